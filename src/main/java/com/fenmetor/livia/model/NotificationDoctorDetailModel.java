/*
 * Gson model, extending BaseDTO, for a notification's detail. It holds the doctor id, message text
 * and the sending user's id, name and avatar, with getters and setters for each.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class NotificationDoctorDetailModel extends BaseDTO {

    /**
     * The doctor id is a Long while userId is a String, so the two ids cannot be compared
     * directly.
     */
    @SerializedName("doctor_id")
    @Expose
    private Long doctorId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string, a map,
     * a list or null, and callers must check the type before use.
     */
    @SerializedName("user_avatar")
    @Expose
    private Object userAvatar;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_name")
    @Expose
    private String userName;

    public Long getDoctorId() {
        return doctorId;
    }

    public String getMessage() {
        return message;
    }

    public Object getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserAvatar(Object userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
