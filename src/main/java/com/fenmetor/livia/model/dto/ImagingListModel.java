/*
 * Describes one imaging request as a list item, bound from JSON by Gson through @SerializedName
 * keys, with @Expose on each field. Unlike the other two imaging classes, it does not extend
 * BaseDTO, holds status as a String, and reads its imaging fields from keys that start with a
 * capital I. Each entry can carry its own list of ImagingDetail objects under test_details, so one
 * JSON array element becomes this object plus its nested detail objects. Accessors only read and
 * write fields.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ImagingListModel {

    /**
     * claimDate is a java.util.Date, so Gson has to turn the claim_date text into a Date using its
     * configured date handling; a value it cannot parse fails deserialization, unlike the
     * string-typed timestamps below.
     */
    @SerializedName("claim_date")
    @Expose
    private Date claimDate;
    @SerializedName("claim_id")
    @Expose
    private String claimId;
    /**
     * Starts as "", so a missing claim_status key leaves an empty string instead of null.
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
     * Stays null when the documents key is absent; callers must check before iterating.
     */
    @SerializedName("documents")
    @Expose
    private List<String> documents = null;
    /**
     * Viewed flags are kept as strings exactly as sent, not converted to booleans.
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
    /**
     * These imaging keys start with a capital I (ImagingAvatar, Imaging_id and so on); Gson
     * matches names case-sensitively, so a payload using lowercase imaging_id style keys leaves
     * these fields null.
     */
    @SerializedName("ImagingAvatar")
    @Expose
    private String ImagingAvatar;
    @SerializedName("Imaging_id")
    @Expose
    private String ImagingId;
    @SerializedName("Imaging_name")
    @Expose
    private String ImagingName;
    @SerializedName("Imaging_notes")
    @Expose
    private String ImagingNotes;
    @SerializedName("Imaging_notes_created_at")
    @Expose
    private String ImagingNotesCreatedAt;
    @SerializedName("Imaging_request_id")
    @Expose
    private String ImagingRequestId;
    /**
     * ImagingStatus has no counterpart in ImagingDetail and is read only from the Imaging_status
     * key.
     */
    @SerializedName("Imaging_status")
    @Expose
    private String ImagingStatus;
    @SerializedName("Imaging_phone")
    @Expose
    private String Imaging_phone;
    /**
     * status is a String here, while the other imaging classes use Integer; a numeric JSON value
     * is still accepted, because Gson's string adapter reads numbers as text.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Each element of test_details is decoded as an ImagingDetail, which brings that class's own
     * field defaults; the list is null when the key is absent.
     */
    @SerializedName("test_details")
    @Expose
    private List<ImagingDetail> testDetails = null;
    @SerializedName("test_name")
    @Expose
    private String testName;

    /**
     * Returns the Date object held by the field, so mutating it changes this model.
     */
    public Date getClaimDate() {
        return claimDate;
    }

    public String getClaimId() {
        return claimId;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public String getDoctorName() {
        return doctorName;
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

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public List<String> getDocuments() {
        return documents;
    }

    public String getImagingAvatar() {
        return ImagingAvatar;
    }

    public String getImagingId() {
        return ImagingId;
    }

    public String getImagingName() {
        return ImagingName;
    }

    public String getImagingNotes() {
        return ImagingNotes;
    }

    public String getImagingNotesCreatedAt() {
        return ImagingNotesCreatedAt;
    }

    public String getImagingRequestId() {
        return ImagingRequestId;
    }

    public String getImagingStatus() {
        return ImagingStatus;
    }

    public String getImaging_phone() {
        return Imaging_phone;
    }

    public String getIsDoctorViewed() {
        return isDoctorViewed;
    }

    public String getIsPatientViewed() {
        return isPatientViewed;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPatientEmail() {
        return patientEmail;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientImage() {
        return patientImage;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list, not a copy; it is null when the payload had no test_details.
     */
    public List<ImagingDetail> getTestDetails() {
        return testDetails;
    }

    public String getTestName() {
        return testName;
    }

    public void setClaimDate(Date claimDate) {
        this.claimDate = claimDate;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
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

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    /**
     * The imaging setters assign the capitalized fields without this., which works because each
     * parameter name differs from its field in the case of the first letter.
     */
    public void setImagingAvatar(String imagingAvatar) {
        ImagingAvatar = imagingAvatar;
    }

    public void setImagingId(String imagingId) {
        ImagingId = imagingId;
    }

    public void setImagingName(String imagingName) {
        ImagingName = imagingName;
    }

    public void setImagingNotes(String imagingNotes) {
        ImagingNotes = imagingNotes;
    }

    public void setImagingNotesCreatedAt(String imagingNotesCreatedAt) {
        ImagingNotesCreatedAt = imagingNotesCreatedAt;
    }

    public void setImagingRequestId(String imagingRequestId) {
        ImagingRequestId = imagingRequestId;
    }

    public void setImagingStatus(String imagingStatus) {
        ImagingStatus = imagingStatus;
    }

    public void setImaging_phone(String imaging_phone) {
        Imaging_phone = imaging_phone;
    }

    public void setIsDoctorViewed(String isDoctorViewed) {
        this.isDoctorViewed = isDoctorViewed;
    }

    public void setIsPatientViewed(String isPatientViewed) {
        this.isPatientViewed = isPatientViewed;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPatientEmail(String patientEmail) {
        this.patientEmail = patientEmail;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientImage(String patientImage) {
        this.patientImage = patientImage;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    /**
     * Accepts any string; nothing here checks it against a set of known statuses.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestDetails(List<ImagingDetail> testDetails) {
        this.testDetails = testDetails;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }
}
