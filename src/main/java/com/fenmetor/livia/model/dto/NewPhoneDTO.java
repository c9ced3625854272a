/*
 * Exposes the confirmation_code value that Gson reads from a response through a read-only getter.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPhoneDTO extends BaseDTO {

    public NewPhoneDTO() {
    }

    @SerializedName("confirmation_code")
    @Expose
    protected String confirmationCode;

    public String getConfirmationCode() {
        return confirmationCode;
    }
}
