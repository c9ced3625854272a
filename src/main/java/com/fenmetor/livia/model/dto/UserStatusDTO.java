/*
 * Carries an auth code and the user's status enum from the server, exposed through read-only
 * getters. There are no setters, so values come only from deserialisation.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.UserStatus;

public class UserStatusDTO extends BaseDTO {

    @Expose
    @SerializedName("auth_code")
    private String authCode;

    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;

    /**
     * An explicit no-argument constructor, which Gson uses when it creates instances.
     */
    public UserStatusDTO() {
    }

    public String getAuthCode() {
        return authCode;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

}
