/*
 * Wraps a JSON response whose body array holds payment-history rows and exposes them as a list of
 * PaymentTransactionDTO; a missing body leaves the list null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTransactionDtoTop extends BaseDTO {
    @Expose
    @SerializedName("body")
    List<PaymentTransactionDTO> paymentTransactionDTOList;

    public List<PaymentTransactionDTO> getPaymentTransactionDTOList() {
        return paymentTransactionDTOList;
    }

    public void setPaymentTransactionDTOList(List<PaymentTransactionDTO> paymentTransactionDTOList) {
        this.paymentTransactionDTOList = paymentTransactionDTOList;
    }
}
