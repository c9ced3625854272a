/*
 * Maps the JSON codes "0" and "1" onto expired and active insurance date states.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum InsuranceDateStatus {
    @SerializedName("0")
    EXPIRED,
    @SerializedName("1")
    ACTIVE
}
