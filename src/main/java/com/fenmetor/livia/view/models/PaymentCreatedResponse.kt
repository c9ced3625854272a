package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * The gateway's answer to a charge: the payment page to open.
 */
data class PaymentCreatedResponse(
        @SerializedName("redirection")
        var redirection: Redirection?=null)
{
        data class Redirection(
                @SerializedName("url")
                var url: String?=null)
}
