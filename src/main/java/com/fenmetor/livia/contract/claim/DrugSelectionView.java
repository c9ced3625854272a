/*
 * Single callback reporting a selected Drug, mixed into claim and treatment views.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.presenter.model.Drug;

public interface DrugSelectionView {
    void onDrugSelected(Drug drug);
}
