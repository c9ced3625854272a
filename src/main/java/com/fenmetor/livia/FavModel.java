/*
 * Holds one user record that Gson reads from JSON, using the keys named in @SerializedName. It is
 * Serializable, so the whole object can also pass through Java serialization.
 */
package com.fenmetor.livia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user of a "favourite doctor" push (favourite_doctor_data) and the doctor's "available now"
 * state that comes with it.
 */
public class FavModel implements Serializable {

    /**
     * Long, so a missing user_id key leaves null.
     */
    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_avatar")
    private String userAvatar;

    /**
     * Integer, so a missing available_now key leaves null. It has a getter but no setter, so only
     * deserialization fills it.
     */
    @Expose
    @SerializedName("available_now")
    private Integer availableNow;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public Integer getAvailableNow() {
        return availableNow;
    }
}
