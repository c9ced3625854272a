/*
 * Built in three steps: the constructor takes the fourteen text, enum and expiry-date fields,
 * setImages the eleven picture strings, and setOther the reception numbers, the two dates and the
 * specialities. The two setters may be called in either order, and any field none of them has set
 * stays null. Every field carries @Expose and a JSON name, so a Gson that honours @Expose writes
 * and reads all of them under those names.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A doctor's unfinished registration form, kept locally (as JSON) so it can be filled in again
 * later: the text fields, the document and photo URLs, languages, dates and specialities.
 */
public class UserBodyForSave {

    /**
     * Free text fields are kept as strings exactly as given; nothing here checks them, so null or
     * empty values are stored and saved too.
     */
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("name_prefix")
    private NamePrefix namePrefix;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("qualification")
    private String qualification;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The fee is a String, not a number, so whatever was typed, even a partial value, survives the
     * round trip.
     */
    @Expose
    @SerializedName("consultation_fees")
    private String consultationFees;

    @Expose
    @SerializedName("mpdb_registration_number")
    private String mpdbRegistrationNumber;

    @Expose
    @SerializedName("sex")
    private Gender gender;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("country_id")
    private String countryId;

    /**
     * The three expiry dates are Date objects whose JSON form depends on the Gson date format in
     * use; a default Gson leaves a null date out of the output.
     */
    @Expose
    @SerializedName("doctor_practice_license_expiry")
    private Date practiceLicenseExpiry;

    @Expose
    @SerializedName("doctor_professional_indemnity_expiry")
    private Date professionalIndemnityExpiry;

    @Expose
    @SerializedName("tax_compliance_expiry")
    private Date taxComplianceExpiry;

    /**
     * Avatar and the four certificate strings are set only through setImages; each holds whatever
     * URL or path the caller passes.
     */
    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("doctor_practice_license")
    private String doctorPracticeLicense;

    @Expose
    @SerializedName("doctor_retention_certificate")
    private String doctorRetentionCertificate;

    @Expose
    @SerializedName("doctor_professional_indemnity")
    private String doctorProfessionalIndemnity;

    @Expose
    @SerializedName("doctor_compliance_certificate")
    private String doctorComplianceCertificate;

    /**
     * Six fixed photo slots, one field per slot, filled in order by setImages; a gap leaves that
     * slot null.
     */
    @Expose
    @SerializedName("doctors_photos_1")
    private String doctorPhoto1;

    @Expose
    @SerializedName("doctors_photos_2")
    private String doctorPhoto2;

    @Expose
    @SerializedName("doctors_photos_3")
    private String doctorPhoto3;

    @Expose
    @SerializedName("doctors_photos_4")
    private String doctorPhoto4;

    @Expose
    @SerializedName("doctors_photos_5")
    private String doctorPhoto5;

    @Expose
    @SerializedName("doctors_photos_6")
    private String doctorPhoto6;

    /**
     * Stored by reference in setOther, so later changes to the caller's list show up here and in
     * the next save.
     */
    @Expose
    @SerializedName("reception_phone_numbers")
    private List<String> receptionPhoneNumbers;

    /**
     * A full Date, so whatever day and time it carries is saved, not just a year.
     */
    @Expose
    @SerializedName("start_work_year")
    private Date startWorkYear;

    @Expose
    @SerializedName("date_of_the_birthday")
    private Date dateBirthday;

    /**
     * Declared as ArrayList rather than List, so setOther and getDoctorSpecialityList both require
     * and return that concrete type.
     */
    @Expose
    @SerializedName("specializations")
    private ArrayList<DoctorSpeciality> doctorSpecialityList;

