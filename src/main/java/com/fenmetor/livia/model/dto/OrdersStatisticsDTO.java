/*
 * Holds a snapshot of counters and flags that Gson fills from one JSON object, each field bound to
 * its JSON key by @SerializedName. No method computes anything or reads another field, so every
 * getter returns exactly what the payload carried or the field's default. Most fields carry
 * @Expose, but the pending-pharmacy list and the profile views do not, which matters when the Gson
 * instance honours only exposed fields. Primitive int and boolean fields fall back to 0 and false
 * when a key is absent, while the Integer, Double, BigDecimal, String and List fields stay null
 * unless the field has an initializer.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Gson writes the fields directly by reflection, so the setters matter only to code that builds or
 * adjusts an instance by hand; the order and event counters further down have getters but no
 * setters at all.
 */
public class OrdersStatisticsDTO extends BaseDTO {
    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from it
     * changes this DTO's list too.
     */
    public List<PreferredPharmacyListDto> getmList() {
        return mList;
    }

    public void setmList(List<PreferredPharmacyListDto> mList) {
        this.mList = mList;
    }

    @SerializedName("pending_preferred_pharmacies")
    private List<PreferredPharmacyListDto>mList;
    /**
     * Boxed Integer, so an absent count_all_draft_claims gives null rather than 0; getClaimInDraft
     * passes that null on, and unboxing it in a caller throws NullPointerException.
     */
    @Expose
    @SerializedName("count_all_draft_claims")
    private Integer claimInDraft;
    @Expose
    @SerializedName("count_all_events")
    private int countAllEvents;

    /**
     * Primitive boolean: a missing coupon_status reads as false and cannot be told apart from an
     * explicit false.
     */
    @Expose
    @SerializedName("coupon_status")
    private boolean couponStatus;
    @Expose
    @SerializedName("count_all_orders")
    private int countAllOrders;
    @Expose
    @SerializedName("count_events_pending_action")
    private int countEventsPendingAction;
    @Expose
    @SerializedName("count_orders_pending_action")
    private int countOrdersPendingAction;
    @Expose
    @SerializedName("count_active_events")
    private int countActiveEvents;
    @Expose
    @SerializedName("count_open_orders")
    private int countOpenOrders;
    /**
     * The three rating counters are primitive int, so an absent key reads as 0 and their getters
     * never return null.
     */
    @Expose
    @SerializedName("pending_ratings")
    private int pendingRatings;
    @Expose
    @SerializedName("active_ratings")
    private int activeRatings;
    @Expose
    @SerializedName("new_ratings")
    private int newRatings;
    /**
     * Read-only count: getUnfilledCompanies exists but there is no setter, so only deserialization
     * sets this value.
     */
    @Expose
    @SerializedName("unfilled_companies")
    private int unfilledCompanies;
    /**
     * These two flags are boxed Integer and keep null when their key is absent; their getters
     * return the boxed value without defaulting it to 0.
     */
    @Expose
    @SerializedName("is_online_fees_added")
    private Integer isOnlineFeesAdded;
    @Expose
    @SerializedName("is_insurance_added")
    private Integer isInsuranceAdded;
    @Expose
    @SerializedName("vlog_count")
    private int vlogCount;
    @Expose
    @SerializedName("recommendation_count")
    private int recommendationCount;
    @Expose
    @SerializedName("question_count")
    private int questionCount;
    /**
     * Unlike the boxed flags above, both expiry flags are primitive int, so a missing key reads as
     * 0 and the getters never return null.
     */
    @Expose
    @SerializedName("is_user_document_expired")
    private int is_user_document_expired;
    @Expose
    @SerializedName("is_doctor_clinic_document_expired")
    private int is_doctor_clinic_document_expired;

    public int getIs_qr_action_taken() {
        return is_qr_action_taken;
    }

    public void setIs_qr_action_taken(int is_qr_action_taken) {
        this.is_qr_action_taken = is_qr_action_taken;
    }

