/*
 * Holds one DoctorEventDTO read from the response's body key, next to the code, messages and
 * recommendations inherited from BaseDTO, with a plain getter and setter for it.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentDetailDto<T> extends BaseDTO {

    @Expose
    @SerializedName("body")
    private DoctorEventDTO doctorEventDTO;

    public DoctorEventDTO getDoctorEventDTO() {
        return doctorEventDTO;
    }

    public void setDoctorEventDTO(DoctorEventDTO doctorEventDTO) {
        this.doctorEventDTO = doctorEventDTO;
    }
}
