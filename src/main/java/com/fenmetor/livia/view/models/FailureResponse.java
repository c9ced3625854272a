package com.fenmetor.livia.view.models;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a blog call; only its message is read.
 */
public class FailureResponse {

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
