/*
 * A Gson request body extending BaseDTO that carries a hospital id, a doctor id and an option, all
 * as strings, set and read through plain accessors.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequrestFiterInsurance extends BaseDTO{
    /**
     * The Java name clinicId maps to the JSON key hospital_id.
     */
    @SerializedName("hospital_id")
    @Expose
    private String clinicId;

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    /**
     * A free-form string; this class checks none of its values.
     */
    @SerializedName("option")
    @Expose
    private String option;

    public String getClinicId() {
        return clinicId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getOption() {
        return option;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
