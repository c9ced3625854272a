/*
 * Gson-mapped response, extending BaseDTO, for a registration check. It reports whether the user
 * was registered and whether a notification was sent, both as Integers, plus a profile link.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ResponseCheckIsUserRegisted extends BaseDTO {
    /**
     * Integer flags such as this one and was_registered stay null when the key is absent, so
     * callers must null-check before unboxing.
     */
    @SerializedName("notification_sent")
    @Expose
    private Integer notification_sent;
    /**
     * Only this field uses a camelCase Java name; the two flags keep snake_case names, which shape
     * their accessor names.
     */
    @SerializedName("profile_link")
    @Expose
    private String profileLink;
    @SerializedName("was_registered")
    @Expose
    private Integer was_registered;

    public Integer getNotification_sent() {
        return notification_sent;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public Integer getWas_registered() {
        return was_registered;
    }

    public void setNotification_sent(Integer notification_sent) {
        this.notification_sent = notification_sent;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public void setWas_registered(Integer was_registered) {
        this.was_registered = was_registered;
    }
}
