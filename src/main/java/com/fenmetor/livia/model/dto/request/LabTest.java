package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lab test of a lab request, with the doctor's notes on it.
 */
public class LabTest {

    @Expose
    @SerializedName("test_id")
    private Long testId;

    @Expose
    @SerializedName("doctor_note")
    private String doctorNotes;

    public void setTestId(Long testId) {
        this.testId = testId;
    }

    public void setDoctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }
}
