package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ICD10View;
import com.fenmetor.livia.contract.InsuranceDetailListener;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

/**
 * An implementation must supply every method of the eight interfaces listed. ICD10View here
 * resolves through the single-type import to com.fenmetor.livia.contract.ICD10View, not to the
 * claim-package interface of the same name.
 */
public interface ClaimFormFullView extends BaseView2, ClaimProcedureView, ClaimFieldsView, ClaimBeneficiaryView, ClaimDatesView, InsuranceDetailListener, DoctorSmallView, ICD10View {
    void showClaimNote(String claimNote);
    /**
     * isPaid is a boxed Boolean and may be null, so check it before using it in a condition.
     */
    void showClaimStatus(Boolean isPaid, ClaimStatus status);
    /**
     * Two independent flags, one for the pay type field and one for the payment amount field.
     */
    void setFieldsEnabled(boolean payType, boolean paymentAmount);

    void showClaimDraft(ClaimFormFull claimForm, String message);
    void showSavedMessage();

    void showEmptyForm();
    void showFullClaim(ClaimFormFull claimForm);
    /**
     * Also declared in DoctorProfileView2; one method serves both in a class implementing the two.
     */
    void hideProgress();
    void showEmpty();
    void showClaimIndex(Integer claimIndex);
    void showRetry();
    void refreshForm();
    void setRefreshing2(boolean isRefreshing);
    /**
     * Enabling the payment and Google Pay use are set together in one call.
     */
    void setPaymentState(boolean isEnabled, boolean isGooglePayUse);
    void setPaymentVisible(boolean showProgress);
    void showSubmitError(String error);
    void setSaveVisible(boolean isVisible);
    void showPayTypes(List<PayType> payTypes);
    void showFormSmall(ClaimFormSmall claimForm);

    void setEditMode(boolean isEditMode);
    void showClaimSubmitted(ClaimFormFull claimForm, String messageId);
    void showStatusChange(ClaimStatus claimStatus, Long id, String message);

    void showClaimConfirmation(ClaimFormFull claimForm, String confirmation, String payment);
    void clearForm();
    /**
     * Every Integer and Boolean filter is boxed and may be null; unboxing without a check throws
     * NullPointerException.
     */
    void showClaimFilters(boolean showAll, boolean showByDate, Integer year, Integer month, Integer day, Boolean paymentDates, Integer attachmentManagerArg);
    void setSubmitting(boolean showProgress);
    void showSmallClaim(ClaimFormSmall claimForm);
    void showPreview(ClaimFormSmall claimForm);
    void showNatureList(List<NatureOfTreatment> list);
    void showPageCount(Integer integer);
    /**
     * The claim id is a Long here, but showBeneficiary takes it as a String.
     */
    void showClaimId(Long claimId);

    /**
     * These getters let the presenter read values back from the form.
     */
    String getCurrency();
    /**
     * A boxed Integer, so a null total must be handled before any arithmetic.
     */
    Integer getClaimTotal();

    void showFullClaimDetail(ClaimFormFull claimForm, String message);
    void showSmallClaimDetail(ClaimFormSmall claimForm, String message);
    /**
     * All four values are Strings, including the claim id.
     */
    void showBeneficiary(String beneficiary, String policyNumber, String claimNumber, String claimId);
    void showDoctorEvent(DoctorEvent doctorEvent);
    void showNote(String claimMemo);

    void showRowItem(String row, int rowItem);
    void showFormField(boolean isEditable, String label);
    void showReferenceNumber(String referenceNumber);

}
