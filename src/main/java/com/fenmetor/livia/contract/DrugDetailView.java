/*
 * Declares loading a drug by id, showing or clearing it, and showing a new item.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Drug;

public interface DrugDetailView extends BaseView2 {

    void loadDrugById(Long drugId);

    void showDrug(Drug drug);

    void clearDrug();

    void showNewItem();
}
