/*
 * Two drug types that Gson serialises as "1" and "2"; getStatusCode returns the same number.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum  DrugType {
    @SerializedName("1")
    CONSTANT(1),
    @SerializedName("2")
    TEMPORARY(2);

    private int statusCode;

    DrugType(int code) {
        statusCode = code;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
