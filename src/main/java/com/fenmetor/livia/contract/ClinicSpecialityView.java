/*
 * Receives ClinicWithSpeciality items as a list or one at a time, and can be told to clear them.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;

import java.util.List;

public interface ClinicSpecialityView extends BaseView2 {
    void showClinics(List<ClinicWithSpeciality> clinics);
    void showClinic(ClinicWithSpeciality clinic);

    void clearClinics();
}
