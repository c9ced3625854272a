/*
 * Sends one push token under the key push_token; with no getter or setter, the value is fixed at
 * construction.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * request with push token body
 */

public class PushTokenBody {

    @SerializedName("push_token")
    @Expose
    private String pushToken;

    public PushTokenBody(String pushToken) {
        this.pushToken = pushToken;
    }
}
