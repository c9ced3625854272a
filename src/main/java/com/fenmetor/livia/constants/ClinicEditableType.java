/*
 * Four ownership and work combinations for a clinic, which Gson reads from the JSON strings "0" to
 * "3".
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum ClinicEditableType {
    @SerializedName("0")NOT_MY_AND_I_NOT_WORK_IN,
    @SerializedName("1")NOT_MY_AND_I_WORK_IN,
    @SerializedName("2")IS_MY_AND_I_WORK_IN,
    @SerializedName("3")IS_MY_AND_I_NOT_WORK_IN;
}
