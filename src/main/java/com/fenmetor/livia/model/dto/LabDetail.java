/*
 * Gson fills one LabDetail per entry of a lab report's test_details array, and callers read or
 * write it through plain getters and setters. Only claimStatus starts with a non-null value, so
 * every other field stays null when its key is missing. The setters assign without any checks, so
 * a caller can also overwrite that default.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One test of a lab report: its status, documents and the lab's and doctor's notes. Same
 * shape as ImagingDetail, with lab keys.
 */
public class LabDetail extends BaseDTO {

    /**
     * Gson builds the object through the implicit no-arg constructor, so "" survives when
     * claim_status is absent. An explicit JSON null still overwrites it with null.
     */
    @SerializedName("claim_status")
    @Expose
    private String claimStatus = "";

    @SerializedName("doctor_notes")
    @Expose
    private String doctorNotes;

    /**
     * Timestamps are kept as the raw strings the server sent; nothing in this class parses them
     * into dates.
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
     * The explicit null equals the default, so a missing documents key leaves callers with null
     * rather than an empty list.
     */
    @SerializedName("documents")
    @Expose
    private List<String> documents = null;

    /**
     * Viewed flags are stored as strings exactly as received and are not converted to booleans.
     */
    @SerializedName("is_doctor_viewed")
    @Expose
    private String isDoctorViewed;

    @SerializedName("is_patient_viewed")
    @Expose
    private String isPatientViewed;

    /**
     * Declared as Integer here, whereas LabListModel declares status as a String, so moving a
     * status between the two needs a conversion. An absent key leaves null, and unboxing that null
     * to int throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("test_name")
    @Expose
    private String testName;

    @SerializedName("lab_avatar")
    @Expose
    private String labAvatar;

    @SerializedName("lab_id")
    @Expose
    private String labId;

    @SerializedName("lab_name")
    @Expose
    private String labName;

    @SerializedName("lab_notes")
    @Expose
    private String labNotes;

    @SerializedName("lab_notes_created_at")
    @Expose
    private String labNotesCreatedAt;

    @SerializedName("lab_request_id")
    @Expose
    private String labRequestId;

    /**
     * Both the JSON key and the Java name use the underscore form, which is why the accessors are
     * getLab_phone and setLab_phone.
     */
    @SerializedName("lab_phone")
    @Expose
    private String lab_phone;

    public String getClaimStatus() {
        return claimStatus;
    }

    /**
     * Assigns the value as given, so passing null replaces the "" default.
     */
    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getDoctorNotes() {
        return doctorNotes;
    }

    public void setDoctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public String getDoctorNotesCreatedAt() {
        return doctorNotesCreatedAt;
    }

    public void setDoctorNotesCreatedAt(String doctorNotesCreatedAt) {
        this.doctorNotesCreatedAt = doctorNotesCreatedAt;
    }

    public String getDoctorNotesForPatient() {
        return doctorNotesForPatient;
    }

    public void setDoctorNotesForPatient(String doctorNotesForPatient) {
        this.doctorNotesForPatient = doctorNotesForPatient;
    }

    public String getDoctorNotesForPatientCreatedAt() {
        return doctorNotesForPatientCreatedAt;
    }

    public void setDoctorNotesForPatientCreatedAt(String doctorNotesForPatientCreatedAt) {
        this.doctorNotesForPatientCreatedAt = doctorNotesForPatientCreatedAt;
    }

    public List<String> getDocuments() {
        return documents;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getDocuments.
     */
    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    public String getIsDoctorViewed() {
        return isDoctorViewed;
    }

    public void setIsDoctorViewed(String isDoctorViewed) {
        this.isDoctorViewed = isDoctorViewed;
    }

    public String getIsPatientViewed() {
        return isPatientViewed;
    }

    public void setIsPatientViewed(String isPatientViewed) {
        this.isPatientViewed = isPatientViewed;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * This is the name of this single test, separate from the report-level test_name held by
     * LabResponseModel.
     */
    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getLabAvatar() {
        return labAvatar;
    }

    public void setLabAvatar(String labAvatar) {
        this.labAvatar = labAvatar;
    }

    public String getLabId() {
        return labId;
    }

    public void setLabId(String labId) {
        this.labId = labId;
    }

    public String getLabName() {
        return labName;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    public String getLabNotes() {
        return labNotes;
    }

    public void setLabNotes(String labNotes) {
        this.labNotes = labNotes;
    }

    public String getLabNotesCreatedAt() {
        return labNotesCreatedAt;
    }

    public void setLabNotesCreatedAt(String labNotesCreatedAt) {
        this.labNotesCreatedAt = labNotesCreatedAt;
    }

    public String getLabRequestId() {
        return labRequestId;
    }

    public void setLabRequestId(String labRequestId) {
        this.labRequestId = labRequestId;
    }

    public String getLab_phone() {
        return lab_phone;
    }

    public void setLab_phone(String lab_phone) {
        this.lab_phone = lab_phone;
    }
}
