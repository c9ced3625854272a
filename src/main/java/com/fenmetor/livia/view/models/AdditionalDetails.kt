/*
 * Gson model of payment details read from snake_case JSON keys: supported methods, order id, a 3-D
 * Secure flag, transaction reference and payment type, all starting null.
 */
package com.fenmetor.livia.view.models

import com.google.gson.annotations.SerializedName

data class AdditionalDetails(
        @SerializedName("supported_payment_methods")
        var supportedPaymentMethods: String?=null,
        @SerializedName("order_id")
        var orderId: String?=null,
        @SerializedName("is3ds")
        var threeDsEnabled: Boolean?=null,
        @SerializedName("transaction_reference")
        var transactionReference: String?=null,
        @SerializedName("payment_type")
        var paymentType: String?=null)
{
        /**
         * Only three fields are printed; transactionReference and paymentType do not appear in
         * logs.
         */
        override fun toString(): String {
                return "AdditionalDetails(supportedPaymentMethods=$supportedPaymentMethods, order_id=$orderId, is3dsEnable=$threeDsEnabled)"
        }
}
