package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

/**
 * The insurance payout option, sent as a decimal string and returned the same way.
 */
public class InsurancePayoutMethod extends BaseDTO {

    @Expose
    @SerializedName("insurance_payment_option")
    private String insurance_payment_option;

    public void setInsurance_payment_option(String insurance_payment_option) {
        this.insurance_payment_option = insurance_payment_option;
    }
}
