/*
 * Holds the reply to a VDPS subscribe request: a numeric record id and a transaction reference
 * string, each with a getter and setter.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VdpsSubscribeResponseModel extends BaseDTO {

    /**
     * Boxed Integer, so the id stays null when the response omits it.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("transaction_reference")
    private String transactionReference;

    public Integer getId() {
        return id;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }
}
