/*
 * Collects personal, contact, professional and document fields for a user's registration, which
 * Gson writes under the snake_case key of each @SerializedName. There is only the default
 * constructor. Callers fill the body through setters and read it back through getters, and a field
 * never set stays null, except the int userRole. Most fields are volatile, so each single write is
 * visible to other threads, but a run of setters is not applied as one atomic step.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.NamePrefix;

import java.util.Date;
import java.util.List;

/**
 * Each setter writes exactly one field, so filling a profile takes one call per value; no setter
 * validates or trims its input.
 */
public class RegistrationBody {


    @SerializedName("sex")
    private Gender gender;


    @SerializedName("name_prefix")
    private volatile NamePrefix namePrefix;

    @SerializedName("first_name")
    private volatile String firstName;

    @SerializedName("last_name")
    private volatile String lastName;

    @SerializedName("avatar")
    private volatile String avatar;


    /**
     * countryCode and phoneCode are stored separately; nothing here derives one from the other.
     */
    @SerializedName("country_code")
    private volatile String countryCode;

    @SerializedName("phone_code")
    private volatile String phoneCode;

    @SerializedName("phone_number")
    private volatile String phoneNumber;

    @SerializedName("email")
    private volatile String email;

    /**
     * A mutable Date; its text form in the JSON depends on how the Gson instance formats dates.
     */
    @SerializedName("date_of_the_birthday")
    private volatile Date dateBirthday;

    /**
     * The key experience_years carries a Date, the start of work, not a number of years.
     */
    @SerializedName("experience_years")
    private volatile Date startWorkYear;

    @SerializedName("qualification")
    private volatile String qualification;

    @SerializedName("mpdb_registration_number")
    private volatile String mpdbRegistrationNumber;


    /**
     * Fees are strings, so no numeric format or range is checked in this class.
     */
    @SerializedName("consultation_fees")
    private volatile String consultationFees;

    /**
     * Filled by setConsultationFeesOnnLine, not by setConsultationFees.
     */
    @SerializedName("online_consultation_fees")
    private String consultationOnlineFees;

    /**
     * volatile covers only the list reference; edits made inside the list have no such visibility
     * guarantee.
     */
    @SerializedName("reception_phone_numbers")
    private volatile List<String> receptionPhoneNumbers;

    @SerializedName("secretar_name")
    private volatile String secretarName;

    /**
     * Until setUserRole is called, the role equals Defaults.USER_ROLE.
     */
    @SerializedName("user_role")
    private volatile int userRole = Defaults.USER_ROLE;

    @SerializedName("signature")
    private volatile String signature;

    @SerializedName("description")
    private volatile String description;

    @SerializedName("doctor_practice_license")
    private volatile String doctorPracticeLicense;

    /**
     * Expiry values are plain strings, so their date format is whatever the caller passes.
     */
    @SerializedName("doctor_practice_license_expiry")
    private volatile String doctorPracticeLicenseExpiry;

    @SerializedName("doctor_compliance_certificate")
    private volatile String doctorComplianceCertificate;

    @SerializedName("doctor_retention_certificate")
    private volatile String doctorRetentionCertificate;

    @SerializedName("tax_compliance")
    private volatile String taxCompliance;

    @SerializedName("tax_compliance_expiry")
    private volatile String taxComplianceExpiry;

    @SerializedName("kra_pin_certificate")
    private volatile String kraPinCertificate;

    @SerializedName("doctor_professional_indemnity")
    private volatile String doctorProfessionalIndemnity;

    @SerializedName("doctor_professional_indemnity_expiry")
    private volatile String doctorProfessionalIndemnityExpiry;

    /**
     * The six photo slots are independent: slot 3 can be set while 1 and 2 stay null, and nothing
     * here reorders or packs them.
     */
    @SerializedName("doctors_photos_1")
    private volatile String doctorPhoto1;

    @SerializedName("doctors_photos_2")
    private volatile String doctorPhoto2;

    @SerializedName("doctors_photos_3")
    private volatile String doctorPhoto3;

    @SerializedName("doctors_photos_4")
    private volatile String doctorPhoto4;

    @SerializedName("doctors_photos_5")
    private volatile String doctorPhoto5;

    @SerializedName("doctors_photos_6")
    private volatile String doctorPhoto6;



    public String getAvatar() {
        return avatar;
    }

    public String getConsultationFees() {
        return consultationFees;
    }

