package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One imaging test of a imaging request, with the doctor's notes on it.
 */
public class ImagingTest {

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
