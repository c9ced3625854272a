/*
 * Extends GetAuthCodeBody, whose constructor receives the three device identifiers, and adds the
 * refresh token and app version as exposed keys.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTokenBody extends GetAuthCodeBody{
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    @SerializedName("app_version")
    @Expose
    private String appVersion;

    @SerializedName("refresh_token_saved")
    @Expose
    private String refreshTokenSaved;

    public UpdateTokenBody(String phoneId, String serialNumber, String uniqueDeviceId, String refreshToken, String appVersion) {
        // The device identifiers go to the parent first, because Java requires super to run before
        // this constructor sets its own fields.
        super(phoneId, serialNumber, uniqueDeviceId);
        this.refreshToken = refreshToken;
        this.appVersion = appVersion;
    }
}
