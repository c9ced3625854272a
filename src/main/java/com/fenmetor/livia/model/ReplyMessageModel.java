/*
 * Outgoing JSON body whose two fields are set through setters and written under message and
 * user_id. With Gson's default settings, a field left null is omitted from the output.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a doctor's reply message to one user.
 */
public class ReplyMessageModel {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("user_id")
    private Long userId;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
