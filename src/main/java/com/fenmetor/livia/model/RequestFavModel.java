/*
 * Request body, extending BaseDTO, that pairs a doctor id with a status value.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestFavModel extends BaseDTO {

    @SerializedName("doctor_id")
    @Expose
    private Long doctorId;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Long getDoctorId() {
        return doctorId;
    }

    /**
     * Overrides BaseDTO's getStatus, so a call made through a BaseDTO reference returns this
     * class's own status field.
     */
    @Override
    public Integer getStatus() {
        return status;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
