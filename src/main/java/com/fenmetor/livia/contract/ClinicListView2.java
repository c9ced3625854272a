/*
 * Extends BaseView with a call that delivers clinics and two completion signals.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.List;

public interface ClinicListView2 extends BaseView {
    void showClinics(List<ClinicSmall> list);
    void onClinicsLoaded();
    void onLoadFinished();
}
