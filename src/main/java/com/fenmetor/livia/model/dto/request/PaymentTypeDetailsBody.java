/*
 * Base body for a payment method, holding system, pay type, number and priority as strings set
 * once by the constructor; number has no getter.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeDetailsBody {
    /**
     * The two priority strings defined here; the constructor stores any value without comparing it
     * to them.
     */
    public static final String lowPriority = "0";
    public static final String highPriority = "1";
    @SerializedName("system")
    private String system;

    @SerializedName("pay_type")
    private String payType;

    @SerializedName("number")
    private String number;

    @SerializedName("priority")
    private String priority;

    public PaymentTypeDetailsBody(String system, String payType, String number, String priority) {
        this.system = system;
        this.payType = payType;
        this.number = number;
        this.priority = priority;
    }

    public String getPayType() {
        return payType;
    }

    public String getPriority() {
        return priority;
    }

    public String getSystem() {
        return system;
    }
}
