/*
 * Holds the fields of a clinic registration request, which Gson turns into JSON, writing each
 * field under the key in its SerializedName annotation rather than under its Java name. Callers
 * fill it through setters, and getters return fields as stored. City, description, coordinates,
 * phones, working days, hours and specialities can be set but never read back. Speciality objects
 * are reduced to their numeric ids as they are added, so the JSON carries only an id list. Every
 * non-final field is volatile, so a value written on one thread is seen by a later read on
 * another.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

public class RegistrationClinicBody {

    /**
     * Sent under the JSON key name, but written through setName and read through getFirstName, so
     * the Java names and the key all differ.
     */
    @SerializedName("name")
    private volatile String firstName;

    /**
     * There are six photo slots, numbered 1 to 6, and each goes out under the matching
     * hospital_photo_N key; a slot that is never set stays null.
     */
    @SerializedName("hospital_photo_1")
    private volatile String doctorPhoto1;

    @SerializedName("hospital_photo_2")
    private volatile String doctorPhoto2;

    @SerializedName("hospital_photo_3")
    private volatile String doctorPhoto3;

    @SerializedName("hospital_photo_4")
    private volatile String doctorPhoto4;

    @SerializedName("hospital_photo_5")
    private volatile String doctorPhoto5;

    @SerializedName("hospital_photo_6")
    private volatile String doctorPhoto6;



    @SerializedName("hospital_description")
    private volatile String clinicDescription;

    @SerializedName("city_id")
    private volatile Long cityId;

    @SerializedName("latitude")
    private volatile Double latitude;

    @SerializedName("longitude")
    private volatile Double longitude;

    @SerializedName("phones")
    private volatile List<String> receptionPhones;

    @SerializedName("physical_address")
    private volatile String address;

    /**
     * Starts as an empty list, so it is non-null until setWeekDayList runs; that setter stores the
     * caller's list reference as given, null included.
     */
    @SerializedName("working_days")
    private volatile List<WeekDay> weekDayList = new ArrayList<>();

    @SerializedName("start_time")
    private volatile Integer startTime;

    @SerializedName("end_time")
    private volatile Integer endTime;

    /**
     * Final and filled only by setDoctorSpecialityList, which appends to it. The list object is
     * never replaced, so it is never null and keeps the ids from every earlier call.
     */
    @SerializedName("specialization_ids")
    private final List<Long> doctorSpecialityList = new ArrayList<>();

    /**
     * Defaults to the string "1" and is sent with that value unless setImage_remove_allowed
     * changes it.
     */
    @SerializedName("image_remove_allowed")
    private volatile String image_remove_allowed = "1";

    /**
     * Each of the three licence slots pairs with an expiry field of the same number (One, Two,
     * Three), and each is sent under its own string key.
     */
    @SerializedName("regulator_licenses_1")
    private volatile String regulatorLicenses1;

    @SerializedName("regulator_licenses_1_expiry")
    private volatile String regulatorLicensesOneExpiry;

    @SerializedName("regulator_licenses_2")
    private volatile String regulatorLicenses2;

    @SerializedName("regulator_licenses_2_expiry")
    private volatile String regulatorLicensesTwoExpiry;

    @SerializedName("regulator_licenses_3")
    private volatile String regulatorLicenses3;

    @SerializedName("regulator_licenses_3_expiry")
    private volatile String regulatorLicensesThreeExpiry;

    /**
     * These compliance documents are plain strings like the licences, and this class checks no
     * format on them.
     */
    @SerializedName("kra_pin_certificate")
    private volatile String kraPinCertificate;

    @SerializedName("tax_compliance")
    private volatile String taxCompliance;

    @SerializedName("tax_compliance_expiry")
    private volatile String taxComplianceExpiry;

    @SerializedName("cr_12")
    private volatile String cr12;

    @SerializedName("nhif_approved")
    private volatile String nhifApproved;

    @SerializedName("avatar")
    private volatile String avatar;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCr12() {
        return cr12;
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

    public String getFirstName() {
        return firstName;
    }

    public String getImage_remove_allowed() {
        return image_remove_allowed;
    }

    public String getKraPinCertificate() {
        return kraPinCertificate;
    }

    public String getNhifApproved() {
        return nhifApproved;
    }

    public String getRegulatorLicenses1() {
        return regulatorLicenses1;
    }

    public String getRegulatorLicenses2() {
        return regulatorLicenses2;
    }

    public String getRegulatorLicenses3() {
        return regulatorLicenses3;
    }

    public String getRegulatorLicensesOneExpiry() {
        return regulatorLicensesOneExpiry;
    }

    public String getRegulatorLicensesThreeExpiry() {
        return regulatorLicensesThreeExpiry;
    }

    public String getRegulatorLicensesTwoExpiry() {
        return regulatorLicensesTwoExpiry;
    }

    public String getTaxCompliance() {
        return taxCompliance;
    }

    public String getTaxComplianceExpiry() {
        return taxComplianceExpiry;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setClinicDescription(String clinicDescription) {
        this.clinicDescription = clinicDescription;
    }

    public void setCr12(String cr12) {
        this.cr12 = cr12;
    }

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

    /**
     * Turns each speciality into its id through id() and Long.valueOf, then appends the ids in
     * input order. For ids 3 and 7 the JSON gets specialization_ids [3, 7]. Nothing is cleared
     * first, so a second call with [5] leaves [3, 7, 5].
     */
    public void setDoctorSpecialityList(List<DoctorSpeciality> doctorSpecialityList) {
        // A null argument is swapped for an empty list, so the loop runs zero times and the stored
        // ids stay as they were.
        if (doctorSpecialityList == null){
            doctorSpecialityList = new ArrayList<>();
        }
        if (doctorSpecialityList != null)
            for (int i=0; i< doctorSpecialityList.size(); i++){
                // A null element raises NullPointerException at this point, and the ids of the
                // elements before it have already been added.
                this.doctorSpecialityList.add(Long.valueOf(doctorSpecialityList.get(i).id()));
            }
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setImage_remove_allowed(String image_remove_allowed) {
        this.image_remove_allowed = image_remove_allowed;
    }

    public void setKraPinCertificate(String kraPinCertificate) {
        this.kraPinCertificate = kraPinCertificate;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Writes firstName, which is the field serialized as name.
     */
    public void setName(String name) {
        this.firstName = name;
    }

    public void setNhifApproved(String nhifApproved) {
        this.nhifApproved = nhifApproved;
    }

    public void setReceptionPhones(List<String> receptionPhones) {
        this.receptionPhones = receptionPhones;
    }

    public void setRegulatorLicenses1(String regulatorLicenses1) {
        this.regulatorLicenses1 = regulatorLicenses1;
    }

    public void setRegulatorLicenses2(String regulatorLicenses2) {
        this.regulatorLicenses2 = regulatorLicenses2;
    }

    public void setRegulatorLicenses3(String regulatorLicenses3) {
        this.regulatorLicenses3 = regulatorLicenses3;
    }

    public void setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry) {
        this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
    }

    public void setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry) {
        this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
    }

    public void setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry) {
        this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setTaxCompliance(String taxCompliance) {
        this.taxCompliance = taxCompliance;
    }

    public void setTaxComplianceExpiry(String taxComplianceExpiry) {
        this.taxComplianceExpiry = taxComplianceExpiry;
    }

    public void setWeekDayList(List<WeekDay> weekDayList) {
        this.weekDayList = weekDayList;
    }
}
