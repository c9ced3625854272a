/*
 * Carries a country code and the lat and lon coordinates that Gson reads from a location response;
 * the fields have only getters and are null when their keys are absent.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationIpDTO extends BaseDTO {

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lon")
    @Expose
    private Double lon;


    public LocationIpDTO() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
