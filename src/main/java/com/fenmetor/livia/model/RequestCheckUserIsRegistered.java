/*
 * Single-field request body, extending BaseDTO, that sends a login phone number under the JSON key
 * login_phone.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestCheckUserIsRegistered extends BaseDTO {

    @SerializedName("login_phone")
    @Expose
    private String loginPhone;

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }
}
