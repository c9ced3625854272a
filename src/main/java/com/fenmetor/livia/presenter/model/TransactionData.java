/*
 * Gson data object for a transaction: a message for the pharmacy branch, a payment-initiation
 * switch, the full amount, nested fees, a status id and the transacting user's id.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.math.BigDecimal;

public class TransactionData extends BaseDTO{

    @SerializedName("initiate_payment_msg_for_branch")
    @Expose
    private String textMessageForPharmacy;

    @SerializedName("enable_initiate_payment")
    @Expose
    public Integer enableInitiatePayment;

    //full_amount
    @SerializedName("full_amount")
    @Expose
    private BigDecimal fullAmount;

    @SerializedName("feeses")
    @Expose
    private Feeses feeses;

    @SerializedName("status_id")
    public String statusId;

    @SerializedName("transaction_user_id")
    @Expose
    private Long transactionUserId;


    public Integer getEnableInitiatePayment() {
        return enableInitiatePayment;
    }

    public void setEnableInitiatePayment(Integer enableInitiatePayment) {
        this.enableInitiatePayment = enableInitiatePayment;
    }

    /**
     * Gson parses the JSON number straight into BigDecimal, so its decimal digits are kept exactly
     * rather than passing through a double.
     */
    public BigDecimal getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(BigDecimal fullAmount) {
        this.fullAmount = fullAmount;
    }

    public Feeses getFeeses() {
        return feeses;
    }

    public void setFeeses(Feeses feeses) {
        this.feeses = feeses;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }


    public String getTextMessageForPharmacy() {
        return textMessageForPharmacy;
    }

    public void setTextMessageForPharmacy(String textMessageForPharmacy) {
        this.textMessageForPharmacy = textMessageForPharmacy;
    }

    public Long getTransactionUserId() {
        return transactionUserId;
    }

    public void setTransactionUserId(Long transactionUserId) {
        this.transactionUserId = transactionUserId;
    }
}
