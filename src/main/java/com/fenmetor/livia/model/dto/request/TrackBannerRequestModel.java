/*
 * A Gson request body extending BaseDTO that names a banner by id together with the screen it
 * appeared on, with plain getters and setters.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class TrackBannerRequestModel extends BaseDTO {

    @SerializedName("banner_id")
    @Expose
    private String bannerId;

    /**
     * An integer code for the screen; this class defines none of its values.
     */
    @SerializedName("banner_screen")
    @Expose
    private Integer bannerScreen;

    public String getBannerId() {
        return bannerId;
    }

    public Integer getBannerScreen() {
        return bannerScreen;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerScreen(Integer bannerScreen) {
        this.bannerScreen = bannerScreen;
    }
}
