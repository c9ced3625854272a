/*
 * Wraps one search string, sent by Gson under the key name and fixed at construction.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchBody {
    @SerializedName("name")
    @Expose
    private String text;

    public SearchBody(String text) {
        this.text = text;
    }
}
