/*
 * Gson request body for adding a preferred pharmacy: an action taken, feedback text, a QR
 * deeplink, a pharmacy code and a pharmacy id. Each field is written under the JSON key in its
 * @SerializedName. Fields left unset stay null, and Gson omits null fields unless serializeNulls
 * is enabled.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestAddPreferredPharmacy extends BaseDTO {

    @SerializedName("action_taken")
    @Expose
    private String action_taken;

    @SerializedName("feedback")
    @Expose
    private String feedback;

    @SerializedName("pharm_qr_deeplink")
    @Expose
    private String pharm_qr_deeplink;

    @SerializedName("pharmacy_code")
    @Expose
    private String pharmacyCode;

    /**
     * Boxed Long, so an unset id stays null instead of 0 and, under Gson's default null handling,
     * is left out of the JSON.
     */
    @SerializedName("pharmacy_id")
    @Expose
    private Long pharmacyId;

    public String getAction_taken() {
        return action_taken;
    }

    public void setAction_taken(String action_taken) {
        this.action_taken = action_taken;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getPharm_qr_deeplink() {
        return pharm_qr_deeplink;
    }

    public void setPharm_qr_deeplink(String pharm_qr_deeplink) {
        this.pharm_qr_deeplink = pharm_qr_deeplink;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }

    public void setPharmacyCode(String pharmacyCode) {
        this.pharmacyCode = pharmacyCode;
    }

    public Long getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(Long pharmacyId) {
        this.pharmacyId = pharmacyId;
    }
}
