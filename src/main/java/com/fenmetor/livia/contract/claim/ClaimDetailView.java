package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

/**
 * Combines the claim base view with the procedure and field mixins, so an implementation must
 * provide all three method sets.
 */
public interface ClaimDetailView extends ClaimBaseView, ClaimProcedureView, ClaimFieldsView {
    void showClaimSummary(ClaimFormSmall claimFormSmall);
    void showDiagnosis(String diagnosisDetails);
    void showFormStatus(boolean isApproved, String message);
    void showTreatmentNatures(List<NatureOfTreatment> natures);
    /**
     * Returns a primitive int, so there is no null value for an unknown count.
     */
    int getTreatmentCount();
    void showDateRange(String dateRange, String message);
}
