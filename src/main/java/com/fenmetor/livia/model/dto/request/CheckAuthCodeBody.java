/*
 * Request body for checking an SMS-style auth code. It adds the code, the app version and a
 * country code to the phone data that GetAuthCodeBody carries. The constructor passes
 * already_registered up to the superclass and does not set this class's own already_registered
 * field.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAuthCodeBody extends GetAuthCodeBody {
    public CheckAuthCodeBody(String phoneCode, String phoneNumber, String already_registered, String authCode, String appVersion) {
        super(phoneCode, phoneNumber, already_registered);
        this.authCode = authCode;
        this.appVersion = appVersion;
    }

    /**
     * Reads this class's field, which the constructor leaves unset, so the result is null until
     * setAlready_registered is called.
     */
    public String getAlready_registered() {
        return already_registered;
    }

    /**
     * countryCode has no constructor argument and is set only through setCountryCode; until then
     * it is null.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public void setAlready_registered(String already_registered) {
        this.already_registered = already_registered;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Expose
    @SerializedName("auth_code")
    private String authCode;

    @Expose
    @SerializedName("app_version")
    private String appVersion;

    @Expose
    @SerializedName("already_registered")
    private String already_registered;

    @Expose
    @SerializedName("country_code")
    private String countryCode;
}
