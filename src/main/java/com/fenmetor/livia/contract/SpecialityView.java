/*
 * Extends BaseView2 to show a list of DoctorSpeciality items and one clinic paired with its
 * speciality.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.List;

public interface SpecialityView extends BaseView2 {

    void showSpecialities(List<DoctorSpeciality> specialities);

    void showClinicSpeciality(ClinicWithSpeciality clinicWithSpeciality);
}
