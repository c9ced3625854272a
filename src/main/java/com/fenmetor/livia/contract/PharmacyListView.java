/*
 * Adds change notifications to PharmacyView. showPharmacies is declared again with the same
 * signature.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PharmacySmall;

import java.util.List;

public interface PharmacyListView extends PharmacyView{

    void showPharmacies(List<PharmacySmall> pharmacies);
    void onPharmaciesChanged(List<PharmacySmall> pharmacies);
}
