package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * Charges a payment; the gateway answers with the page to redirect the user to.
 */
data class CreateChargeRequest(
        @SerializedName("redirect_url")
        var redirectUrl: String?=null,
        @SerializedName("payment_method")
        var paymentMethod: PaymentMethod2?=null,
        @SerializedName("additional_details")
        var additionalDetails: AdditionalDetails?=null)
