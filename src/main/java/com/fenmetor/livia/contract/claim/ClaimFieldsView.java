/*
 * Field mixin without a BaseView parent: it writes claim number, date, reason, patient and policy
 * into the form, toggles loading and submit, and clears the fields.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.Procedure;

public interface ClaimFieldsView {
    void showClaimNumber(String claimNumber);
    void showClaimDate(String claimDate);
    void setLoadingVisible(boolean loadingVisible);

    void showSicknessCondition(SicknessCondition sicknessCondition);

    void showClaimReason(String claimReason);
    void setSubmitEnabled(boolean flag);

    void showProcedure(Procedure procedure);
    void showPatientName(String patientName);
    void clearFields();


    void showPolicyNumber(String policyNumber);
}