    /**
     * Does not touch the picture, phone, work-start, birthday or speciality fields; they stay null
     * until the setters run.
     */
    public UserBodyForSave(String email, NamePrefix namePrefix, String firstName, String lastName,
                           String qualification, String description, String consultationFees,
                           String mpdbRegistrationNumber, Gender gender, String countryCode, String countryId,
                           Date practiceLicenseExpiry, Date professionalIndemnityExpiry,
                           Date taxComplianceExpiry) {
        this.email = email;
        this.namePrefix = namePrefix;
        this.firstName = firstName;
        this.lastName = lastName;
        this.qualification = qualification;
        this.description = description;
        this.consultationFees = consultationFees;
        this.mpdbRegistrationNumber = mpdbRegistrationNumber;
        this.gender = gender;
        this.countryCode = countryCode;
        this.countryId = countryId;
        this.practiceLicenseExpiry = practiceLicenseExpiry;
        this.professionalIndemnityExpiry = professionalIndemnityExpiry;
        this.taxComplianceExpiry = taxComplianceExpiry;
    }

    /**
     * The avatar, the four certificates and doctor photos 1 to 6, in that order.
     */
    public void setImages(String avatar, String doctorPracticeLicense, String doctorRetentionCertificate,
                          String doctorProfessionalIndemnity, String doctorComplianceCertificate,
                          String doctorPhoto1, String doctorPhoto2, String doctorPhoto3,
                          String doctorPhoto4, String doctorPhoto5, String doctorPhoto6) {
        // Each argument goes straight into its field, so passing null clears a slot that had a
        // value before.
        this.avatar = avatar;
        this.doctorPracticeLicense = doctorPracticeLicense;
        this.doctorRetentionCertificate = doctorRetentionCertificate;
        this.doctorProfessionalIndemnity = doctorProfessionalIndemnity;
        this.doctorComplianceCertificate = doctorComplianceCertificate;
        this.doctorPhoto1 = doctorPhoto1;
        this.doctorPhoto2 = doctorPhoto2;
        this.doctorPhoto3 = doctorPhoto3;
        this.doctorPhoto4 = doctorPhoto4;
        this.doctorPhoto5 = doctorPhoto5;
        this.doctorPhoto6 = doctorPhoto6;
    }

    /**
     * Overwrites all four fields at once; a null argument replaces an earlier value with null.
     */
    public void setOther(List<String> receptionPhoneNumbers, Date startWorkYear, Date dateBirthday,
                         ArrayList<DoctorSpeciality> doctorSpecialityList) {
        this.receptionPhoneNumbers = receptionPhoneNumbers;
        this.startWorkYear = startWorkYear;
        this.dateBirthday = dateBirthday;
        this.doctorSpecialityList = doctorSpecialityList;
    }

    /**
     * The getters return the stored references without copies or defaults, so an unset field comes
     * back null.
     */
    public String getEmail() {
        return email;
    }

    public NamePrefix getNamePrefix() {
        return namePrefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getQualification() {
        return qualification;
    }

    public String getDescription() {
        return description;
    }

    public String getConsultationFees() {
        return consultationFees;
    }

    public String getMpdbRegistrationNumber() {
        return mpdbRegistrationNumber;
    }

    public Gender getGender() {
        return gender;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDoctorPracticeLicense() {
        return doctorPracticeLicense;
    }

    public String getDoctorRetentionCertificate() {
        return doctorRetentionCertificate;
    }

    public String getDoctorProfessionalIndemnity() {
        return doctorProfessionalIndemnity;
    }

    public String getDoctorComplianceCertificate() {
        return doctorComplianceCertificate;
    }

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

    /**
     * Returns the same list object given to setOther; editing it changes this form.
     */
    public List<String> getReceptionPhoneNumbers() {
        return receptionPhoneNumbers;
    }

    public Date getStartWorkYear() {
        return startWorkYear;
    }

    public Date getDateBirthday() {
        return dateBirthday;
    }

    /**
     * Returns null until setOther has run, and after that the exact ArrayList passed in.
     */
    public ArrayList<DoctorSpeciality> getDoctorSpecialityList() {
        return doctorSpecialityList;
    }
}
