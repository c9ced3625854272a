/*
 * Holds a draft claim's id, two lists of strings stored under claim_arr and prescription_arr, and
 * a submit type. Gson reads and writes them under those names, and callers use plain getters and
 * setters.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimInDraft {

    /**
     * Primitive, so an absent claim_id reads as 0.
     */
    @SerializedName("claim_id")
    @Expose
    private long claimId;
    /**
     * Both lists start null and stay null unless the JSON or a setter supplies them, so callers
     * must check for null before iterating.
     */
    @SerializedName("claim_arr")
    @Expose
    private List<String> claimArr = null;
    @SerializedName("prescription_arr")
    @Expose
    private List<String> prescriptionArr = null;
    @SerializedName("submit_type")
    @Expose
    private String submitType;

    public List<String> getClaimArr() {
        return claimArr;
    }

    public long getClaimId() {
        return claimId;
    }

    public List<String> getPrescriptionArr() {
        return prescriptionArr;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setClaimArr(List<String> claimArr) {
        this.claimArr = claimArr;
    }

    public void setClaimId(long claimId) {
        this.claimId = claimId;
    }

    public void setPrescriptionArr(List<String> prescriptionArr) {
        this.prescriptionArr = prescriptionArr;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }
}
