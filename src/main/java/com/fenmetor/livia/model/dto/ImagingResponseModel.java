/*
 * Holds the payload for a single imaging request as Gson decodes it: claim, doctor and patient
 * data, viewed flags, URLs, a nested list of ImagingDetail entries and a beneficiary object. It
 * extends BaseDTO and overrides getStatus with the Integer from the status key, so code working
 * through BaseDTO sees this value. Fields map to snake_case keys through @SerializedName and carry
 * @Expose. Accessors only read and write the fields.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ImagingResponseModel extends BaseDTO{

    /**
     * claimDate is a java.util.Date, so Gson must parse the claim_date text with its date
     * handling; an unparseable value fails deserialization.
     */
    @SerializedName("claim_date")
    @Expose
    private Date claimDate;
    @SerializedName("claim_id")
    @Expose
    private String claimId;
    /**
     * Starts as "", so a missing claim_status key yields an empty string rather than null.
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
    @SerializedName("doctor_phone")
    @Expose
    private String doctorPhone;
    /**
     * The URL fields are plain strings; nothing here checks their format.
     */
    @SerializedName("imaging_list_url")
    @Expose
    private String imagingListUrl;
    @SerializedName("imaging_status")
    @Expose
    private String imagingStatus;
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
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Each test_details element becomes an ImagingDetail; the list is null when the key is absent,
     * and getTestDetails returns this same list.
     */
    @SerializedName("test_details")
    @Expose
    private List<ImagingDetail> testDetails = null;
    @SerializedName("test_name")
    @Expose
    private String testName;
    /**
     * testFileUrl and is_imaging_added both start as "", so missing keys read back as empty
     * strings, while an explicit JSON null replaces them with null.
     */
    @SerializedName("test_file_url")
    @Expose
    private String testFileUrl = "";
    /**
     * Kept as a string exactly as sent, like the other viewed flags.
     */
    @SerializedName("request_viewed_by_patient")
    @Expose
    private String requestViewedByPatient;
    @SerializedName("is_imaging_added")
    @Expose
    private String is_imaging_added = "";
    /**
     * Protected rather than private, so subclasses can read it directly; Gson fills it from the
     * nested beneficiary object, and it stays null when that key is absent.
     */
    @SerializedName("beneficiary")
    @Expose
    protected DependentsDTO myBeneficiary;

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

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public String getIsDoctorViewed() {
        return isDoctorViewed;
    }

    public String getIsPatientViewed() {
        return isPatientViewed;
    }

    public String getIs_imaging_added() {
        return is_imaging_added;
    }

    public DependentsDTO getMyBeneficiary() {
        return myBeneficiary;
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

    public String getRequestViewedByPatient() {
        return requestViewedByPatient;
    }

    /**
     * Overrides the inherited getStatus, returning the Integer from the status key, or null when
     * the key was missing.
     */
    @Override
    public Integer getStatus() {
        return status;
    }

    public List<ImagingDetail> getTestDetails() {
        return testDetails;
    }

    public String getTestFileUrl() {
        return testFileUrl;
    }

    public String getTestName() {
        return testName;
    }

    public String getimagingListUrl() {
        return imagingListUrl;
    }

    public String getimagingStatus() {
        return imagingStatus;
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

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public void setIsDoctorViewed(String isDoctorViewed) {
        this.isDoctorViewed = isDoctorViewed;
    }

    public void setIsPatientViewed(String isPatientViewed) {
        this.isPatientViewed = isPatientViewed;
    }

    public void setIs_imaging_added(String is_imaging_added) {
        this.is_imaging_added = is_imaging_added;
    }

    public void setMyBeneficiary(DependentsDTO myBeneficiary) {
        this.myBeneficiary = myBeneficiary;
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

    public void setRequestViewedByPatient(String requestViewedByPatient) {
        this.requestViewedByPatient = requestViewedByPatient;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTestDetails(List<ImagingDetail> testDetails) {
        this.testDetails = testDetails;
    }

    public void setTestFileUrl(String testFileUrl) {
        this.testFileUrl = testFileUrl;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Gson binds JSON through the annotated fields, not through these method names, so the
     * lowercase imaging prefix on this accessor pair does not affect decoding.
     */
    public void setimagingListUrl(String imagingListUrl) {
        this.imagingListUrl = imagingListUrl;
    }

    public void setimagingStatus(String imagingStatus) {
        this.imagingStatus = imagingStatus;
    }

}
