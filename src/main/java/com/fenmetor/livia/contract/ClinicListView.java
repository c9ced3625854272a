/*
 * Screen contract for a list of ClinicSmall items. It also receives Intent results, and setClinics
 * can replace its list.
 */
package com.fenmetor.livia.contract;

import android.content.Intent;

import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.List;

public interface ClinicListView extends BaseView2 {

    void showClinics(List<ClinicSmall> clinics);

    void onResultReceived(Intent intent);
    void setClinics(List<ClinicSmall> clinics);
}
