package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.model.Treatment;

/**
 * Combines procedure listing, amount entry and drug selection, so an implementation must provide
 * all of them.
 */
public interface TreatmentDetailView extends BaseView2, ProcedureListView, AmountView, DrugSelectionView {
    void showTreatment(Treatment treatment);

    void setDetailVisible(boolean visible);
    void setDetailLoading(boolean loading);
    void hideKeyboard();
}
