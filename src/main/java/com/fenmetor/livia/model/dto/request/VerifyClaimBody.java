/*
 * Extends PhoneIdBody, handing the phone id up through super, and adds the code that is sent under
 * auth_code.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyClaimBody extends PhoneIdBody {

    @SerializedName("auth_code")
    @Expose
    private String code;

    public VerifyClaimBody(String phoneId, String code) {
        super(phoneId);
        this.code = code;
    }
}
