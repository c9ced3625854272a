/*
 * Represents a doctor entry on the booking screen as an immutable AutoValue object that also
 * serves as a map ClusterItem: latitude and longitude become the marker position, and getTitle and
 * getSnippet give the marker's text. Equality and hash code are written by hand and use only the
 * doctor id, so edited copies from withFav, withPlayGif or withSelected still match the original
 * in collections. getDoctorSmall reduces an entry to the id, name and photo used elsewhere.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

@AutoValue
public abstract class DoctorForBook implements Serializable, ClusterItem {

    private static final long serialVersionUID = 0L;

    /**
     * Required; the builder rejects null, so the null checks in equals and hashCode only matter
     * for objects not made by the builder.
     */
    public abstract Long doctorId();
    @Nullable
    public abstract String doctorPhoto();
    /**
     * Used both as the ClusterItem marker title and as the doctor name passed on by
     * getDoctorSmall; its builder setter is named setGetTitle because the property keeps the get
     * prefix.
     */
    @Nullable
    @Override
    public abstract String getTitle();
    @Nullable
    @Override
    public abstract String getSnippet();
    @Nullable
    public abstract String qualification();
    @Nullable
    public abstract String address();
    @Nullable
    public abstract String experience();
    @Nullable
    public abstract String consultationFees();

    /**
     * Unlike consultationFees above, this fee text is required, so build() fails without it.
     */
    public abstract String consultationFeesOnline();
    @Nullable
    public abstract Double latitude();
    @Nullable
    public abstract Double longitude();
    @Nullable
    public abstract Integer isFavourite();
    @Nullable
    public abstract Boolean isOnline();
    @Nullable
    public abstract Integer availableNow();
    @Nullable
    public abstract Integer profileViews();
    @Nullable
    public abstract Float professionalismRating();
    @Nullable
    public abstract Float punctualityRating();
    @Nullable
    public abstract Float appearanceRating();
    @Nullable
    public abstract Integer displayRatting();
    @Nullable
    public abstract Integer playGif();
    @Nullable
    public abstract Integer fromhospitalPortal();

    /**
     * Primitive properties, like selected below, must each be set explicitly before build()
     * succeeds.
     */
    public abstract double rating();
    public abstract int numberOfReviews();
    @Nullable
    public abstract ClinicSmall doctorClinic();
    @Nullable
    public abstract List<DoctorSpeciality> doctorSpecialityList();
    @Nullable
    public abstract List<CustomerInsurance> customerInsuranceList();
    /**
     * Holds further DoctorForBook entries nested inside this one, so an entry can carry a list of
     * its own kind.
     */
    @Nullable
    public abstract List<DoctorForBook> reclamList();
    public abstract boolean selected();

    // Two entries are equal only when both have the same non-null doctor id
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final DoctorForBook book = (DoctorForBook) o;
        return doctorId() != null && book.doctorId() != null && doctorId().equals(book.doctorId());
    }

    /**
     * Matches equals: equal ids give equal hashes, and the value does not depend on favourite,
     * selected or any other property.
     */
    @Override
    public int hashCode() {
        return doctorId() == null ? 0 : doctorId().hashCode();
    }

    /**
     * Two decimals in the default locale: a rating of 4 gives "4.00".
     */
    public String ratingStr() {
        DecimalFormat df = new DecimalFormat("#0.00");
        return String.valueOf(df.format(rating()));
    }

    /**
     * Returns null when either coordinate is missing, so only entries with both latitude and
     * longitude get a real map position.
     */
    @Override
    public @Nullable
    LatLng getPosition() {
        if (latitude() == null || longitude() == null) return null;

        return new LatLng(latitude(), longitude());
    }

    /**
     * Same format as Doctor: 3.0 with 5 reviews and suffix "reviews" gives "3.00(5 reviews)".
     */
    public String ratingWithReviews(String suffix) {
        return ratingStr() + "(" + numberOfReviews() + " " + suffix + ")";
    }


    public static Builder builder() { return new AutoValue_DoctorForBook.Builder(); }

    abstract Builder toBuilder();

    /**
     * Returns a copy with the favourite flag replaced; since equality uses only doctorId, the copy
     * is still equal to the original and can replace it in a list or set.
     */
    public DoctorForBook withFav(int isFav
    ) {
        final Builder builder = toBuilder();
        builder.setIsFavourite(isFav);
        return builder.build();
    }
    public DoctorForBook withPlayGif(int isPlayGif
    ) {
        final Builder builder = toBuilder();
        builder.setPlayGif(isPlayGif);
        return builder.build();
    }
    /**
     * Copy with the selection flag changed; it hashes and compares the same as the entry it came
     * from.
     */
    public DoctorForBook withSelected(boolean selected
    ) {
        final Builder builder = toBuilder();
        builder.setSelected(selected);
        return builder.build();
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setDoctorId(Long doctorId);

        public abstract Builder setDoctorPhoto(String doctorPhoto);

        public abstract Builder setGetTitle(String title);

        public abstract Builder setQualification(String qualification);

        public abstract Builder setAddress(String address);

        public abstract Builder setExperience(String experience);

        public abstract Builder setConsultationFees(String consultationFees);

        public abstract Builder setConsultationFeesOnline(String consultationFeesOnline);

        public abstract Builder setIsFavourite(Integer isFavourite);

        public abstract Builder setLatitude(Double latitude);

        public abstract Builder setLongitude(Double longitude);

        public abstract Builder setIsOnline(Boolean isOnline);

        public abstract Builder setAvailableNow(Integer available);

        public abstract Builder setProfileViews(Integer views);

        public abstract Builder setProfessionalismRating(Float rating);

        public abstract Builder setPunctualityRating(Float rating);

        public abstract Builder setAppearanceRating(Float rating);

        public abstract Builder setDisplayRatting(Integer rate);
        public abstract Builder setPlayGif(Integer playGif);
        public abstract Builder setFromhospitalPortal(Integer fromhospitalPortal);
        public abstract Builder setRating(double rating);

        public abstract Builder setNumberOfReviews(int numberOfReviews);

        public abstract Builder setDoctorClinic(ClinicSmall clinic);

        public abstract Builder setDoctorSpecialityList(List<DoctorSpeciality> specialities);

        public abstract Builder setCustomerInsuranceList(List<CustomerInsurance> customerInsurances);
        public abstract Builder setReclamList(List<DoctorForBook> customerInsurances);
        public abstract Builder setSelected(boolean selected);

        public abstract DoctorForBook build();
    }

    /**
     * Carries over id, title as name, and photo; the phone number is left null.
     */
    public DoctorSmall getDoctorSmall(
    ) {
        final DoctorSmall.Builder builder = DoctorSmall.builder();
        builder.setDoctorId(doctorId());
        builder.setDoctorName(getTitle());
        builder.setDoctorPhoto(doctorPhoto());
        return builder.build();
    }
}