    public String getConsultationOnlineFees() {
        return consultationOnlineFees;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Date getDateBirthday() {
        return dateBirthday;
    }

    public String getDescription() {
        return description;
    }

    public String getDoctorComplianceCertificate() {
        return doctorComplianceCertificate;
    }

    /**
     * Returns null for a slot never set.
     */
    public String getDoctorPhoto1() {
        return doctorPhoto1;
    }

    public String getDoctorPhoto2() {
        return doctorPhoto2;
    }

    public String getDoctorPhoto3() {
        return doctorPhoto3;
    }

    public String getDoctorPhoto4() {
        return doctorPhoto4;
    }

    public String getDoctorPhoto5() {
        return doctorPhoto5;
    }

    public String getDoctorPhoto6() {
        return doctorPhoto6;
    }

    public String getDoctorPracticeLicense() {
        return doctorPracticeLicense;
    }

    public String getDoctorProfessionalIndemnity() {
        return doctorProfessionalIndemnity;
    }

    public String getDoctorRetentionCertificate() {
        return doctorRetentionCertificate;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Gender getGender() {
        return gender;
    }

    public String getKraPinCertificate() {
        return kraPinCertificate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMpdbRegistrationNumber() {
        return mpdbRegistrationNumber;
    }

    public NamePrefix getNamePrefix() {
        return namePrefix;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getQualification() {
        return qualification;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes what this body sends.
     */
    public List<String> getReceptionPhoneNumber() {
        return receptionPhoneNumbers;
    }

    public String getSecretarName() {
        return secretarName;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Returns the held Date object, not a copy.
     */
    public Date getStartWorkYear() {
        return startWorkYear;
    }

    public String getTaxCompliance() {
        return taxCompliance;
    }

    /**
     * Returns Defaults.USER_ROLE as it was when this object was built, unless setUserRole has run
     * since.
     */
    public int getUserRole() {
        return userRole;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConsultationFees(String consultationFees) {
        this.consultationFees = consultationFees;
    }

    /**
     * Writes consultationOnlineFees, not consultationFees, even though the parameter is named
     * consultationFees.
     */
    public void setConsultationFeesOnnLine(String consultationFees) {
        this.consultationOnlineFees = consultationFees;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Keeps the caller's Date object; changing that object later changes the birth date sent.
     */
    public void setDateBirthday(Date dateBirthday) {
        this.dateBirthday = dateBirthday;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoctorComplianceCertificate(String doctorComplianceCertificate) {
        this.doctorComplianceCertificate = doctorComplianceCertificate;
    }

    /**
     * Passing null clears the slot; the other slots are untouched.
     */
    public void setDoctorPhoto1(String doctorPhoto1) {
        this.doctorPhoto1 = doctorPhoto1;
    }

    public void setDoctorPhoto2(String doctorPhoto2) {
        this.doctorPhoto2 = doctorPhoto2;
    }

    public void setDoctorPhoto3(String doctorPhoto3) {
        this.doctorPhoto3 = doctorPhoto3;
    }

    public void setDoctorPhoto4(String doctorPhoto4) {
        this.doctorPhoto4 = doctorPhoto4;
    }

    public void setDoctorPhoto5(String doctorPhoto5) {
        this.doctorPhoto5 = doctorPhoto5;
    }

    public void setDoctorPhoto6(String doctorPhoto6) {
        this.doctorPhoto6 = doctorPhoto6;
    }

    public void setDoctorPracticeLicense(String doctorPracticeLicense) {
        this.doctorPracticeLicense = doctorPracticeLicense;
    }

    /**
     * This expiry has no getter; its value leaves the class only through serialization.
     */
    public void setDoctorPracticeLicenseExpiry(String doctorPracticeLicenseExpiry) {
        this.doctorPracticeLicenseExpiry = doctorPracticeLicenseExpiry;
    }

    public void setDoctorProfessionalIndemnity(String doctorProfessionalIndemnity) {
        this.doctorProfessionalIndemnity = doctorProfessionalIndemnity;
    }

    /**
     * Like the license expiry, write-only from Java code.
     */
    public void setDoctorProfessionalIndemnityExpiry(String doctorProfessionalIndemnityExpiry) {
        this.doctorProfessionalIndemnityExpiry = doctorProfessionalIndemnityExpiry;
    }

    public void setDoctorRetentionCertificate(String doctorRetentionCertificate) {
        this.doctorRetentionCertificate = doctorRetentionCertificate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setKraPinCertificate(String kraPinCertificate) {
        this.kraPinCertificate = kraPinCertificate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMpdbRegistrationNumber(String mpdbRegistrationNumber) {
        this.mpdbRegistrationNumber = mpdbRegistrationNumber;
    }

    /**
     * Writes firstName; there is no setFirstName, and lastName has its own setter.
     */
    public void setName(String name) {
        this.firstName = name;
    }

    public void setNamePrefix(NamePrefix namePrefix) {
        this.namePrefix = namePrefix;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    /**
     * Stores the caller's list, not a copy, so later additions to it are sent too.
     */
    public void setReceptionPhoneNumbers(List<String> receptionPhoneNumber) {
        this.receptionPhoneNumbers = receptionPhoneNumber;
    }

    public void setSecretarName(String secretarName) {
        this.secretarName = secretarName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Keeps the caller's Date object, so mutating it afterwards changes the value sent under
     * experience_years.
     */
    public void setStartWorkYear(Date startWorkYear) {
        this.startWorkYear = startWorkYear;
    }

    public void setTaxCompliance(String taxCompliance) {
        this.taxCompliance = taxCompliance;
    }

    /**
     * Write-only like the other expiry fields: no getter returns taxComplianceExpiry.
     */
    public void setTaxComplianceExpiry(String taxComplianceExpiry) {
        this.taxComplianceExpiry = taxComplianceExpiry;
    }

    /**
     * Replaces the role taken from Defaults.USER_ROLE when this object was created. This class
     * reads Defaults only at that moment, so a later change there does not reach an existing body.
     */
    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
