/*
 * Describes one monthly tax row (year, month, totals and transaction-fee figures) read from JSON
 * and converted into the presenter's PaymentTaxItem by the static MAP function. MAP copies each of
 * its ten fields directly and does no arithmetic between the totals, so the item shows exactly the
 * server's figures and keeps any nulls. The class declares no getters, so MAP is how its data
 * leaves it.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Months;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.math.BigDecimal;

import rx.functions.Func1;

public class PaymentTaxDto extends BaseListDTO {

    /**
     * The year stays text and is never parsed.
     */
    @Expose
    @SerializedName("year")
    private String year;

    /**
     * Deserialized into the Months enum; a month value matching no constant leaves this field
     * null.
     */
    @Expose
    @SerializedName("month")
    private Months month;

    @Expose
    @SerializedName("total_amount")
    private BigDecimal totalAmount;

    @Expose
    @SerializedName("total_tax_collected")
    private BigDecimal totalTaxCollected;
    @Expose
    @SerializedName("total_tax_paid")
    private BigDecimal totalTaxPaid;
    @Expose
    @SerializedName("total_tax_retrieved")
    private BigDecimal totalTaxRetrieved;
    /**
     * The fee percent is a Double while the money fields are BigDecimal, so the percent may carry
     * binary rounding but amounts keep their exact decimal digits.
     */
    @Expose
    @SerializedName("transaction_percent")
    private Double transactionFeePercent;
    @Expose
    @SerializedName("transaction_amount")
    private BigDecimal transactionAmount;
    /**
     * JSON key transaction_user_id fills mTransactionId, which MAP passes to setTransactionId.
     */
    @Expose
    @SerializedName("transaction_user_id")
    private Long mTransactionId;
    @Expose
    @SerializedName("show_tax_retrieved_btn")
    private Integer showTaxRetrievedBtn;

    public static Func1<PaymentTaxDto, PaymentTaxItem> MAP = new Func1<PaymentTaxDto, PaymentTaxItem>() {
        @Override
        public PaymentTaxItem call(PaymentTaxDto paymentTransactionDTO) {
            PaymentTaxItem.Builder builder = PaymentTaxItem.builder();
            builder.setYear(paymentTransactionDTO.year);
            builder.setMonth(paymentTransactionDTO.month);
            builder.setTotalAmount(paymentTransactionDTO.totalAmount);
            builder.setTotalTaxCollected(paymentTransactionDTO.totalTaxCollected);
            builder.setTransactionFeePercent(paymentTransactionDTO.transactionFeePercent);
            builder.setTransactionAmount(paymentTransactionDTO.transactionAmount);
            builder.setTransactionId(paymentTransactionDTO.mTransactionId);
            builder.setTotalTaxPaid(paymentTransactionDTO.totalTaxPaid);
            builder.setTotalTaxRetrieved(paymentTransactionDTO.totalTaxRetrieved);
            builder.setShowTaxRetrievedBtn(paymentTransactionDTO.showTaxRetrievedBtn);
            return builder.build();
        }
    };
}
