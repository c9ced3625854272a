/*
 * Request body, extending BaseDTO, that reports a payment outcome. It carries an error text, a
 * status string and a transaction reference, all as Strings.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestModelFlutterWaveModel extends BaseDTO {
    @SerializedName("fluter_wave_error")
    @Expose
    private String flutterWaveError;
    /**
     * Read and written through getReqStatus and setReqStatus, not getStatus, so calling getStatus
     * on this object does not return this String.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("transaction_reference")
    @Expose
    private String transactionReference;

    public String getFlutterWaveError() {
        return flutterWaveError;
    }

    public String getReqStatus() {
        return status;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setFlutterWaveError(String flutterWaveError) {
        this.flutterWaveError = flutterWaveError;
    }

    public void setReqStatus(String status) {
        this.status = status;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }
}
