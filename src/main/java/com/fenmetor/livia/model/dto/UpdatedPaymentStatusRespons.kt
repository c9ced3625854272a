/*
 * Gson envelope for a payment status update: success flag, message, nested DataForPayment and
 * error list.
 */
package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName

data class UpdatedPaymentStatusRespons(
    @SerializedName("IsSuccess")
    var IsSuccess: Boolean? = null,
    @SerializedName("Message")
    var Message: String? = null,
    @SerializedName("Data")
    var Data: DataForPayment? = DataForPayment(),
    @SerializedName("Errors")
    var Errors: ArrayList<String> = arrayListOf()
)
