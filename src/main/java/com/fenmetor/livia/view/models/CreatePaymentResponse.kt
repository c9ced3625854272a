package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

/**
 * The gateway's answer to a new payment: its id is used for the charge.
 */
data class CreatePaymentResponse(
        @SerializedName("id")
        var id: String?=null)
