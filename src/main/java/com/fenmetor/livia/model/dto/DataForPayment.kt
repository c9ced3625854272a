/*
 * Gson shape for payment data; Status stays null whenever the JSON lacks that key.
 */
package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName

data class DataForPayment(
    @SerializedName("Status")
    var Status: Int? = null
)
