/*
 * A UserDTO that also carries the auth code and the access, refresh and JWT tokens from an
 * authentication response. There are no setters, so these values come only from deserialisation.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDTOWithTokens extends UserDTO {
    @Expose
    @SerializedName("auth_code")
    private String authCode;

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @Expose
    @SerializedName("jwt_token")
    private String jwtToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
