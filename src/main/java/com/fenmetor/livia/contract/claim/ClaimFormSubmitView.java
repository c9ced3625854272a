package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;

/**
 * Shares AmountView and DrugSelectionView with TreatmentDetailView; the error is given as separate
 * error and message strings.
 */
public interface ClaimFormSubmitView extends BaseView2, AmountView, DrugSelectionView {
    void clearSubmission();
    void showSubmissionError(String error, String message);
}
