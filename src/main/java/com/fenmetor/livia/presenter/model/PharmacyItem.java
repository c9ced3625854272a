/*
 * Immutable description of a single pharmacy: name, admin, address, phone, photo, coordinates, id,
 * PharmacyStatusType and a winner flag. All ten properties are required, so build() throws unless
 * every setter got a non-null value. toBuilder gives a pre-filled builder for copies made inside
 * the package, and equality compares every property, coordinates included.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.PharmacyStatusType;

import java.io.Serializable;

@AutoValue
public abstract class PharmacyItem implements Serializable {
    private static final long serialVersionUID = 0;

    public static PharmacyItemBuilder builder() {
        return new AutoValue_PharmacyItem.Builder();
    }

    abstract PharmacyItemBuilder toBuilder();


    public abstract String address();

    public abstract String adminName();

    /**
     * Latitude and longitude are separate boxed Doubles with no combined position object here, so
     * map code pairs them itself.
     */
    public abstract Double latitude();

    public abstract Double longitude();

    public abstract Long pharmacyId();

    public abstract String pharmacyName();

    public abstract String pharmacyPhoto();

    public abstract PharmacyStatusType pharmacyStatusType();

    public abstract String phoneNumber();

    public abstract Boolean winner();


    @AutoValue.Builder
    public abstract static class PharmacyItemBuilder {

        public abstract PharmacyItemBuilder setAddress(String address);
        public abstract PharmacyItemBuilder setAdminName(String adminName);
        public abstract PharmacyItemBuilder setLatitude(Double latitude);
        /**
         * The capital L in the parameter name has no effect: AutoValue matches setLongitude to
         * longitude() by method name.
         */
        public abstract PharmacyItemBuilder setLongitude(Double Longitude);
        public abstract PharmacyItemBuilder setPharmacyId(Long pharmacyId);
        public abstract PharmacyItemBuilder setPharmacyName(String pharmacyName);
        public abstract PharmacyItemBuilder setPharmacyPhoto(String pharmacyPhoto);
        public abstract PharmacyItemBuilder setPharmacyStatusType(PharmacyStatusType pharmacyStatusType);
        public abstract PharmacyItemBuilder setPhoneNumber(String phoneNumber);
        public abstract PharmacyItemBuilder setWinner(Boolean winner);
        public abstract PharmacyItem build();
    }
}
