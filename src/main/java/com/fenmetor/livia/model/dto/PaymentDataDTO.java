/*
 * Holds the fields of a payment form returned by the server (action URL, product, customer, item,
 * amount, currency, redirect URL, reference and hash) and turns them into a presenter PaymentData
 * through the static MAP lambda. MAP copies each field one to one with no conversion or
 * defaulting, so null values pass straight through to the builder. Apart from MAP, only the amount
 * and the transaction reference can be read, through their getters.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PaymentData;

import rx.functions.Func1;

public class PaymentDataDTO extends BaseDTO {

    @Expose
    @SerializedName("action")
    private String formActionUrl;

    @Expose
    @SerializedName("product_id")
    private Long productId;

    @Expose
    @SerializedName("cust_id")
    private Long custId;

    @Expose
    @SerializedName("cust_name")
    private String custName;

    @Expose
    @SerializedName("pay_item_id")
    private Long payItemId;

    /**
     * Long, so the amount is handled as a whole number with no scaling here; a fractional JSON
     * number makes Gson throw and the whole DTO fails to deserialize.
     */
    @Expose
    @SerializedName("amount")
    private Long amount;

    /**
     * Currency is a numeric code passed on as sent.
     */
    @Expose
    @SerializedName("currency")
    private Integer currency;

    @Expose
    @SerializedName("site_redirect_url")
    private String siteRedirectUrl;

    @Expose
    @SerializedName("txn_ref")
    private String txnRef;

    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("transaction_reference")
    private String transactionReference;

    public Long getAmount() {
        return amount;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public static Func1<PaymentDataDTO, PaymentData> MAP = dto -> {
        PaymentData.Builder builder = PaymentData.builder();
        builder.setFormActionUrl(dto.formActionUrl);
        builder.setProductId(dto.productId);
        builder.setCustId(dto.custId);
        builder.setCustName(dto.custName);
        builder.setPayItemId(dto.payItemId);
        builder.setAmount(dto.amount);
        builder.setCurrency(dto.currency);
        builder.setSiteRedirectUrl(dto.siteRedirectUrl);
        builder.setTxnRef(dto.txnRef);
        builder.setHash(dto.hash);
        builder.setTransactionReference(dto.transactionReference);
        return builder.build();
    };
}
