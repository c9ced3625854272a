/*
 * Holds one imaging test entry as Gson maps it from JSON. Each field is bound to a snake_case key
 * by @SerializedName and marked @Expose, so it is kept when Gson is built to skip unexposed
 * fields. Getters and setters only read and write the fields directly, with no checks or
 * conversions. Through getStatus it supplies BaseDTO with an Integer status. Instances are created
 * as elements of the test_details lists in ImagingListModel and ImagingResponseModel.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImagingDetail extends BaseDTO {

    /**
     * claim_status starts as an empty string, so when the key is absent from the JSON the getter
     * returns "" rather than null; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("claim_status")
    @Expose
    private String claimStatus = "";
    @SerializedName("doctor_notes")
    @Expose
    private String doctorNotes;
    /**
     * The created-at timestamps are kept as raw strings and no date parsing happens here, so any
     * formatting or ordering by time is left to the caller.
     */
    @SerializedName("doctor_notes_created_at")
    @Expose
    private String doctorNotesCreatedAt;
    @SerializedName("doctor_notes_for_patient")
    @Expose
    private String doctorNotesForPatient;
    @SerializedName("doctor_notes_for_patient_created_at")
    @Expose
    private String doctorNotesForPatientCreatedAt;
    /**
     * Starts as null, so a payload without a documents key yields null from getDocuments rather
     * than an empty list; callers must check before iterating.
     */
    @SerializedName("documents")
    @Expose
    private List<String> documents = null;
    /**
     * The viewed flags are strings, not booleans, so their values pass through exactly as the
     * server sends them.
     */
    @SerializedName("is_doctor_viewed")
    @Expose
    private String isDoctorViewed;
    @SerializedName("is_patient_viewed")
    @Expose
    private String isPatientViewed;
    /**
     * status is an Integer and stays null when the key is missing; unboxing it into an int would
     * then throw a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("test_name")
    @Expose
    private String testName;
    @SerializedName("imaging_avatar")
    @Expose
    private String imagingAvatar;
    @SerializedName("imaging_id")
    @Expose
    private String imagingId;
    @SerializedName("imaging_name")
    @Expose
    private String imagingName;
    @SerializedName("imaging_notes")
    @Expose
    private String imagingNotes;
    @SerializedName("imaging_notes_created_at")
    @Expose
    private String imagingNotesCreatedAt;
    @SerializedName("imaging_request_id")
    @Expose
    private String imagingRequestId;
    @SerializedName("imaging_phone")
    @Expose
    private String imaging_phone;

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getDoctorNotes() {
        return doctorNotes;
    }

    public String getDoctorNotesCreatedAt() {
        return doctorNotesCreatedAt;
    }

    public String getDoctorNotesForPatient() {
        return doctorNotesForPatient;
    }

    public String getDoctorNotesForPatientCreatedAt() {
        return doctorNotesForPatientCreatedAt;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getDocuments() {
        return documents;
    }

    public String getIsDoctorViewed() {
        return isDoctorViewed;
    }

    public String getIsPatientViewed() {
        return isPatientViewed;
    }

    /**
     * Overrides the inherited getStatus so code holding a BaseDTO reads the value decoded from
     * this payload's status key.
     */
    @Override
    public Integer getStatus() {
        return status;
    }

    public String getTestName() {
        return testName;
    }

    public String getimagingAvatar() {
        return imagingAvatar;
    }

    public String getimagingId() {
        return imagingId;
    }

    public String getimagingName() {
        return imagingName;
    }
    public String getimagingNotes() {
        return imagingNotes;
    }

    public String getimagingNotesCreatedAt() {
        return imagingNotesCreatedAt;
    }


    public String getimagingRequestId() {
        return imagingRequestId;
    }

    public String getimaging_phone() {
        return imaging_phone;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setDoctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public void setDoctorNotesCreatedAt(String doctorNotesCreatedAt) {
        this.doctorNotesCreatedAt = doctorNotesCreatedAt;
    }

    public void setDoctorNotesForPatient(String doctorNotesForPatient) {
        this.doctorNotesForPatient = doctorNotesForPatient;
    }

    public void setDoctorNotesForPatientCreatedAt(String doctorNotesForPatientCreatedAt) {
        this.doctorNotesForPatientCreatedAt = doctorNotesForPatientCreatedAt;
    }

    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    public void setIsDoctorViewed(String isDoctorViewed) {
        this.isDoctorViewed = isDoctorViewed;
    }

    public void setIsPatientViewed(String isPatientViewed) {
        this.isPatientViewed = isPatientViewed;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setimagingAvatar(String imagingAvatar) {
        this.imagingAvatar = imagingAvatar;
    }

    public void setimagingId(String imagingId) {
        this.imagingId = imagingId;
    }

    public void setimagingName(String imagingName) {
        this.imagingName = imagingName;
    }

    public void setimagingNotes(String imagingNotes) {
        this.imagingNotes = imagingNotes;
    }

    public void setimagingNotesCreatedAt(String imagingNotesCreatedAt) {
        this.imagingNotesCreatedAt = imagingNotesCreatedAt;
    }

    public void setimagingRequestId(String imagingRequestId) {
        this.imagingRequestId = imagingRequestId;
    }

    public void setimaging_phone(String imaging_phone) {
        this.imaging_phone = imaging_phone;
    }
}
