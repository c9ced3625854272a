/*
 * Carries the fields of a patient sign-up request, each marked with Expose and serialized by Gson
 * under a snake_case key. The constructor sets every field except userRole, which is fixed at 4
 * for each instance and has no setter.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationPatientBody {
    @SerializedName("user_role")
    @Expose
    private int userRole = 4;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("phone_code")
    @Expose
    private String countryPhoneCode;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    public RegistrationPatientBody(String email, String firstName, String lastName, String countryPhoneCode, String phoneNumber) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryPhoneCode = countryPhoneCode;
        this.phoneNumber = phoneNumber;
    }
}
