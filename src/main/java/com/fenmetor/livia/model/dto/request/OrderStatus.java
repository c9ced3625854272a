/*
 * Two order states that Gson writes as the strings 1 and 2 through @SerializedName; getApiName
 * returns the same values.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public enum OrderStatus {
    @SerializedName("1")
    RECEIVED("1"),
    @SerializedName("2")
    NOT_RECEIVED("2");

    private String mApiName;

    OrderStatus(String nameForApi) {
        mApiName = nameForApi;
    }

    public String getApiName() {
        return mApiName;
    }


}
