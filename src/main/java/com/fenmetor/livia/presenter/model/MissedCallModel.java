/*
 * Holds one missed-call entry as Gson maps it from JSON, binding the id, user_avatar and user_name
 * keys to fields read and written through plain accessors.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class MissedCallModel extends BaseDTO {

    /**
     * Public and boxed, so code can set it directly and it stays null when the id key is absent.
     */
    @SerializedName("id")
    @Expose
    public Long id;

    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;

    @SerializedName("user_name")
    @Expose
    private String userName;

    public Long getId() {
        return id;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
