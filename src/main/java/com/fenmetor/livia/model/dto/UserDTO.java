/*
 * Extends BaseUserDTO with a doctor's profile as deserialised by Gson: personal data, fees,
 * reception contacts, insurers, specializations, up to six photos and several document files. For
 * most document and photo fields there are two getters. The plain one returns the value unchanged
 * when ImageLoader.isValidUrl accepts it and otherwise prefixes a fixed portal host, turning a
 * stored path into an absolute address. The one ending in Url returns the stored value as is.
 * Expiry dates, fees, KRA PIN certificate and tax compliance values are passed through without any
 * prefix.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserDTO extends BaseUserDTO {

    /**
     * Parsed by Gson as a Date, so the server value must match the date format the Gson instance
     * is configured with.
     */
    @SerializedName("experience_years")
    private Date startWorkYear;

    @SerializedName("date_of_the_birthday")
    private Date dateBirthday;

    @SerializedName("description")
    private String description;

    @SerializedName("sex")
    private Gender sex;

    /**
     * Fees are kept as strings; nothing here parses or checks them as numbers.
     */
    @SerializedName("consultation_fees")
    private String consultationFees;

    @SerializedName("online_consultation_fees")
    private String onlineconsultationFees;

    @Expose
    @SerializedName("secretar_name")
    private String secretarName;

    @SerializedName("reception_phone_numbers")
    private List<String> receptionPhoneNumbers;

    @SerializedName("insurance_companies")
    private List<InsuranceCompanyDTO> insuranceCompanyDTOList;

    /**
     * May hold either a full address or a server path; getDoctorPhoto1 resolves the path form.
     */
    @SerializedName("doctors_photos_1")
    private String doctorPhoto1;

    @SerializedName("doctors_photos_2")
    private String doctorPhoto2;

    @SerializedName("doctors_photos_3")
    private String doctorPhoto3;

    @SerializedName("doctors_photos_4")
    private String doctorPhoto4;

    @SerializedName("doctors_photos_5")
    private String doctorPhoto5;

    @SerializedName("doctors_photos_6")
    private String doctorPhoto6;

    @SerializedName("doctor_compliance_certificate")
    private String doctorComplianceCertificate;

    @SerializedName("doctor_professional_indemnity")
    private String doctorProfessionalIndemnity;

    @SerializedName("doctor_professional_indemnity_expiry")
    private String doctorProfessionalIndemnityExpiry;

    @SerializedName("doctor_practice_license")
    private String doctorPracticeLicense;

    @SerializedName("doctor_practice_license_expiry")
    private String doctorPracticeLicenseExpiry;

    @SerializedName("tax_compliance")
    private String taxCompliance;

    @SerializedName("tax_compliance_expiry")
    private String taxComplianceExpiry;

    /**
     * The field is spelled doctorSignaute; getDoctorSignature resolves it to a full address, while
     * getDoctorSignatureUrl and getDoctorSignaute return it unchanged.
     */
    @SerializedName("signature")
    private String doctorSignaute;

    @SerializedName("kra_pin_certificate")
    private String kraPinCertificate;

    @SerializedName("doctor_retention_certificate")
    private String doctorRetentionCertificate;

    /**
     * Starts as an empty list, but Gson or setSpecializations can replace it with null.
     */
    @Expose
    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> specializations = new ArrayList<>();

    @SerializedName("qualification")
    private String qualification;

    @SerializedName("mpdb_registration_number")
    private String mpdbRegistrationNumber;


    public String getConsultationFees() {
        return consultationFees;
    }

    public Date getDateBirthday() {
        return dateBirthday;
    }

    public String getDescription() {
        return description;
    }

    public String getDoctorComplianceCertificate() {
        // A stored path such as /files/cert.pdf fails isValidUrl and gets the host prefix. If
        // isValidUrl rejects a null field, the result ends in the text null, since Java string
        // concatenation writes null that way.
        return ImageLoader.isValidUrl(doctorComplianceCertificate) ? doctorComplianceCertificate : "https://admin.portal.example" + doctorComplianceCertificate;
    }

    /**
     * Returns the stored value without the prefix, whether it is a path or a full address.
     */
    public String getDoctorComplianceCertificateUrl() {
        return doctorComplianceCertificate;
    }

    public String getDoctorPhoto1() {
        return ImageLoader.isValidUrl(doctorPhoto1) ? doctorPhoto1 : "https://admin.portal.example" + doctorPhoto1;
    }

    public String getDoctorPhoto1Url() {
        return doctorPhoto1;
    }

    public String getDoctorPhoto2() {
        return ImageLoader.isValidUrl(doctorPhoto2) ? doctorPhoto2 : "https://admin.portal.example" + doctorPhoto2;
    }

    public String getDoctorPhoto2Url() {
        return doctorPhoto2;
    }

    public String getDoctorPhoto3() {
        return ImageLoader.isValidUrl(doctorPhoto3) ? doctorPhoto3 : "https://admin.portal.example" + doctorPhoto3;
    }

    public String getDoctorPhoto3Url() {
        return doctorPhoto3;
    }

    public String getDoctorPhoto4() {
        return ImageLoader.isValidUrl(doctorPhoto4) ? doctorPhoto4 : "https://admin.portal.example" + doctorPhoto4;
    }

    public String getDoctorPhoto4Url() {
        return doctorPhoto4;
    }

    public String getDoctorPhoto5() {
        return ImageLoader.isValidUrl(doctorPhoto5) ? doctorPhoto5 : "https://admin.portal.example" + doctorPhoto5;
    }

    public String getDoctorPhoto5Url() {
        return doctorPhoto5;
    }

    public String getDoctorPhoto6() {
        return ImageLoader.isValidUrl(doctorPhoto6) ? doctorPhoto6 : "https://admin.portal.example" + doctorPhoto6;
    }

    public String getDoctorPhoto6Url() {
        return doctorPhoto6;
    }

    public String getDoctorPracticeLicense() {
        return ImageLoader.isValidUrl(doctorPracticeLicense) ? doctorPracticeLicense : "https://admin.portal.example" + doctorPracticeLicense;
    }

    /**
     * Expiry values are plain strings and are never prefixed.
     */
    public String getDoctorPracticeLicenseExpiry() {
        return doctorPracticeLicenseExpiry;
    }

    public String getDoctorPracticeLicenseUrl() {
        return doctorPracticeLicense;
    }

    public String getDoctorProfessionalIndemnity() {
        return ImageLoader.isValidUrl(doctorProfessionalIndemnity) ? doctorProfessionalIndemnity : "https://admin.portal.example" + doctorProfessionalIndemnity;
    }

    public String getDoctorProfessionalIndemnityExpiry() {
        return doctorProfessionalIndemnityExpiry;
    }

    public String getDoctorProfessionalIndemnityUrl() {
        return doctorProfessionalIndemnity;
    }

    public String getDoctorRetentionCertificate() {
        return ImageLoader.isValidUrl(doctorRetentionCertificate) ? doctorRetentionCertificate : "https://admin.portal.example" + doctorRetentionCertificate;
    }

    public String getDoctorRetentionCertificateUrl() {
        return doctorRetentionCertificate;
    }

    /**
     * Same prefixing rule as the document getters, applied to the signature file.
     */
    public String getDoctorSignature() {
        return ImageLoader.isValidUrl(doctorSignaute) ? doctorSignaute : "https://admin.portal.example" + doctorSignaute;
    }

    public String getDoctorSignatureUrl() {
        return doctorSignaute;
    }

    public String getDoctorSignaute() {
        return doctorSignaute;
    }

    /**
     * email is declared in BaseUserDTO and is returned unchanged.
     */
    public String getEmail() {
        return email;
    }

    public List<InsuranceCompanyDTO> getInsuranceCompanyDTOList() {
        return insuranceCompanyDTOList;
    }

    /**
     * Returned raw, unlike the other document getters; callers get a path unchanged if that is
     * what the server sent.
     */
    public String getKraPinCertificate() {
        return kraPinCertificate;
    }

    public String getMpdbRegistrationNumber() {
        return mpdbRegistrationNumber;
    }

    public String getOnlineconsultationFees() {
        return onlineconsultationFees;
    }

    public String getQualification() {
        return qualification;
    }

    public List<String> getReceptionPhoneNumbers() {
        return receptionPhoneNumbers;
    }

    public String getSecretarName() {
        return secretarName;
    }

    public Gender getSex() {
        return sex;
    }

    public List<DoctorSpecialityDTO> getSpecializations() {
        return specializations;
    }

    public Date getStartWorkYear() {
        return startWorkYear;
    }

    /**
     * Returned raw, like kraPinCertificate, with no host prefix.
     */
    public String getTaxCompliance() {
        return taxCompliance;
    }

    public String getTaxComplianceExpiry() {
        return taxComplianceExpiry;
    }

    public void setConsultationFees(String consultationFees) {
        this.consultationFees = consultationFees;
    }

    public void setDateBirthday(Date dateBirthday) {
        this.dateBirthday = dateBirthday;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoctorPracticeLicenseExpiry(String doctorPracticeLicenseExpiry) {
        this.doctorPracticeLicenseExpiry = doctorPracticeLicenseExpiry;
    }

    public void setDoctorProfessionalIndemnityExpiry(String doctorProfessionalIndemnityExpiry) {
        this.doctorProfessionalIndemnityExpiry = doctorProfessionalIndemnityExpiry;
    }

    public void setDoctorSignaute(String doctorSignaute) {
        this.doctorSignaute = doctorSignaute;
    }

    public void setKraPinCertificate(String kraPinCertificate) {
        this.kraPinCertificate = kraPinCertificate;
    }

    public void setMpdbRegistrationNumber(String mpdbRegistrationNumber) {
        this.mpdbRegistrationNumber = mpdbRegistrationNumber;
    }

    public void setOnlineconsultationFees(String onlineconsultationFees) {
        this.onlineconsultationFees = onlineconsultationFees;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    /**
     * Despite the singular name, replaces the whole phone number list with the reference given.
     */
    public void setReceptionPhoneNumber(List<String> receptionPhoneNumbers) {
        this.receptionPhoneNumbers = receptionPhoneNumbers;
    }

    public void setSecretarName(String secretarName) {
        this.secretarName = secretarName;
    }

    public void setSex(Gender sex) {
        this.sex = sex;
    }

    /**
     * Accepts null, which replaces the empty default list.
     */
    public void setSpecializations(List<DoctorSpecialityDTO> specializations) {
        this.specializations = specializations;
    }

    public void setTaxCompliance(String taxCompliance) {
        this.taxCompliance = taxCompliance;
    }

    public void setTaxComplianceExpiry(String taxComplianceExpiry) {
        this.taxComplianceExpiry = taxComplianceExpiry;
    }
}
