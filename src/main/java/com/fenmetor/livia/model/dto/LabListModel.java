/*
 * Gson builds a LabListModel for each lab request in a list response, with claim, patient, doctor
 * and lab data plus a nested list of LabDetail test entries. It is the only one of these lab
 * classes that does not extend BaseDTO. Every property has a getter and setter that read or write
 * the field directly. Only claimStatus has a non-null starting value, so other missing keys leave
 * null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * One lab request in a claim's lab list, with the lab's and the doctor's notes. Same shape
 * as ImagingListModel, with lab keys.
 */
public class LabListModel {

    /**
     * This is the only field parsed into a Date. Gson converts it with the date format its
     * instance is configured with, and a string that does not match throws JsonSyntaxException,
     * which aborts parsing of the whole response.
     */
    @SerializedName("claim_date")
    @Expose
    private Date claimDate;

    @SerializedName("claim_id")
    @Expose
    private String claimId;

    /**
     * Keeps "" only when claim_status is missing from the JSON; an explicit null from the server
     * replaces it.
     */
    @SerializedName("claim_status")
    @Expose
    private String claimStatus = "";

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    @SerializedName("doctor_image")
    @Expose
    private String doctorImage;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("doctor_notes")
    @Expose
    private String doctorNotes;

    /**
     * All of the notes timestamps stay as raw strings, unlike claimDate.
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

    @SerializedName("doctor_phone")
    @Expose
    private String doctorPhone;

    /**
     * A missing documents key gives null here, not an empty list.
     */
    @SerializedName("documents")
    @Expose
    private List<String> documents = null;

    /**
     * Viewed flags are kept as the strings the server sends.
     */
    @SerializedName("is_doctor_viewed")
    @Expose
    private String isDoctorViewed;

    @SerializedName("is_patient_viewed")
    @Expose
    private String isPatientViewed;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    @SerializedName("patient_email")
    @Expose
    private String patientEmail;

    @SerializedName("patient_id")
    @Expose
    private String patientId;

    @SerializedName("patient_image")
    @Expose
    private String patientImage;

    @SerializedName("patient_name")
    @Expose
    private String patientName;

    @SerializedName("patient_phone")
    @Expose
    private String patientPhone;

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
     * labStatus and status come from separate keys, and this class does not relate one to the
     * other.
     */
    @SerializedName("lab_status")
    @Expose
    private String labStatus;

    /**
     * The underscore-style name carries over to the accessors getLab_phone and setLab_phone.
     */
    @SerializedName("lab_phone")
    @Expose
    private String lab_phone;

    /**
     * Declared as a String here, while LabDetail and LabResponseModel declare status as Integer.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Gson parses each element with LabDetail's own field mapping, and the list is null, not
     * empty, when test_details is absent.
     */
    @SerializedName("test_details")
    @Expose
    private List<LabDetail> testDetails = null;

    @SerializedName("test_name")
    @Expose
    private String testName;

    /**
     * Returns the Date object itself, and because Date is mutable, calling setTime on the result
     * changes this model.
     */
    public Date getClaimDate() {
        return claimDate;
    }

    /**
     * Stores the given Date reference without copying it.
     */
    public void setClaimDate(Date claimDate) {
        this.claimDate = claimDate;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    /**
     * Passing null replaces the "" default.
     */
    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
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

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    /**
     * Returns the list held by the model, so edits to it are visible here.
     */
    public List<String> getDocuments() {
        return documents;
    }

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPatientEmail() {
        return patientEmail;
    }

    public void setPatientEmail(String patientEmail) {
        this.patientEmail = patientEmail;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientImage() {
        return patientImage;
    }

    public void setPatientImage(String patientImage) {
        this.patientImage = patientImage;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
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

    public String getLabStatus() {
        return labStatus;
    }

    public void setLabStatus(String labStatus) {
        this.labStatus = labStatus;
    }

    public String getLab_phone() {
        return lab_phone;
    }

    public void setLab_phone(String lab_phone) {
        this.lab_phone = lab_phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the nested list itself; it can be null when the response had no test_details.
     */
    public List<LabDetail> getTestDetails() {
        return testDetails;
    }

    /**
     * Stores the caller's list reference as is.
     */
    public void setTestDetails(List<LabDetail> testDetails) {
        this.testDetails = testDetails;
    }

    /**
     * This is the request-level test name, separate from the testName in each LabDetail of
     * testDetails.
     */
    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }
}
