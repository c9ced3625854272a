package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * The payment method of a charge (a payment page here).
 */
data class PaymentMethod2(
        @SerializedName("type")
        var type: String?=null,
        @SerializedName("token_type")
        var tokenizationType: String?=null,
        @SerializedName("holder_name")
        var customerName: String?=null,
        @SerializedName("additional_details")
        var additionalDetails: AdditionalDetails?=null)
