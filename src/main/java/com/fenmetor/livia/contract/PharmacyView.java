/*
 * BaseView2 screen that shows a list of PharmacySmall items.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PharmacySmall;

import java.util.List;

public interface PharmacyView extends BaseView2 {

    void showPharmacies(List<PharmacySmall> pharmacies);
}
