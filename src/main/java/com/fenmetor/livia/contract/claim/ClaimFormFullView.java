/*
 * Full claim-form contract: besides receiving a bound ClaimFormFull, an implementer shows status,
 * assessment, appeal and payment states, and its open... methods take a ClaimFormSmall for lab,
 * imaging and prescription. Values flow both ways: show methods push text into the form, while
 * getters such as getCurrency, getClaimTotal and getClaimDate read it back.
 */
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

import java.util.Date;
import java.util.List;

/**
 * An implementation must supply every method of the eight interfaces listed. ICD10View here
 * resolves through the single-type import to com.fenmetor.livia.contract.ICD10View, not to the
 * claim-package interface of the same name.
 */
public interface ClaimFormFullView extends BaseView2, ClaimProcedureView, ClaimFieldsView, ClaimBeneficiaryView, ClaimDatesView, InsuranceDetailListener, DoctorSmallView, ICD10View {
    void showCauseOfIllness(String claimNote);
    void showVerificationStatus(Boolean isPaid, ClaimStatus status);
    void setClaimTypeStates(boolean payType, boolean paymentAmount);

    void showInvoiceReference(ClaimFormFull claimForm, String message);
    void onSentToInsurance();

    void showPrescriptionRequired();
    /**
     * Takes the whole ClaimFormFull, whereas the show methods that also receive one pair it with a
     * message, confirmation or payment string.
     */
    void bindClaimForm(ClaimFormFull claimForm);
    void hideProgress();
    void showAmountError();
    void showNoChargeConsultation(Integer claimIndex);
    void onRequestFailed();
    void onPayoutRequested();
    void setContentVisible(boolean visible);
    /**
     * Two independent booleans, so the payment area's enabled state and the second flag are set
     * together in one call.
     */
    void showPaymentState(boolean isEnabled, boolean isGooglePayUse);
    void setProcedureCodeVisible(boolean visible);
    void showIcd10Invalid(String error);
    void setVerified(boolean isVisible);
    void showPayTypes(List<PayType> payTypes);
    void openLabRequest(ClaimFormSmall claimForm);

    void setInpatientPreAuth(boolean isEditMode);
    void showAppealStatus(ClaimFormFull claimForm, String messageId);
    void showClaimStatus(ClaimStatus claimStatus, Long id, String message);

    void showDeclinedReason(ClaimFormFull claimForm, String confirmation, String payment);
    void hideAccidentDetails();
    /**
     * Seven parameters: two booleans for showing all or by date, then year, month and day as boxed
     * Integers, a Boolean and an Integer; the boxed values can carry null where a plain int could
     * not.
     */
    void setupActions(boolean showAll, boolean showByDate, Integer year, Integer month, Integer day, Boolean paymentDates, Integer attachmentManagerArg);
    /**
     * Pairs with the getter isSicknessSelected inherited from ClaimProcedureView.
     */
    void setSicknessSelected(boolean isSickness);
    void openImagingRequest(ClaimFormSmall claimForm);
    void showClaimFormDetails(ClaimFormSmall claimForm);
    void showNatureOfTreatments(List<NatureOfTreatment> list);
    void setAppealButtonVisible(Integer integer);
    void setEventId(Long eventId);

    /**
     * Values read from the form: the currency as text and the total as a boxed Integer, which
     * unlike an int can be null.
     */
    String getCurrency();
    Integer getClaimTotal();

    void showAssessment(ClaimFormFull claimForm, String message);
    void openPrescription(ClaimFormSmall claimForm, String message);
    void showBenefits(String beneficiary, String policyNumber, String claimNumber, String claimId);
    void openDoctorEvent(DoctorEvent doctorEvent);
    void showNatureOfInjuries(String claimMemo);

    /**
     * Takes a row label and an int item index within that row.
     */
    void showNumberInput(String row, int rowItem);
    void showOtherTreatment(boolean isEditable, String label);
    void showInvoiceCurrency(String referenceNumber);
    void setPatientOrderClaim(boolean patientOrderClaim);
    void setConsultantVisible(boolean visible);
    void showNumberOfDays(String numberOfDays);
    void showClaimType(String claimType);
    void showTotalAmount(String totalAmount);
    void showClaimAmount(String claimAmount);
    void showConsultantName(String consultantName);
    void showConsultantSpeciality(String speciality);
    void showIcd10Required(String message);
    void hideSpecialitySuggestions();
    void showSpecialitySuggestionsLoading();
    void showBankAccountInput();
    /**
     * Read as a Date, beside the String getServiceDate and the Date getSubmissionDate inherited
     * from ClaimDatesView.
     */
    Date getClaimDate();
    void showFirstDiagnosis(String date, String detailsPreviousTreatment);
    void showDateOfAccident(String dateOfAccident);
}
