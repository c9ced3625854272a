/*
 * Converts one server entry into the presenter's ClinicWithSpeciality: MAP builds a new object,
 * maps the nested clinic through ClinicSmallDTO.MAP and each speciality through
 * DoctorSpecialityDTO.MAP.
 */
package com.fenmetor.livia.model.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * One of the doctor's clinics with the specialities the doctor has there. MAP keeps the list
 * order of the specialities and leaves the position at 0.
 */
public class ClinicWithDoctorSpecialityDTO extends BaseDTO {

    @Expose
    @SerializedName("hospital")
    private ClinicSmallDTO clinic;

    @Expose
    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> specialities;

    public static Func1<ClinicWithDoctorSpecialityDTO, ClinicWithSpeciality> MAP = dto -> {
        ClinicWithSpeciality clinicWithSpeciality = new ClinicWithSpeciality(0);
        // A missing clinic becomes null instead of being passed to the clinic mapper.
        clinicWithSpeciality.setClinicSmall(dto.clinic != null ? ClinicSmallDTO.MAP.call(dto.clinic) : null);
        List<DoctorSpeciality> doctorSpecialities = new ArrayList<>();
        // With no specialities in the JSON the result still gets an empty list, never null, so
        // callers can iterate it.
        if (dto.specialities != null) {
            for (DoctorSpecialityDTO speciality : dto.specialities) {
                // One output per input, in the same order: three DTOs give three specialities at
                // indices 0 to 2.
                doctorSpecialities.add(DoctorSpecialityDTO.MAP.call(speciality));
            }
        }
        clinicWithSpeciality.setDoctorSpecialities(doctorSpecialities);
        return clinicWithSpeciality;
    };
}
