/*
 * Pairs a button type string with a pharmacy id; the id is a primitive long, so it can never be
 * null.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * simple body with two field
 */

public class OrderStatusBody {

    @SerializedName("button_type")
    @Expose
    private String type;

    @SerializedName("pharmacy_id")
    @Expose
    private long pharmacyId;

    public OrderStatusBody(String type, long pharmacyId) {
        this.type = type;
        this.pharmacyId = pharmacyId;
    }
}
