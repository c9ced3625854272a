/*
 * Gson data object for a payout option reply: the text and image for an early payment choice and
 * for a regular one, plus an integer insurance payment option. Each field is read from and written
 * to the snake_case JSON key named in its @SerializedName. @Expose keeps the field in play when
 * Gson is set to handle only exposed fields. Any key absent from the JSON leaves its field null.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class PayoutOptionResponseModel extends BaseDTO {

    @SerializedName("early_pay_image")
    @Expose
    private String earlyPayImage;
    @SerializedName("early_pay_text")
    @Expose
    private String earlyPayText;
    @SerializedName("insurance_payment_option")
    @Expose
    private Integer insurancePaymentOption;
    @SerializedName("regular_pay_image")
    @Expose
    private String regularPayImage;
    @SerializedName("regular_pay_text")
    @Expose
    private String regularPayText;

    public String getEarlyPayImage() {
        return earlyPayImage;
    }

    public void setEarlyPayImage(String earlyPayImage) {
        this.earlyPayImage = earlyPayImage;
    }

    public String getEarlyPayText() {
        return earlyPayText;
    }

    public void setEarlyPayText(String earlyPayText) {
        this.earlyPayText = earlyPayText;
    }

    public Integer getInsurancePaymentOption() {
        return insurancePaymentOption;
    }

    public void setInsurancePaymentOption(Integer insurancePaymentOption) {
        this.insurancePaymentOption = insurancePaymentOption;
    }

    public String getRegularPayImage() {
        return regularPayImage;
    }

    public void setRegularPayImage(String regularPayImage) {
        this.regularPayImage = regularPayImage;
    }

    public String getRegularPayText() {
        return regularPayText;
    }

    public void setRegularPayText(String regularPayText) {
        this.regularPayText = regularPayText;
    }
}