    /**
     * Primitive int as well, so a payload without is_qr_action_taken leaves it at 0.
     */
    @Expose
    @SerializedName("is_qr_action_taken")
    private int is_qr_action_taken;

    public String getDoctor_clinic_id_document_expired() {
        return doctor_clinic_id_document_expired;
    }

    public void setDoctor_clinic_id_document_expired(String doctor_clinic_id_document_expired) {
        this.doctor_clinic_id_document_expired = doctor_clinic_id_document_expired;
    }

    /**
     * Kept as a String, unlike the neighbouring int expiry flags; the value is stored and returned
     * as text without parsing.
     */
    @Expose
    @SerializedName("doctor_clinic_id_document_expired")
    private String doctor_clinic_id_document_expired;

    public BigDecimal getWithholding_tax_amount() {
        return withholding_tax_amount;
    }

    public void setWithholding_tax_amount(BigDecimal withholding_tax_amount) {
        this.withholding_tax_amount = withholding_tax_amount;
    }

    public Double getWithholding_tax_percent() {
        return withholding_tax_percent;
    }

    public void setWithholding_tax_percent(Double withholding_tax_percent) {
        this.withholding_tax_percent = withholding_tax_percent;
    }

    /**
     * The tax amount is a BigDecimal, so its decimal digits are kept exactly as sent, while the
     * percent is a Double and may carry binary rounding; both stay null when absent.
     */
    @Expose
    @SerializedName("withholding_tax_amount")
    private BigDecimal withholding_tax_amount;
    @Expose
    @SerializedName("withholding_tax_percent")
    private Double withholding_tax_percent;

    @SerializedName("profile_views")
    private Integer noOfView = 0;
   @Expose
    @SerializedName("pharmacy_documents_needed")
    private Integer pharmacyDocumentsNeeded = 0;

    public Integer getIsThankYouPending() {
        return isThankYouPending;
    }

    public void setIsThankYouPending(Integer isThankYouPending) {
        this.isThankYouPending = isThankYouPending;
    }

    /**
     * Boxed Integer with no initializer, so a payload without is_thank_you_pending leaves
     * getIsThankYouPending returning null.
     */
    @Expose
    @SerializedName("is_thank_you_pending")
    private Integer isThankYouPending;

    public Integer getIsImagingReportActive() {
        return isImagingReportActive;
    }

    public void setIsImagingReportActive(Integer isImagingReportActive) {
        this.isImagingReportActive = isImagingReportActive;
    }

    public Integer getIsImagingRequestActive() {
        return isImagingRequestActive;
    }

    public void setIsImagingRequestActive(Integer isImagingRequestActive) {
        this.isImagingRequestActive = isImagingRequestActive;
    }

    public Integer getIsLabReportActive() {
        return isLabReportActive;
    }

    public void setIsLabReportActive(Integer isLabReportActive) {
        this.isLabReportActive = isLabReportActive;
    }

    public Integer getIsLabRequestActive() {
        return isLabRequestActive;
    }

    public void setIsLabRequestActive(Integer isLabRequestActive) {
        this.isLabRequestActive = isLabRequestActive;
    }

    /**
     * The four lab and imaging flags are boxed Integer with no initializer; each getter returns
     * null when its key was not sent.
     */
    @Expose
    @SerializedName("is_imaging_report_active")
    private Integer isImagingReportActive;
    @Expose
    @SerializedName("is_imaging_request_active")
    private Integer isImagingRequestActive;
    @Expose
    @SerializedName("is_lab_report_active")
    private Integer isLabReportActive;
    @Expose
    @SerializedName("is_lab_request_active")
    private Integer isLabRequestActive;

    public Integer getClaimInDraft() {
        return claimInDraft;
    }

    public void setClaimInDraft(Integer claimInDraft) {
        this.claimInDraft = claimInDraft;
    }

