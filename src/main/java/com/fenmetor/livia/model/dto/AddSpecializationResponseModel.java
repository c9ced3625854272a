package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response to adding a new specialization: the id the server gave it.
 */
public class AddSpecializationResponseModel extends BaseDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }
}
