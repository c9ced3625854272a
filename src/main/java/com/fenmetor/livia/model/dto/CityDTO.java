/*
 * Reads a city with its country details, and MAP copies all five values one for one into a
 * presenter City; the getters expose the country code, id and country id.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.City;

import rx.functions.Func1;

public class CityDTO {

    @Expose @SerializedName("country_code") private String countryCode;
    /**
     * The country key fills countryName, which MAP passes to setCountryName; the numeric id
     * arrives separately under country_id.
     */
    @Expose @SerializedName("country") private String countryName;
    @Expose @SerializedName("id") private Long id;
    @Expose @SerializedName("country_id") private Long countryId;
    @Expose @SerializedName("name") private String name;

    public static Func1<CityDTO, City> MAP = cityDTO -> {
        City.CityBuilder builder = City.builder();
        builder.setId(cityDTO.id);
        builder.setName(cityDTO.name);
        builder.setCountryId(cityDTO.countryId);
        builder.setCountryName(cityDTO.countryName);
        builder.setCountryCode(cityDTO.countryCode);

        City city = builder.build();

        return city;
    };

    public String getCountryCode() {
        return countryCode;
    }

    public Long getId() {
        return id;
    }

    public Long getCountryId() {
        return countryId;
    }
}
