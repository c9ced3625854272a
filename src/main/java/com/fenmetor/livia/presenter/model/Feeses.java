/*
 * Gson-mapped fee breakdown. The fee amounts and their percentages come from the server and have
 * getters only, while transactionsList and type have setters only and are written out for the
 * payout request. Four transient fields carry context beside the amounts; because they are
 * transient, both Gson and Java serialization skip them.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Fee breakdown of one payment transaction. The m* fields and the option are filled in by the
 * app (they name the transaction the fees belong to); the transaction list and type form the
 * payout request.
 */
public class Feeses implements Serializable {

    private static final long serialVersionUID = 0L;

    /**
     * Amounts and percentages are BigDecimal, so a decimal value such as 2.5 is kept exactly
     * instead of being rounded to the nearest binary double.
     */
    @Expose
    @SerializedName("transaction_fee")
    private BigDecimal transactionFee;

    @Expose
    @SerializedName("transaction_fee_percent")
    private BigDecimal transactionFeePercent;

    @Expose
    @SerializedName("platform_access_fee")
    private BigDecimal platformAccessFee;

    @Expose
    @SerializedName("platform_access_fee_percent")
    private BigDecimal platformAccessFeePercent;

    @Expose
    @SerializedName("livia_fixed_fee")
    private BigDecimal liviaFixedFee;

    @Expose
    @SerializedName("withholding_tax_fee")
    private BigDecimal withholdingTaxFee;

    @Expose
    @SerializedName("withholding_tax_fee_percent")
    private BigDecimal withholdingTaxFeePercent;

    @Expose
    @SerializedName("appeal_fee")
    private BigDecimal appealFee;

    @Expose
    @SerializedName("appeal_fee_percent")
    private BigDecimal appealFeePercent;

    /**
     * Its getter keeps the snake_case field name, getStandard_appeal_fee, unlike the other
     * getters.
     */
    @Expose
    @SerializedName("standard_appeal_fee")
    private BigDecimal standard_appeal_fee;

    /**
     * A single String, not a list, so the caller must combine several transactions into one text
     * value before setting it.
     */
    @Expose
    @SerializedName("transactions_list")
    private String transactionsList;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * After a Java serialization round trip, option reads 0 and the three m* fields read null, so
     * the receiver must set them again.
     */
    private transient int option;
    private transient Long mOrderId;
    private transient Long mTransactionId;
    private transient BigDecimal mCost;

    public BigDecimal getTransactionFee() {
        return transactionFee;
    }

    public BigDecimal getTransactionFeePercent() {
        return transactionFeePercent;
    }

    public BigDecimal getPlatformAccessFee() {
        return platformAccessFee;
    }

    public BigDecimal getPlatformAccessFeePercent() {
        return platformAccessFeePercent;
    }

    public BigDecimal getLiviaFixedFee() {
        return liviaFixedFee;
    }

    public BigDecimal getWithholdingTaxFee() {
        return withholdingTaxFee;
    }

    public BigDecimal getWithholdingTaxFeePercent() {
        return withholdingTaxFeePercent;
    }

    public BigDecimal getAppealFee() {
        return appealFee;
    }

    public BigDecimal getAppealFeePercent() {
        return appealFeePercent;
    }

    public BigDecimal getStandard_appeal_fee() {
        return standard_appeal_fee;
    }

    public void setTransactionsList(String transactionsList) {
        this.transactionsList = transactionsList;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stays 0 until setOption is called.
     */
    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    /**
     * Boxed, so compare it with equals rather than ==, which checks identity.
     */
    public Long getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(Long mOrderId) {
        this.mOrderId = mOrderId;
    }

    public Long getmTransactionId() {
        return mTransactionId;
    }

    public void setmTransactionId(Long mTransactionId) {
        this.mTransactionId = mTransactionId;
    }

    public BigDecimal getmCost() {
        return mCost;
    }

    public void setmCost(BigDecimal mCost) {
        this.mCost = mCost;
    }
}
