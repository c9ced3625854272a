/*
 * Holds the phone id, phone code and number for a phone request, fixed at construction because
 * there are no setters or getters. The four-argument form also carries a confirmation code under
 * confirmation_code.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * input fields for a new user phone
 */

public class NewPhoneBody {

    @SerializedName("phone_id")
    @Expose
    private String phoneId;

    @SerializedName("phone_code")
    @Expose
    private String phoneCode;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;


    @SerializedName("confirmation_code")
    @Expose
    private String confirmationCode;


    /**
     * Leaves confirmationCode null, so only the phone details are set.
     */
    public NewPhoneBody(String phoneId,String phoneCode, String phoneNumber) {
        this.phoneId = phoneId;
        this.phoneCode=phoneCode;
        this.phoneNumber = phoneNumber;
    }


    public NewPhoneBody(String phoneId, String phoneCode, String phoneNumber, String confirmationCode) {
        this.phoneId = phoneId;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
        this.confirmationCode = confirmationCode;
    }
}
