/*
 * Immutable AutoValue model of a bookable clinic: identity, location, profile views, rating,
 * review count, working hours, photos, specialities, insurers and a verified flag. The generated
 * AutoValue_ClinicForBook holds the values with value-based equals, hashCode and toString, and is
 * created through the builder returned by builder().
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

/**
 * A clinic offered for booking, with its photos, rating and, one level deep, the clinics shown
 * beside it.
 */
@AutoValue
public abstract class ClinicForBook implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_ClinicForBook.Builder();
    }

    public abstract Long id();

    public abstract String name();

    public abstract String address();

    public abstract String avatar();

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract Integer profileViews();

    /**
     * rating, numberOfReviews and verified are primitives, so they can never be null and the
     * builder has no default for them. build() throws IllegalStateException until each one is set,
     * even when the value wanted is 0 or false.
     */
    public abstract double rating();

    public abstract int numberOfReviews();

    public abstract String workingHours();

    public abstract List<String> photos();

    /**
     * The nested clinics are part of the value, so equals, hashCode and toString go into each of
     * them and into their own lists as well.
     */
    public abstract List<ClinicForBook> horizontalList();

    public abstract List<DoctorSpeciality> specializations();

    public abstract boolean verified();

    public abstract List<CustomerInsurance> insuranceCompanies();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Long id);

        public abstract Builder setName(String name);

        public abstract Builder setAddress(String address);

        public abstract Builder setAvatar(String avatar);

        public abstract Builder setLatitude(Double latitude);

        public abstract Builder setLongitude(Double longitude);

        public abstract Builder setProfileViews(Integer profileViews);

        public abstract Builder setRating(double rating);

        public abstract Builder setNumberOfReviews(int numberOfReviews);

        public abstract Builder setWorkingHours(String workingHours);

        public abstract Builder setPhotos(List<String> photos);

        public abstract Builder setHorizontalList(List<ClinicForBook> horizontalList);

        public abstract Builder setSpecializations(List<DoctorSpeciality> specializations);

        public abstract Builder setVerified(boolean verified);

        public abstract Builder setInsuranceCompanies(List<CustomerInsurance> insuranceCompanies);

        public abstract ClinicForBook build();
    }
}
