/*
 * Describes a doctor's profile as an immutable AutoValue object: identity, clinic, specialities,
 * fees, status flags, rating data and contact numbers. Display helpers format the rating with its
 * review count. The with methods return a modified copy by going through toBuilder, changing one
 * field and calling build, so the original object is never touched. Doctor id, both fee amounts,
 * rating and review count must be set for build() to succeed; everything else may stay null.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.RatingDetailWithList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Doctor implements Serializable {

    private static final long serialVersionUID = 0L;

    /**
     * Required property; the generated builder rejects null and build() fails if it was never set.
     */
    public abstract Long doctorId();
    @Nullable
    public abstract String doctorAvatar();
    @Nullable
    public abstract Gender gender();
    @Nullable
    public abstract String doctorName();
    @Nullable
    public abstract String qualification();
    @Nullable
    public abstract String aboutMe();
    @Nullable
    public abstract String experienceYears();
    /**
     * Kept as a String although withOnline receives an int, so the int is turned into text before
     * it is stored.
     */
    @Nullable
    public abstract String isOnline();
    public abstract BigDecimal consultationFees();
    public abstract BigDecimal consultationFeesOnline();
    @Nullable
    public abstract Integer isFavourite();
    @Nullable
    public abstract Integer playGif();
    @Nullable
    public abstract Integer availableNow();
    @Nullable
    public abstract Integer profileViews();
    @Nullable
    public abstract Integer displayRatting();
    @Nullable
    public abstract Date dateOfBirthday();
    @Nullable
    public abstract List<String> doctorPhotos();
    @Nullable
    public abstract List<DoctorSpeciality> doctorSpecialities();
    @Nullable
    public abstract ClinicSmall doctorClinic();
    @Nullable
    public abstract UserStatus userStatus();
    /**
     * Primitive properties count as required in AutoValue, so setRating and setNumberOfReviews
     * must both be called, even with zero.
     */
    public abstract double rating();
    public abstract int numberOfReviews();
    @Nullable
    public abstract RatingDetailWithList ratingDetailWithList();
    @Nullable
    public abstract List<CustomerInsurance> customerInsuranceList();
    @Nullable
    public abstract List<String> receptionPhoneNumbers();
    @Nullable
    public abstract String doctorPhoneNumber();
    @Nullable
    public abstract String receptionPhoneNumber();
    @Nullable
    public abstract String doctorEmail();
    @Nullable
    public abstract String profileLink();
    /**
     * Formats with at least one integer digit and exactly two decimals using the default locale:
     * 4.5 gives "4.50", 0 gives "0.00", and 3.456 rounds to "3.46".
     */
    public String ratingStr() {
        return String.valueOf(new DecimalFormat("#0.00").format(rating()));
    }

    /**
     * Package-private, so only this package can make edited copies; the with methods below are the
     * public way to do it.
     */
    abstract Builder toBuilder();

    /**
     * Adds the review count and a caller-supplied word in parentheses: rating 4.5, 12 reviews and
     * suffix "reviews" give "4.50(12 reviews)".
     */
    public String ratingWithReviews(String suffix) {
        return ratingStr() + "(" + numberOfReviews() + " " + suffix + ")";
    }
    /**
     * Returns a new Doctor equal to this one except for the clinic; all other properties,
     * including the required ones, carry over through toBuilder.
     */
    public Doctor withClinic(ClinicSmall clinic
    ) {
        final Builder builder = toBuilder();
        builder.setDoctorClinic(clinic);
        return builder.build();
    }
    public Doctor withFav(int isFav
    ) {
        final Builder builder = toBuilder();
        builder.setIsFavourite(isFav);
        return builder.build();
    }
    public Doctor withPlayGif(int isPlayGif
    ) {
        final Builder builder = toBuilder();
        builder.setPlayGif(isPlayGif);
        return builder.build();
    }

    /**
     * Concatenates the int with an empty string, so 1 is stored as "1" and 0 as "0" in the
     * String-typed isOnline property.
     */
    public Doctor withOnline(int isOnline
    ) {
        final Builder builder = toBuilder();
        builder.setIsOnline(isOnline+"");
        return builder.build();
    }

    /**
     * Starts an empty builder; doctorId, both fees, rating and numberOfReviews must be set before
     * build() succeeds.
     */
    public static Builder builder() { return new AutoValue_Doctor.Builder(); }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setDoctorId(Long doctorId);

        public abstract Builder setDoctorAvatar(String doctorAvatar);

        public abstract Builder setGender(Gender gender);

        public abstract Builder setPlayGif(Integer playGif);

        public abstract Builder setDoctorName(String doctorName);

        public abstract Builder setQualification(String qualification);

        public abstract Builder setAboutMe(String aboutMe);

        public abstract Builder setExperienceYears(String experienceYears);

        public abstract Builder setProfileLink(String link);

        public abstract Builder setIsOnline(String isOnline);

        public abstract Builder setConsultationFees(BigDecimal consultationFees);
        public abstract Builder setConsultationFeesOnline(BigDecimal consultationFeesOnline);

        public abstract Builder setIsFavourite(Integer isFavourite);

        public abstract Builder setAvailableNow(Integer available);

        public abstract Builder setProfileViews(Integer views);

        public abstract Builder setDisplayRatting(Integer rate);

        public abstract Builder setDoctorPhotos(List<String> doctorPhotos);

        public abstract Builder setDoctorSpecialities(List<DoctorSpeciality> specialities);

        public abstract Builder setDoctorClinic(ClinicSmall clinic);

        public abstract Builder setUserStatus(UserStatus status);

        public abstract Builder setRating(double rating);

        public abstract Builder setNumberOfReviews(int numberOfReviews);

        public abstract Builder setRatingDetailWithList(RatingDetailWithList ratingDetailWithList);

        public abstract Builder setCustomerInsuranceList(List<CustomerInsurance> list);

        public abstract Builder setReceptionPhoneNumbers(List<String> list);

        public abstract Builder setDoctorPhoneNumber(String doctorPhoneNumber);

        public abstract Builder setReceptionPhoneNumber(String phoneNumber);

        public abstract Builder setDoctorEmail(String email);

        public abstract Doctor build();

    }

}
