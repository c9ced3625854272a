/*
 * Doctor-profile view for specialities: it shows the available list, shows a specialization once
 * it has been added, and shows a specialization error message.
 */
package com.fenmetor.livia.view.registration;

import com.fenmetor.livia.contract.DoctorProfileView2;
import com.fenmetor.livia.model.dto.AddSpecializationResponseModel;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.List;

public interface SpecialityView extends DoctorProfileView2 {

    void showSpecialities(List<DoctorSpeciality> specialities);

    void showAddedSpecialization(AddSpecializationResponseModel specialization);

    void showSpecializationError(String message);
}
