/*
 * Wraps a list response: the body key fills items, and red_circle_status_ids fills a list of
 * OrderStatusType values. Both lists start empty, so a missing key yields an empty list rather
 * than null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.OrderStatusType;

import java.util.ArrayList;
import java.util.List;

public class BaseListDTO<T> extends BaseDTO {

    @Expose
    @SerializedName("body")
    private List<T> items = new ArrayList<T>();

    @Expose
    @SerializedName("red_circle_status_ids")
    private ArrayList<OrderStatusType> redCircleStatusIds = new ArrayList<OrderStatusType>();

    /**
     * Returns the held list itself, so changes a caller makes to it are seen by this DTO.
     */
    public List<T> getItems() {
        return items;
    }

    public ArrayList<OrderStatusType> getRedCircleStatusIds() {
        return redCircleStatusIds;
    }

    public void setRedCircleStatusIds(ArrayList<OrderStatusType> redCircleStatusIds) {
        this.redCircleStatusIds = redCircleStatusIds;
    }

}
