/*
 * Submission contract mixing BaseView2, AmountView and DrugSelectionView; showTreatment takes
 * date, amount and a float quantity in the same order as AmountView's showAmountEntry.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.model.Drug;

public interface ClaimFormSubmitView extends BaseView2, AmountView, DrugSelectionView {
    void clearSubmission();
    void showSubmissionError(String error, String message);
    void showAmountError();
    float getQuantity();
    void onTreatmentCreated();
    void showTreatmentCode(String treatmentCode);
    void showDrug(Drug drug);
    void showTreatment(String date, String amount, float quantity);
}
