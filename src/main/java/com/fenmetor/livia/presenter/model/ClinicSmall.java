/*
 * Immutable AutoValue summary of one clinic, smaller than Clinic: id, name, photo, editable type,
 * contact details and coordinates, the fromHospitalPortal value, and the registration and licence
 * document strings. AutoValue_ClinicSmall supplies storage, value-based equals, hashCode and
 * toString, and the ClinicSmallBuilder implementation. New instances come from builder(), and
 * changed copies come from toBuilder().
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.ClinicEditableType;

import java.io.Serializable;

/**
 * Short clinic card: name, photo, place, the doctor's relation to it and the clinic's documents
 * with their expiry dates (kept as the server's date strings). Every property may be null.
 */
@AutoValue
public abstract class ClinicSmall implements Serializable {
    private static final long serialVersionUID = 0;

    public static ClinicSmallBuilder builder() {
        return new AutoValue_ClinicSmall.Builder();
    }

    /**
     * Prefills a builder with every current value, so one field, for example a renewed licence
     * expiry, can be replaced. build() then returns a new ClinicSmall, and this instance, along
     * with anything else holding it, sees no change.
     */
    public abstract ClinicSmallBuilder toBuilder();

    public abstract Long clinicId();

    public abstract String clinicName();

    public abstract String clinicPhoto();

    public abstract ClinicEditableType clinicEditableType();

    public abstract String address();

    public abstract String phone();

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract Integer fromHospitalPortal();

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

    /**
     * AutoValue pairs each setter with its accessor by name and fails generation if any property
     * lacks a setter here, so a new property needs both its accessor and its setter.
     */
    @AutoValue.Builder
    public abstract static class ClinicSmallBuilder {
        public abstract ClinicSmallBuilder setClinicId(Long clinicId);

        public abstract ClinicSmallBuilder setClinicName(String clinicName);

        public abstract ClinicSmallBuilder setClinicPhoto(String clinicPhoto);

        public abstract ClinicSmallBuilder setClinicEditableType(ClinicEditableType clinicEditableType);

        public abstract ClinicSmallBuilder setAddress(String address);

        public abstract ClinicSmallBuilder setPhone(String phone);

        public abstract ClinicSmallBuilder setLatitude(Double latitude);

        public abstract ClinicSmallBuilder setLongitude(Double longitude);

        public abstract ClinicSmallBuilder setFromHospitalPortal(Integer fromHospitalPortal);

        public abstract ClinicSmallBuilder setCr12(String cr12);

        public abstract ClinicSmallBuilder setKraPinCertificate(String kraPinCertificate);

        public abstract ClinicSmallBuilder setTaxCompliance(String taxCompliance);

        public abstract ClinicSmallBuilder setTaxComplianceExpiry(String taxComplianceExpiry);

        public abstract ClinicSmallBuilder setRegulatorLicenses1(String regulatorLicenses1);

        public abstract ClinicSmallBuilder setRegulatorLicenses2(String regulatorLicenses2);

        public abstract ClinicSmallBuilder setRegulatorLicenses3(String regulatorLicenses3);

        public abstract ClinicSmallBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry);

        public abstract ClinicSmallBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry);

        public abstract ClinicSmallBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry);

        /**
         * Returns a new immutable ClinicSmall. Later setter calls on the same builder do not reach
         * a value that has already been built.
         */
        public abstract ClinicSmall build();
    }
}
