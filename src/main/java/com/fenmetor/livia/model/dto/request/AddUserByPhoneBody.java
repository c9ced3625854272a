/*
 * Request body pairing a phone code with a phone number under the keys phone_code and
 * phone_number. Both are set once in the constructor and nothing reads them back in this class.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class AddUserByPhoneBody {
    @SerializedName("phone_code")
    private String phoneCode;
    @SerializedName("phone_number")
    private String phoneNumber;

    public AddUserByPhoneBody(String phoneCode, String phoneNumber) {
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
    }
}
