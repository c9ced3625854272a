/*
 * Treatment detail contract mixing BaseView2, ProcedureListView, AmountView and DrugSelectionView.
 * Procedures arrive with a query String, the amount is read as a BigDecimal through AmountView,
 * and the quantity is read as a float.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.Treatment;
import java.util.List;

public interface TreatmentDetailView extends BaseView2, ProcedureListView, AmountView, DrugSelectionView {
    void showTreatment(Treatment treatment);

    void setDetailVisible(boolean visible);
    void setDetailLoading(boolean loading);
    void hideKeyboard();
    void hideProcedures();
    void showProceduresLoading();
    void showSelectedProcedure(Procedure procedure);
    void showAmountError();
    float getQuantity();
    void showProcedures(List<Procedure> procedures, String query);
}
