/*
 * Immutable AutoValue model of a clinic's full profile: identity and status, description, location
 * with city and coordinates, contact numbers, registration and licence documents with their expiry
 * strings, and lists of specialities, doctors and accepted insurances. The generated
 * AutoValue_Clinic holds the values and supplies value-based equals, hashCode and toString, and
 * its nested builder is reached through builder(). The one hand-written method,
 * getClinicPhotoServerUrl, reads clinicPhotoServerUrls by position with bounds checks, so callers
 * can ask for any index without testing the list first.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.UserStatus;

import java.io.Serializable;
import java.util.List;

/**
 * Full clinic profile. Photo properties come twice: as full URLs for display (clinicPhoto, images)
 * and as the server's own paths (clinicPhotoServerUrl, clinicPhotoServerUrls), which go back to
 * the server unchanged when the clinic is edited. Every property may be null.
 */
@AutoValue
public abstract class Clinic implements Serializable {
    /**
     * Fixed rather than computed, so serialized clinics stay readable across recompiles that keep
     * the same shape.
     */
    private static final long serialVersionUID = 0;

    /**
     * Returns a fresh ClinicBuilder. Clinic has no toBuilder, so an edited profile is assembled on
     * a new builder, copying over every property that should stay.
     */
    public static ClinicBuilder builder() {
        return new AutoValue_Clinic.Builder();
    }

    public abstract Long id();

    public abstract UserStatus userStatus();

    public abstract String clinicName();

    public abstract String clinicStatement();

    public abstract String clinicPhoto();

    public abstract String clinicPhotoServerUrl();

    public abstract List<String> images();

    public abstract List<String> clinicPhotoServerUrls();

    public abstract ClinicEditableType clinicEditableType();

    public abstract String description();

    public abstract String nhifApproved();

    public abstract Integer profileViews();

    public abstract String address();

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract City city();

    public abstract String phoneNumber();

    public abstract List<String> receptionPhoneNumbers();

    public abstract String cr12();

    public abstract String kraPinCertificate();

    public abstract String taxCompliance();

    public abstract String taxComplianceExpiry();

    public abstract String regulatorLicenses1();

    public abstract String regulatorLicenses2();

    public abstract String regulatorLicenses3();

    public abstract String regulatorLicensesOneExpiry();

    public abstract String regulatorLicensesTwoExpiry();

    public abstract String regulatorLicensesThreeExpiry();

    public abstract List<DoctorSpeciality> specializations();

    public abstract List<DoctorForBook> clinicDoctors();

    public abstract List<CustomerInsurance> customerInsurances();

    /**
     * The server path of the clinic photo at index, or null when there is no such photo.
     */
    public String getClinicPhotoServerUrl(int index) {
        // Read once into a local, so the null check, the bounds checks and the get all use the
        // same list.
        List<String> urls = clinicPhotoServerUrls();
        // Tests for a null list, a negative index and an index past the end before calling get, so
        // no IndexOutOfBoundsException escapes. With two paths, index 1 returns the second path,
        // while 2 and -1 both return null. A null entry stored in the list also comes back as
        // null, and callers cannot tell it apart from a missing one.
        return urls != null && index >= 0 && index < urls.size() ? urls.get(index) : null;
    }

    /**
     * AutoValue pairs each setter with the Clinic accessor of the same name after the set prefix,
     * and it fails generation when a property has no setter here. A property added above needs its
     * setter added below.
     */
    @AutoValue.Builder
    public abstract static class ClinicBuilder {
        public abstract ClinicBuilder setId(Long id);

        public abstract ClinicBuilder setUserStatus(UserStatus userStatus);

        public abstract ClinicBuilder setClinicName(String clinicName);

        public abstract ClinicBuilder setClinicStatement(String clinicStatement);

        public abstract ClinicBuilder setClinicPhoto(String clinicPhoto);

        public abstract ClinicBuilder setClinicPhotoServerUrl(String clinicPhotoServerUrl);

        public abstract ClinicBuilder setImages(List<String> images);

        public abstract ClinicBuilder setClinicPhotoServerUrls(List<String> clinicPhotoServerUrls);

        public abstract ClinicBuilder setClinicEditableType(ClinicEditableType clinicEditableType);

        public abstract ClinicBuilder setDescription(String description);

        public abstract ClinicBuilder setNhifApproved(String nhifApproved);

        public abstract ClinicBuilder setProfileViews(Integer profileViews);

        public abstract ClinicBuilder setAddress(String address);

        public abstract ClinicBuilder setLatitude(Double latitude);

        public abstract ClinicBuilder setLongitude(Double longitude);

        public abstract ClinicBuilder setCity(City city);

        public abstract ClinicBuilder setPhoneNumber(String phoneNumber);

        public abstract ClinicBuilder setReceptionPhoneNumbers(List<String> receptionPhoneNumbers);

        public abstract ClinicBuilder setCr12(String cr12);

        public abstract ClinicBuilder setKraPinCertificate(String kraPinCertificate);

        public abstract ClinicBuilder setTaxCompliance(String taxCompliance);

        public abstract ClinicBuilder setTaxComplianceExpiry(String taxComplianceExpiry);

        public abstract ClinicBuilder setRegulatorLicenses1(String regulatorLicenses1);

        public abstract ClinicBuilder setRegulatorLicenses2(String regulatorLicenses2);

        public abstract ClinicBuilder setRegulatorLicenses3(String regulatorLicenses3);

        public abstract ClinicBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry);

        public abstract ClinicBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry);

        public abstract ClinicBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry);

        public abstract ClinicBuilder setSpecializations(List<DoctorSpeciality> specializations);

        public abstract ClinicBuilder setClinicDoctors(List<DoctorForBook> clinicDoctors);

        public abstract ClinicBuilder setCustomerInsurances(List<CustomerInsurance> customerInsurances);

        public abstract Clinic build();
    }
}
