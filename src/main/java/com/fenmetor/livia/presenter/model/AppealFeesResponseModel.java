/*
 * Holds an appeal fee and a transaction percentage that Gson reads from JSON. BigDecimal keeps the
 * decimal digits of the JSON numbers exactly instead of rounding them to binary floating point. A
 * key missing from the JSON leaves its field null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.model.dto.BaseDTO;

import java.math.BigDecimal;

public class AppealFeesResponseModel  extends BaseDTO{

    public BigDecimal getAppealFee() {
        return appealFee;
    }

    public BigDecimal getFlutter_wave_transaction_percent() {
        return flutter_wave_transaction_percent;
    }

    public void setAppealFee(BigDecimal appealFee) {
        this.appealFee = appealFee;
    }

    public void setFlutter_wave_transaction_percent(BigDecimal flutter_wave_transaction_percent) {
        this.flutter_wave_transaction_percent = flutter_wave_transaction_percent;
    }

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("appeal_fee")
    private BigDecimal appealFee;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("flutter_wave_transaction_percent")
    private BigDecimal flutter_wave_transaction_percent;
}
