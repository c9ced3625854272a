package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Drug;

public interface DrugSelectionView extends BaseView2 {

    /**
     * Carries one call that shows the chosen Drug.
     */
    void showDrugSelected(Drug drug);

}
