/*
 * Holds one benefit record tied to a claim, on top of BaseDTO's status fields: benefit and
 * sub-benefit names and balances, details, a creation time and several ids, with a getter and
 * setter for each. Values are kept as received, so balances, ids and the creation time stay
 * strings, and no parsing or defaults are applied.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimBenefitsDetails extends  BaseDTO{


    @Expose
    @SerializedName("benefit_balance")
    private String benefitBalance;
    @Expose
    @SerializedName("benefit_details")
    private String benefitDetails;
    @Expose
    @SerializedName("benefit_name")
    private String benefitName;
    @Expose
    @SerializedName("claim_id")
    private String claimId;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Typed Object, so Gson fills this, orderId and preAuthId with whatever JSON arrives: a string
     * stays a String, a number becomes a Double, an object becomes a map and null stays null.
     * Callers must check the type before casting.
     */
    @Expose
    @SerializedName("draft_claim_id")
    private Object draftClaimId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("order_id")
    private Object orderId;
    @Expose
    @SerializedName("pre_auth_id")
    private Object preAuthId;
    @Expose
    @SerializedName("sub_benefit_balance")
    private String subBenefitBalance;
    @Expose
    @SerializedName("sub_benefit_name")
    private String subBenefitName;


    /**
     * Balance values are returned as the raw text from the response, so any arithmetic needs the
     * caller to parse them first.
     */
    public String getBenefitBalance() {
        return benefitBalance;
    }

    public String getBenefitDetails() {
        return benefitDetails;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public String getClaimId() {
        return claimId;
    }

    /**
     * The creation time is a plain string, so no date parsing happens here, unlike a Date field
     * that Gson would parse with its configured format.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDraftClaimId() {
        return draftClaimId;
    }

    public String getId() {
        return id;
    }

    public Object getOrderId() {
        return orderId;
    }

    public Object getPreAuthId() {
        return preAuthId;
    }

    public String getSubBenefitBalance() {
        return subBenefitBalance;
    }

    public String getSubBenefitName() {
        return subBenefitName;
    }

    public void setBenefitBalance(String benefitBalance) {
        this.benefitBalance = benefitBalance;
    }

    public void setBenefitDetails(String benefitDetails) {
        this.benefitDetails = benefitDetails;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDraftClaimId(Object draftClaimId) {
        this.draftClaimId = draftClaimId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public void setPreAuthId(Object preAuthId) {
        this.preAuthId = preAuthId;
    }

    public void setSubBenefitBalance(String subBenefitBalance) {
        this.subBenefitBalance = subBenefitBalance;
    }

    public void setSubBenefitName(String subBenefitName) {
        this.subBenefitName = subBenefitName;
    }
}
