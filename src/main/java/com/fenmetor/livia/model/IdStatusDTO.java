/*
 * Gson-read pair of an item id and its status id; with no setters, the values come only from
 * deserialization.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdStatusDTO {
    @SerializedName("id")
    @Expose
    private Integer itemId;
    @SerializedName("status_id")
    @Expose
    private Integer statusId;

    public Integer getItemId() {
        return itemId;
    }

    public Integer getStatusId() {
        return statusId;
    }
}
