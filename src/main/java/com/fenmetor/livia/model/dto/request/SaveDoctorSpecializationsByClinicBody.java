package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.List;

/**
 * Body carrying the specialities chosen for the doctor (or for the doctor in one clinic).
 */
public class SaveDoctorSpecializationsByClinicBody {

    @Expose
    @SerializedName("specializations")
    private List<DoctorSpeciality> specializations;

    public SaveDoctorSpecializationsByClinicBody(List<DoctorSpeciality> specializations) {
        this.specializations = specializations;
    }
}
