/*
 * Carries two lists of the same element type from the horizontal_list and vertical_list keys; both
 * start empty, so a response lacking either key leaves an empty list rather than null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseDoubleListDTO<T> extends BaseDTO {

    @Expose
    @SerializedName("horizontal_list")
    private List<T> horizontalList = new ArrayList<T>();

    @Expose
    @SerializedName("vertical_list")
    private List<T> verticalList = new ArrayList<T>();

    public void setHorizontalList(List<T> horizontalList) {
        this.horizontalList = horizontalList;
    }

    public void setVerticalList(List<T> verticalList) {
        this.verticalList = verticalList;
    }
}
