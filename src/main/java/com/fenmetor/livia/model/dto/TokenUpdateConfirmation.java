/*
 * Receives the result of a token update: an access token, a refresh token, and a
 * refresh_token_saved value. The class only holds these values and does not check them.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenUpdateConfirmation extends BaseDTO {
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    /**
     * Kept as text rather than a boolean, so callers compare its string value themselves.
     */
    @SerializedName("refresh_token_saved")
    @Expose
    private String refreshTokenSaved;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRefreshTokenSaved() {
        return refreshTokenSaved;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenSaved(String refreshTokenSaved) {
        this.refreshTokenSaved = refreshTokenSaved;
    }
}
