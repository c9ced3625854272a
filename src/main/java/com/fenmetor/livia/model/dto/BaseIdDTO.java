/*
 * Reads an id plus related response values on top of BaseDTO's status fields: a deeplink string,
 * an updated slot, a session duration, a transaction reference, a success flag and a
 * DoctorEventDTO from the data key. Two payment-failure strings carry no Gson annotations and are
 * filled through their setters. Getters expose every value, and setters exist for only some of
 * them.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.DoctorAvailableModel;

public class BaseIdDTO extends BaseDTO{
    @Expose @SerializedName("id") private Long id;
    @Expose @SerializedName("dawa_app_deeplink") private String dawaAppDeeplink;
    @Expose @SerializedName("updated_slot") private DoctorAvailableModel doctorAvailableModel;
    @Expose @SerializedName("session_duration") private String sessionDuration;
    @Expose @SerializedName("transaction_reference") private String transactionReference;
    /**
     * The flag is held as a String rather than a boolean, so callers compare text, not true or
     * false.
     */
    @Expose @SerializedName("isGetSuccess") private String isGetSuccess;
    @Expose @SerializedName("data") private DoctorEventDTO mDoctorEvent;
    private String reasonOfPaymentFailed;
    private String isPaymentFailed;

    public String getDawaAppDeeplink() {
        return dawaAppDeeplink;
    }

    public DoctorAvailableModel getDoctorAvailableModel() {
        return doctorAvailableModel;
    }

    public Long getId() {
        return id;
    }

    public String getIsGetSuccess() {
        return isGetSuccess;
    }

    public String getIsPaymentFailed() {
        return isPaymentFailed;
    }

    public String getReasonOfPaymentFailed() {
        return reasonOfPaymentFailed;
    }

    public String getSessionDuration() {
        return sessionDuration;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public DoctorEventDTO getmDoctorEvent() {
        return mDoctorEvent;
    }

    public void setDoctorAvailableModel(DoctorAvailableModel doctorAvailableModel) {
        this.doctorAvailableModel = doctorAvailableModel;
    }

    public void setIsGetSuccess(String isGetSuccess) {
        this.isGetSuccess = isGetSuccess;
    }

    public void setIsPaymentFailed(String isPaymentFailed) {
        this.isPaymentFailed = isPaymentFailed;
    }

    public void setReasonOfPaymentFailed(String reasonOfPaymentFailed) {
        this.reasonOfPaymentFailed = reasonOfPaymentFailed;
    }
}
