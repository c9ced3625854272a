/*
 * Drives the diagnosis step of a claim form: it shows the first-diagnosis date and
 * previous-treatment details held in the inherited claimFormDto, checks what the user entered, and
 * writes the entries back before saving. attachView must run first, because it stores the view
 * that every other method uses and then prefills the form. The prefilled values may then be
 * replaced by those of a matching earlier claim fetched from the repository. onNextClick validates
 * and calls the inherited save(). onSaveFinished, overridden from the parent, opens the payment
 * screen with the same claimFormDto.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.content.Intent;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimBaseView;
import com.fenmetor.livia.contract.claim.ClaimFormPayView;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class ClaimFormDiagnosisPresenter extends ClaimFormSavePresenter {
    /**
     * Same object as the view passed to attachView, kept under its ClaimFormPayView type; null
     * until attachView runs.
     */
    private ClaimFormPayView diagnosisView;

    /**
     * Fields are injected here, before any view is attached.
     */
    public ClaimFormDiagnosisPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Returns false with no message when there is no claimFormDto. The date is checked before the
     * details, so only the first missing field is reported. The DTO is written only after both
     * checks pass, so a failed check leaves it untouched.
     */
    private boolean validateDiagnosis() {
        if (claimFormDto == null) {
            return false;
        }
        if (diagnosisView.getFirstDiagnosisDate() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_date_was_first_diagnosed));
            return false;
        }
        if (TextUtils.isEmpty(diagnosisView.getPreviousTreatmentDetails())) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_details_previous_treatment));
            return false;
        }
        claimFormDto.setDetailsPreviousTreatment(diagnosisView.getPreviousTreatmentDetails());
        claimFormDto.setDateWasFirstDiagnosis(diagnosisView.getFirstDiagnosisDate());
        return true;
    }

    /**
     * Exposes the pay view as the base view that receives the error snackbars raised here.
     */
    @Override
    public ClaimBaseView getBaseView() {
        return diagnosisView;
    }

    @Override
    public void attachView(BaseView2 view) {
        // The view is stored before super.attachView, so a getBaseView call made during the
        // parent's attach already sees it; loadPreviousClaim then needs both the view and
        // claimFormDto.
        diagnosisView = (ClaimFormPayView) view;
        super.attachView(view);
        loadPreviousClaim();
    }

    @Override
    protected void onSaveFinished() {
        diagnosisView.showClaimPayment(claimFormDto);
    }

    public void onNextClick() {
        if (validateDiagnosis()) {
            save();
        }
    }

    /**
     * Prefills the form from a ClaimFormSmall in the intent extra; a null intent or a missing
     * extra leaves the form as it is. A missing first-diagnosis date is shown as the current date.
     */
    public void applyPreviousClaimFromIntent(Intent intent) {
        if (intent != null) {
            ClaimFormSmall claimForm = (ClaimFormSmall) intent.getSerializableExtra("KEY_PREVIOUS_CLAIM_SMALL");
            if (claimForm != null) {
                Date date = claimForm.dateWasFirstDiagnosis() != null ? claimForm.dateWasFirstDiagnosis() : new Date();
                diagnosisView.showDiagnosis(DateUtils.formatDate(date), claimForm.natureOfGivenRecommendation());
            }
        }
    }

    /**
     * Builds a comma-separated list with no trailing separator: codes A, B and C give A,B,C. An
     * empty list gives an empty string; a null list would throw.
     */
    private String joinIcd10Codes(List<ICD10Code> codes) {
        String result = "";
        for (int i = 0; i < codes.size(); i++) {
            if (i == 0)
                result = codes.get(i).code();
            else
                result = result + "," + codes.get(i).code();
        }
        return result;
    }

    /**
     * Shows the DTO's own values first. Then, if it has ICD-10 codes and a customer id, it asks
     * the repository for an earlier claim for that patient and those codes. A result overwrites
     * the shown diagnosis through applyPreviousClaim; errors are only printed.
     */
    private void loadPreviousClaim() {
        if (claimFormDto != null) {
            Date date = claimFormDto.getDateWasFirstDiagnosis() != null ? claimFormDto.getDateWasFirstDiagnosis() : new Date();
            diagnosisView.showDiagnosis(DateUtils.formatDate(date), claimFormDto.getDetailsPreviousTreatment());
            if (claimFormDto.getIcd10CodeList() != null && claimFormDto.getCustomer() != null && claimFormDto.getCustomer().id() != null) {
                GetClaimForPatientAndICD10CodeBody body;
                // Two body shapes: when both the entity id and the beneficiary are empty, the
                // request carries neither. Otherwise it carries the beneficiary, or the entity id
                // when the beneficiary is empty.
                if (TextUtils.isEmpty(claimFormDto.getEntityId()) && TextUtils.isEmpty(claimFormDto.getBeneficary())) {
                    Long patientID = claimFormDto.getCustomer().id();
                    body = new GetClaimForPatientAndICD10CodeBody(
                            patientID,
                            joinIcd10Codes(claimFormDto.getIcd10CodeList()),
                            claimFormDto.getTypeOfClaims(),
                            claimFormDto.getEventId(),
                            claimFormDto.getCustomerInsurance() != null ? claimFormDto.getCustomerInsurance().id() : null);
                } else {
                    Long patientID = claimFormDto.getCustomer() != null ? claimFormDto.getCustomer().id() : null;
                    body = new GetClaimForPatientAndICD10CodeBody(
                            patientID,
                                    !TextUtils.isEmpty(claimFormDto.getBeneficary()) ? claimFormDto.getBeneficary() : claimFormDto.getEntityId(),
                            joinIcd10Codes(claimFormDto.getIcd10CodeList()),
                            claimFormDto.getTypeOfClaims(),
                            claimFormDto.getEventId(),
                            claimFormDto.getCustomerInsurance() != null ? claimFormDto.getCustomerInsurance().id() : null);
                }

                // The result is mapped from DTO to model and delivered on the UI thread before it
                // touches the view, and the subscription is registered through addSubscription.
                addSubscription(mDataRepository.getClaimFormFromHistoryForPatientAndICD10(body)
                        .map(ClaimFormFullDTO.MAP)
                        .observeOn(mUIThread)
                        .subscribe(this::applyPreviousClaim,
                                Throwable::printStackTrace));
            }
        }
    }

    /**
     * Shows the earlier claim's dentist payment flag, date and recommendation; a missing date
     * again falls back to now.
     */
    private void applyPreviousClaim(ClaimFormFull previousClaim) {
        Date date = previousClaim.dateWasFirstDiagnosis() != null ? previousClaim.dateWasFirstDiagnosis() : new Date();
        diagnosisView.showPaymentFlag(previousClaim.isDentist());
        diagnosisView.showDiagnosis(DateUtils.formatDate(date), previousClaim.natureOfGivenRecommendation());
    }

    /**
     * Opens the customer details only when both the DTO and its customer are present; otherwise it
     * does nothing.
     */
    public void submitClaim() {
        if (claimFormDto != null && claimFormDto.getCustomer() != null) {
            diagnosisView.showCustomerDetails(claimFormDto);
        }
    }
}
