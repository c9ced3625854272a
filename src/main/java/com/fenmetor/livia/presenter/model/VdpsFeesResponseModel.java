/*
 * Holds two fee values decoded from JSON through Gson, a transaction percent and a fee. Both are
 * kept as BigDecimal and have getters and setters.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.math.BigDecimal;

public class VdpsFeesResponseModel extends BaseDTO {
    /**
     * The field name keeps the snake_case of its key, so its accessors are named
     * getFlutter_wave_transaction_percent and setFlutter_wave_transaction_percent.
     */
    @Expose
    @SerializedName("flutter_wave_transaction_percent")
    private BigDecimal flutter_wave_transaction_percent;

    /**
     * BigDecimal holds the decimal digits of the payload exactly, with none of the binary rounding
     * a double would add.
     */
    @Expose
    @SerializedName("vdps_fee")
    private BigDecimal vdpsFee;

    public BigDecimal getFlutter_wave_transaction_percent() {
        return flutter_wave_transaction_percent;
    }

    public BigDecimal getVdpsFee() {
        return vdpsFee;
    }

    public void setFlutter_wave_transaction_percent(BigDecimal flutter_wave_transaction_percent) {
        this.flutter_wave_transaction_percent = flutter_wave_transaction_percent;
    }

    public void setVdpsFee(BigDecimal vdpsFee) {
        this.vdpsFee = vdpsFee;
    }
}
