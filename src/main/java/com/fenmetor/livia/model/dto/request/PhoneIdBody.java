/*
 * Wraps one phone id under the key phone_id, set only through the constructor.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * body with phone id
 */

public class PhoneIdBody {

    @SerializedName("phone_id")
    @Expose
    private String phoneId;

    public PhoneIdBody(String phoneId) {
        this.phoneId = phoneId;
    }
}
