/*
 * Gson builds one LabResponseModel from a single lab report response, and callers read it through
 * plain accessors. Besides claim, patient and doctor data, it holds links to the lab list and test
 * file, viewed flags, and a nested DependentsDTO for the beneficiary. claimStatus, testFileUrl and
 * is_lab_added start as "" and keep that value when their keys are missing, and every other field
 * is then null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A lab report of a claim: its tests with their results and the patient and doctor it
 * belongs to. Same shape as ImagingResponseModel, with lab keys.
 */
public class LabResponseModel extends BaseDTO {

    /**
     * Parsed through Gson's Date handling, so a date string that does not fit the configured
     * format makes deserialization throw instead of leaving null.
     */
    @SerializedName("claim_date")
    @Expose
    private Date claimDate;

    @SerializedName("claim_id")
    @Expose
    private String claimId;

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

    @SerializedName("doctor_phone")
    @Expose
    private String doctorPhone;

    /**
     * The link is stored as a plain string and is not checked or completed here.
     */
    @SerializedName("lab_list_url")
    @Expose
    private String labListUrl;

    /**
     * labStatus is a String key, separate from the Integer status below.
     */
    @SerializedName("lab_status")
    @Expose
    private String labStatus;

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
     * This is an Integer; when the key is absent, unboxing getStatus() into an int throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Each element is parsed as a LabDetail, and the list is null when test_details is missing.
     */
    @SerializedName("test_details")
    @Expose
    private List<LabDetail> testDetails = null;

    @SerializedName("test_name")
    @Expose
    private String testName;

    /**
     * Stays "" only if the key is absent; an explicit JSON null overwrites it.
     */
    @SerializedName("test_file_url")
    @Expose
    private String testFileUrl = "";

    /**
     * Stored as the raw string sent by the server, not as a boolean.
     */
    @SerializedName("request_viewed_by_patient")
    @Expose
    private String requestViewedByPatient;

    /**
     * A string flag with a "" default rather than a Boolean, so an absent key and an explicit
     * empty value look the same.
     */
    @SerializedName("is_lab_added")
    @Expose
    private String is_lab_added = "";

    /**
     * The JSON key is "beneficiary" while the Java name differs. The field is protected, so code
     * in this package and subclasses can reach it without the getter. It stays null when the key
     * is missing.
     */
    @SerializedName("beneficiary")
    @Expose
    protected DependentsDTO myBeneficiary;

    public Date getClaimDate() {
        return claimDate;
    }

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

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public String getLabListUrl() {
        return labListUrl;
    }

    public void setLabListUrl(String labListUrl) {
        this.labListUrl = labListUrl;
    }

    public String getLabStatus() {
        return labStatus;
    }

    public void setLabStatus(String labStatus) {
        this.labStatus = labStatus;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<LabDetail> getTestDetails() {
        return testDetails;
    }

    public void setTestDetails(List<LabDetail> testDetails) {
        this.testDetails = testDetails;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestFileUrl() {
        return testFileUrl;
    }

    /**
     * Passing null replaces the "" default that covers a missing key.
     */
    public void setTestFileUrl(String testFileUrl) {
        this.testFileUrl = testFileUrl;
    }

    public String getRequestViewedByPatient() {
        return requestViewedByPatient;
    }

    public void setRequestViewedByPatient(String requestViewedByPatient) {
        this.requestViewedByPatient = requestViewedByPatient;
    }

    public String getIs_lab_added() {
        return is_lab_added;
    }

    /**
     * Assigns the given string without checks, including null over the "" default.
     */
    public void setIs_lab_added(String is_lab_added) {
        this.is_lab_added = is_lab_added;
    }

    /**
     * Returns the nested DependentsDTO itself, so changes made through it affect this model.
     */
    public DependentsDTO getMyBeneficiary() {
        return myBeneficiary;
    }

    public void setMyBeneficiary(DependentsDTO myBeneficiary) {
        this.myBeneficiary = myBeneficiary;
    }
}
