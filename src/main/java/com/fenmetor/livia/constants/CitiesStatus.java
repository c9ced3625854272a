/*
 * Two city statuses that Gson serialises as "0" and "1"; getStatusApiId returns the same number as
 * an int.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum CitiesStatus {
    @SerializedName("0")
    NOT_ACTIVE(0),
    @SerializedName("1")
    ACTIVE(1);

    private int mStatusApiId;

    CitiesStatus(int statusApiId) {
        mStatusApiId = statusApiId;
    }

    public int getStatusApiId() {
        return mStatusApiId;
    }
}
