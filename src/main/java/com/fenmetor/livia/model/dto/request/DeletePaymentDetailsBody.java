package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body naming the payment details to delete by their system and pay type, the same keys
 * PaymentTypeDetailsBody saves them with.
 */
public class DeletePaymentDetailsBody {

    @Expose
    @SerializedName("system")
    private String system;

    @Expose
    @SerializedName("pay_type")
    private String payType;

    public DeletePaymentDetailsBody(String system, String payType) {
        this.system = system;
        this.payType = payType;
    }
}
