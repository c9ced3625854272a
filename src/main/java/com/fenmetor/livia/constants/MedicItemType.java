/*
 * Maps the JSON codes "1" and "2" onto doctor and clinic item kinds.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum MedicItemType {

    @SerializedName(value = "1")
    DOCTOR_TYPE,
    @SerializedName(value = "2")
    CLINIC_TYPE
}
