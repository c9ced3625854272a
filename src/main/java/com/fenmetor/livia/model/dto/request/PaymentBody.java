/*
 * Pairs an amount, kept as a string, with a payment type; both are fixed by the constructor.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentBody {

    @SerializedName("amount")
    @Expose
    private String cost;

    @SerializedName("pay_type")
    @Expose
    private String payType;

    public PaymentBody(String cost, String payType) {
        this.cost = cost;
        this.payType = payType;
    }
}
