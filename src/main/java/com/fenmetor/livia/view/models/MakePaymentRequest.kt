package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Creates a payment at the gateway; amount is in minor units of the currency.
 */
data class MakePaymentRequest(
        @SerializedName("amount")
        var amount: Int,
        @SerializedName("currency")
        var currency: String,
        @SerializedName("additional_details")
        var additionalDetails: AdditionalDetails?=null)
