package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An immutable wrapper for one city id, sent by Gson as city_id and set only in the constructor.
 */
public class UpdateMyCityBody {

    @SerializedName("city_id")
    @Expose
    private Long cityId;

    public UpdateMyCityBody(Long cityId) {
        this.cityId = cityId;
    }
}