    public boolean isCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(boolean couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * Primitive fields: a missing show_chronic_conditions reads as false and a missing
     * is_ever_ratings_viewed as 0.
     */
    @Expose
    @SerializedName("show_chronic_conditions")
    private boolean showChronicConditions;
    @Expose
    @SerializedName("is_ever_ratings_viewed")
    private int isEverRatingsViewed;


    public int getVlogCount() {
        return vlogCount;
    }

    public void setVlogCount(int vlogCount) {
        this.vlogCount = vlogCount;
    }

    public int getRecommendationCount() {
        return recommendationCount;
    }

    public void setRecommendationCount(int recommendationCount) {
        this.recommendationCount = recommendationCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getUnfilledCompanies() {
        return unfilledCompanies;
    }

    public Integer getIsOnlineFeesAdded() {
        return isOnlineFeesAdded;
    }

    public void setIsOnlineFeesAdded(Integer isOnlineFeesAdded) {
        this.isOnlineFeesAdded = isOnlineFeesAdded;
    }

    public Integer getIsInsuranceAdded() {
        return isInsuranceAdded;
    }

    public void setIsInsuranceAdded(Integer isInsuranceAdded) {
        this.isInsuranceAdded = isInsuranceAdded;
    }
    /**
     * JSON key is_fund_available fills the field isShowDolorSign, which getShowDolorSign and
     * setShowDolorSign read and write. Like the two counts above it starts at 0.
     */
    @Expose
    @SerializedName("is_fund_available")
    private Integer isShowDolorSign = 0;

    public Integer getShowDolorSign() {
        return isShowDolorSign;
    }

    public void setShowDolorSign(Integer showDolorSign) {
        isShowDolorSign = showDolorSign;
    }



    public Integer getPharmacyDocumentsNeeded() {
        return pharmacyDocumentsNeeded;
    }

    public void setPharmacyDocumentsNeeded(Integer pharmacyDocumentsNeeded) {
        this.pharmacyDocumentsNeeded = pharmacyDocumentsNeeded;
    }

    public Integer getNoOfView() {
        return noOfView;
    }

    public void setNoOfView(Integer noOfView) {
        this.noOfView = noOfView;
    }
    public int getPendingRatings() {
        return pendingRatings;
    }

    public void setPendingRatings(int pendingRatings) {
        this.pendingRatings = pendingRatings;
    }


    public int getIs_user_document_expired() {
        return is_user_document_expired;
    }

    public void setIs_user_document_expired(int is_user_document_expired) {
        this.is_user_document_expired = is_user_document_expired;
    }

    public int getIs_doctor_clinic_document_expired() {
        return is_doctor_clinic_document_expired;
    }

    public void setIs_doctor_clinic_document_expired(int is_doctor_clinic_document_expired) {
        this.is_doctor_clinic_document_expired = is_doctor_clinic_document_expired;
    }

    public int getActiveRatings() {
        return activeRatings;
    }

    public void setActiveRatings(int activeRatings) {
        this.activeRatings = activeRatings;
    }

    public int getNewRatings() {
        return newRatings;
    }

    public void setNewRatings(int newRatings) {
        this.newRatings = newRatings;
    }

    public boolean isShowChronicConditions() {
        return showChronicConditions;
    }

    public void setShowChronicConditions(boolean showChronicConditions) {
        this.showChronicConditions = showChronicConditions;
    }

    public int getIsEverRatingsViewed() {
        return isEverRatingsViewed;
    }

    public void setIsEverRatingsViewed(int isEverRatingsViewed) {
        this.isEverRatingsViewed = isEverRatingsViewed;
    }

    public int getTotalCountPendingAction() {
        return countEventsPendingAction;
    }
    /**
     * The order and event counters below have getters only, so their values come solely from
     * deserialization and default to 0 when a key is missing.
     */
    public int getCountAllOrders() {
        return countAllOrders;
    }

    public int getCountActiveEvents() {
        return countActiveEvents;
    }

    public int getCountOrdersPendingAction() {
        return countOrdersPendingAction;
    }

    public int getCountOpenOrders() {
        return countOpenOrders;
    }

    public int getCountAllEvents() {
        return countAllEvents;
    }


    public int getCountEventsPendingAction() {
        return countEventsPendingAction;
    }

}
