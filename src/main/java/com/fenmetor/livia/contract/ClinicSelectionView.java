/*
 * Screen contract where a clinic and its doctor specialities are chosen. It extends BaseView, so
 * it must also report its search text.
 */
package com.fenmetor.livia.contract;

import android.content.Intent;

import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.List;

public interface ClinicSelectionView extends BaseView {

    void showClinic(ClinicSmall clinic, Long specialityId);

    void onResult(Intent intent);

    void showSpecialities(List<DoctorSpeciality> doctorSpecialities);

    /**
     * The index tells the view which list position holds the updated speciality.
     */
    void onSpecialityUpdated(DoctorSpeciality doctorSpeciality, int index);

    void openWorkingHours(ClinicSmall clinic, Long specialityId);

    void showDoctorSpecialities(List<DoctorSpeciality> specialities);
}
