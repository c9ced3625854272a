/*
 * Holds one doctor's profile as an immutable value and provides a builder for creating and copying
 * it. A caller creates a Builder, sets properties with chained setters, and calls build(). build()
 * refuses to finish unless rating and numberOfReviews were set, then passes every builder field to
 * the private constructor. toBuilder() goes the other way: it loads a builder from an existing
 * instance so a changed copy can be built. equals and hashCode use the same fields in the same
 * way, so instances work as keys in hash-based collections.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.RatingDetailWithList;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Final, package-private implementation of Doctor. The only constructor is private, so in this
 * file new instances come only from Builder.build(). Each field is final and set once, and every
 * accessor returns its field unchanged.
 */
final class AutoValue_Doctor extends Doctor {

  /**
   * When instances are serialized, this fixed value stands in for an id that would otherwise be
   * computed from the class shape.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Like every other reference-typed property, this may be null: neither the constructor nor
   * build() checks it.
   */
  private final Long doctorId;

  private final String doctorName;

  private final String doctorEmail;

  private final String doctorPhoneNumber;

  private final String receptionPhoneNumber;

  private final String doctorAvatar;

  private final String isOnline;

  private final UserStatus userStatus;

  private final String experienceYears;

  private final BigDecimal consultationFees;

  private final BigDecimal consultationFeesOnline;

  private final RatingDetailWithList ratingDetailWithList;

  private final Date dateOfBirthday;

  private final Integer displayRatting;

  private final Gender gender;

  /**
   * Stores the list reference passed to the builder, not a copy, so later changes to that list by
   * its owner show through this value and through equals and hashCode.
   */
  private final List<CustomerInsurance> customerInsuranceList;

  private final Integer availableNow;

  private final String qualification;

  private final Integer profileViews;

  private final Integer isFavourite;

  private final Integer playGif;

  private final String aboutMe;

  private final String profileLink;

  private final List<String> doctorPhotos;

  private final List<String> receptionPhoneNumbers;

  private final ClinicSmall doctorClinic;

  private final List<DoctorSpeciality> doctorSpecialities;

  /**
   * Primitive, unlike the other properties. The builder holds it as a boxed Double, so it can tell
   * "never set" (null) apart from 0.0.
   */
  private final double rating;

  /**
   * Primitive like rating. The builder's boxed Integer lets build() reject a builder on which this
   * was never set.
   */
  private final int numberOfReviews;

  /**
   * Stores each argument exactly as given, with no null checks or copies. The parameters come in
   * the same order as the fields, and build() passes them in that order. Because several
   * parameters share a type (String, Integer, List), swapping two of them would still compile, so
   * keep this list and the build() call in step.
   */
  private AutoValue_Doctor(
          Long doctorId,
          String doctorName,
          String doctorEmail,
          String doctorPhoneNumber,
          String receptionPhoneNumber,
          String doctorAvatar,
          String isOnline,
          UserStatus userStatus,
          String experienceYears,
          BigDecimal consultationFees,
          BigDecimal consultationFeesOnline,
          RatingDetailWithList ratingDetailWithList,
          Date dateOfBirthday,
          Integer displayRatting,
          Gender gender,
          List<CustomerInsurance> customerInsuranceList,
          Integer availableNow,
          String qualification,
          Integer profileViews,
          Integer isFavourite,
          Integer playGif,
          String aboutMe,
          String profileLink,
          List<String> doctorPhotos,
          List<String> receptionPhoneNumbers,
          ClinicSmall doctorClinic,
          List<DoctorSpeciality> doctorSpecialities,
          double rating,
          int numberOfReviews) {
    this.doctorId = doctorId;
    this.doctorName = doctorName;
    this.doctorEmail = doctorEmail;
    this.doctorPhoneNumber = doctorPhoneNumber;
    this.receptionPhoneNumber = receptionPhoneNumber;
    this.doctorAvatar = doctorAvatar;
    this.isOnline = isOnline;
    this.userStatus = userStatus;
    this.experienceYears = experienceYears;
    this.consultationFees = consultationFees;
    this.consultationFeesOnline = consultationFeesOnline;
    this.ratingDetailWithList = ratingDetailWithList;
    this.dateOfBirthday = dateOfBirthday;
    this.displayRatting = displayRatting;
    this.gender = gender;
    this.customerInsuranceList = customerInsuranceList;
    this.availableNow = availableNow;
    this.qualification = qualification;
    this.profileViews = profileViews;
    this.isFavourite = isFavourite;
    this.playGif = playGif;
    this.aboutMe = aboutMe;
    this.profileLink = profileLink;
    this.doctorPhotos = doctorPhotos;
    this.receptionPhoneNumbers = receptionPhoneNumbers;
    this.doctorClinic = doctorClinic;
    this.doctorSpecialities = doctorSpecialities;
    this.rating = rating;
    this.numberOfReviews = numberOfReviews;
  }

  @Override
    public Long doctorId() {
    return doctorId;
  }

  @Override
    public String doctorName() {
    return doctorName;
  }

  @Override
    public String doctorEmail() {
    return doctorEmail;
  }

  @Override
    public String doctorPhoneNumber() {
    return doctorPhoneNumber;
  }

  @Override
    public String receptionPhoneNumber() {
    return receptionPhoneNumber;
  }

  @Override
    public String doctorAvatar() {
    return doctorAvatar;
  }

  @Override
    public String isOnline() {
    return isOnline;
  }

  @Override
    public UserStatus userStatus() {
    return userStatus;
  }

  @Override
    public String experienceYears() {
    return experienceYears;
  }

  @Override
    public BigDecimal consultationFees() {
    return consultationFees;
  }

  @Override
    public BigDecimal consultationFeesOnline() {
    return consultationFeesOnline;
  }

  @Override
    public RatingDetailWithList ratingDetailWithList() {
    return ratingDetailWithList;
  }

  @Override
    public Date dateOfBirthday() {
    return dateOfBirthday;
  }

  @Override
    public Integer displayRatting() {
    return displayRatting;
  }

  @Override
    public Gender gender() {
    return gender;
  }

  /**
   * Returns the stored list itself, so a caller that changes it changes this value's equals and
   * hashCode results too.
   */
  @Override
    public List<CustomerInsurance> customerInsuranceList() {
    return customerInsuranceList;
  }

  @Override
    public Integer availableNow() {
    return availableNow;
  }

  @Override
    public String qualification() {
    return qualification;
  }

  @Override
    public Integer profileViews() {
    return profileViews;
  }

  @Override
    public Integer isFavourite() {
    return isFavourite;
  }

  @Override
    public Integer playGif() {
    return playGif;
  }

  @Override
    public String aboutMe() {
    return aboutMe;
  }

  @Override
    public String profileLink() {
    return profileLink;
  }

  @Override
    public List<String> doctorPhotos() {
    return doctorPhotos;
  }

  @Override
    public List<String> receptionPhoneNumbers() {
    return receptionPhoneNumbers;
  }

  @Override
    public ClinicSmall doctorClinic() {
    return doctorClinic;
  }

  @Override
    public List<DoctorSpeciality> doctorSpecialities() {
    return doctorSpecialities;
  }

  @Override
    public double rating() {
    return rating;
  }

  @Override
    public int numberOfReviews() {
    return numberOfReviews;
  }

  /**
   * Prints every property in declaration order as name=value, and prints null fields as "null".
   * The output includes email and phone numbers in plain text, so anything that logs this string
   * logs them too.
   */
  @Override
  public String toString() {
    return "Doctor{"
        + "doctorId=" + doctorId + ", "
        + "doctorName=" + doctorName + ", "
        + "doctorEmail=" + doctorEmail + ", "
        + "doctorPhoneNumber=" + doctorPhoneNumber + ", "
        + "receptionPhoneNumber=" + receptionPhoneNumber + ", "
        + "doctorAvatar=" + doctorAvatar + ", "
        + "isOnline=" + isOnline + ", "
        + "userStatus=" + userStatus + ", "
        + "experienceYears=" + experienceYears + ", "
        + "consultationFees=" + consultationFees + ", "
        + "consultationFeesOnline=" + consultationFeesOnline + ", "
        + "ratingDetailWithList=" + ratingDetailWithList + ", "
        + "dateOfBirthday=" + dateOfBirthday + ", "
        + "displayRatting=" + displayRatting + ", "
        + "gender=" + gender + ", "
        + "customerInsuranceList=" + customerInsuranceList + ", "
        + "availableNow=" + availableNow + ", "
        + "qualification=" + qualification + ", "
        + "profileViews=" + profileViews + ", "
        + "isFavourite=" + isFavourite + ", "
        + "playGif=" + playGif + ", "
        + "aboutMe=" + aboutMe + ", "
        + "profileLink=" + profileLink + ", "
        + "doctorPhotos=" + doctorPhotos + ", "
        + "receptionPhoneNumbers=" + receptionPhoneNumbers + ", "
        + "doctorClinic=" + doctorClinic + ", "
        + "doctorSpecialities=" + doctorSpecialities + ", "
        + "rating=" + rating + ", "
        + "numberOfReviews=" + numberOfReviews
        + "}";
  }

  /**
   * Accepts any Doctor, not just this class, and reads the other side only through its accessors.
   * Returns true only when all properties match pairwise.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-cut: an instance always equals itself, so the field-by-field checks are
    // skipped.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without a
    // NullPointerException.
    if (o instanceof Doctor) {
      Doctor that = (Doctor) o;
      // Each reference property counts as equal when both sides are null, or when this side's
      // equals() accepts the other side. For BigDecimal fees that means scale matters: 10.0 and
      // 10.00 are unequal. rating is compared by its raw bits rather than ==, so two NaN ratings
      // are equal while 0.0 and -0.0 are not. hashCode hashes rating from the same bits, which
      // keeps the two methods in agreement.
      return ((this.doctorId == null) ? (that.doctorId() == null) : this.doctorId.equals(that.doctorId()))
           && ((this.doctorName == null) ? (that.doctorName() == null) : this.doctorName.equals(that.doctorName()))
           && ((this.doctorEmail == null) ? (that.doctorEmail() == null) : this.doctorEmail.equals(that.doctorEmail()))
           && ((this.doctorPhoneNumber == null) ? (that.doctorPhoneNumber() == null) : this.doctorPhoneNumber.equals(that.doctorPhoneNumber()))
           && ((this.receptionPhoneNumber == null) ? (that.receptionPhoneNumber() == null) : this.receptionPhoneNumber.equals(that.receptionPhoneNumber()))
           && ((this.doctorAvatar == null) ? (that.doctorAvatar() == null) : this.doctorAvatar.equals(that.doctorAvatar()))
           && ((this.isOnline == null) ? (that.isOnline() == null) : this.isOnline.equals(that.isOnline()))
           && ((this.userStatus == null) ? (that.userStatus() == null) : this.userStatus.equals(that.userStatus()))
           && ((this.experienceYears == null) ? (that.experienceYears() == null) : this.experienceYears.equals(that.experienceYears()))
           && ((this.consultationFees == null) ? (that.consultationFees() == null) : this.consultationFees.equals(that.consultationFees()))
           && ((this.consultationFeesOnline == null) ? (that.consultationFeesOnline() == null) : this.consultationFeesOnline.equals(that.consultationFeesOnline()))
           && ((this.ratingDetailWithList == null) ? (that.ratingDetailWithList() == null) : this.ratingDetailWithList.equals(that.ratingDetailWithList()))
           && ((this.dateOfBirthday == null) ? (that.dateOfBirthday() == null) : this.dateOfBirthday.equals(that.dateOfBirthday()))
           && ((this.displayRatting == null) ? (that.displayRatting() == null) : this.displayRatting.equals(that.displayRatting()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.customerInsuranceList == null) ? (that.customerInsuranceList() == null) : this.customerInsuranceList.equals(that.customerInsuranceList()))
           && ((this.availableNow == null) ? (that.availableNow() == null) : this.availableNow.equals(that.availableNow()))
           && ((this.qualification == null) ? (that.qualification() == null) : this.qualification.equals(that.qualification()))
           && ((this.profileViews == null) ? (that.profileViews() == null) : this.profileViews.equals(that.profileViews()))
           && ((this.isFavourite == null) ? (that.isFavourite() == null) : this.isFavourite.equals(that.isFavourite()))
           && ((this.playGif == null) ? (that.playGif() == null) : this.playGif.equals(that.playGif()))
           && ((this.aboutMe == null) ? (that.aboutMe() == null) : this.aboutMe.equals(that.aboutMe()))
           && ((this.profileLink == null) ? (that.profileLink() == null) : this.profileLink.equals(that.profileLink()))
           && ((this.doctorPhotos == null) ? (that.doctorPhotos() == null) : this.doctorPhotos.equals(that.doctorPhotos()))
           && ((this.receptionPhoneNumbers == null) ? (that.receptionPhoneNumbers() == null) : this.receptionPhoneNumbers.equals(that.receptionPhoneNumbers()))
           && ((this.doctorClinic == null) ? (that.doctorClinic() == null) : this.doctorClinic.equals(that.doctorClinic()))
           && ((this.doctorSpecialities == null) ? (that.doctorSpecialities() == null) : this.doctorSpecialities.equals(that.doctorSpecialities()))
           && (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.rating()))
           && (this.numberOfReviews == that.numberOfReviews());
    }
    // Reached for null or for an object that is not a Doctor.
    return false;
  }

  /**
   * Combines the fields in the same order equals checks them. Before each field, the running value
   * is multiplied by 1000003, and then that field's hash is XORed in. A null field adds 0,
   * matching equals, where two nulls count as equal.
   */
  @Override
  public int hashCode() {
    // The seed of 1 is multiplied by 1000003 before the first XOR, so after the first field h is
    // 1000003 ^ hash(doctorId), or exactly 1000003 when doctorId is null.
    int h = 1;
    h *= 1000003;
    h ^= (doctorId == null) ? 0 : this.doctorId.hashCode();
    h *= 1000003;
    h ^= (doctorName == null) ? 0 : this.doctorName.hashCode();
    h *= 1000003;
    h ^= (doctorEmail == null) ? 0 : this.doctorEmail.hashCode();
    h *= 1000003;
    h ^= (doctorPhoneNumber == null) ? 0 : this.doctorPhoneNumber.hashCode();
    h *= 1000003;
    h ^= (receptionPhoneNumber == null) ? 0 : this.receptionPhoneNumber.hashCode();
    h *= 1000003;
    h ^= (doctorAvatar == null) ? 0 : this.doctorAvatar.hashCode();
    h *= 1000003;
    h ^= (isOnline == null) ? 0 : this.isOnline.hashCode();
    h *= 1000003;
    h ^= (userStatus == null) ? 0 : this.userStatus.hashCode();
    h *= 1000003;
    h ^= (experienceYears == null) ? 0 : this.experienceYears.hashCode();
    h *= 1000003;
    h ^= (consultationFees == null) ? 0 : this.consultationFees.hashCode();
    h *= 1000003;
    h ^= (consultationFeesOnline == null) ? 0 : this.consultationFeesOnline.hashCode();
    h *= 1000003;
    h ^= (ratingDetailWithList == null) ? 0 : this.ratingDetailWithList.hashCode();
    h *= 1000003;
    h ^= (dateOfBirthday == null) ? 0 : this.dateOfBirthday.hashCode();
    h *= 1000003;
    h ^= (displayRatting == null) ? 0 : this.displayRatting.hashCode();
    h *= 1000003;
    h ^= (gender == null) ? 0 : this.gender.hashCode();
    h *= 1000003;
    h ^= (customerInsuranceList == null) ? 0 : this.customerInsuranceList.hashCode();
    h *= 1000003;
    h ^= (availableNow == null) ? 0 : this.availableNow.hashCode();
    h *= 1000003;
    h ^= (qualification == null) ? 0 : this.qualification.hashCode();
    h *= 1000003;
    h ^= (profileViews == null) ? 0 : this.profileViews.hashCode();
    h *= 1000003;
    h ^= (isFavourite == null) ? 0 : this.isFavourite.hashCode();
    h *= 1000003;
    h ^= (playGif == null) ? 0 : this.playGif.hashCode();
    h *= 1000003;
    h ^= (aboutMe == null) ? 0 : this.aboutMe.hashCode();
    h *= 1000003;
    h ^= (profileLink == null) ? 0 : this.profileLink.hashCode();
    h *= 1000003;
    h ^= (doctorPhotos == null) ? 0 : this.doctorPhotos.hashCode();
    h *= 1000003;
    h ^= (receptionPhoneNumbers == null) ? 0 : this.receptionPhoneNumbers.hashCode();
    h *= 1000003;
    h ^= (doctorClinic == null) ? 0 : this.doctorClinic.hashCode();
    h *= 1000003;
    h ^= (doctorSpecialities == null) ? 0 : this.doctorSpecialities.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern of rating into 32 bits. Assigning back to the int keeps the low 32
    // bits, which are the high half XOR the low half. For 4.5 the bits are 0x4012000000000000,
    // which folds to 0x40120000. For -0.0 it folds to 0x80000000, which differs from 0.0 as equals
    // requires.
    h ^= (Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating);
    h *= 1000003;
    // numberOfReviews is already an int, so its value is used directly as its hash.
    h ^= numberOfReviews;
    return h;
  }

  /**
   * Returns a new builder holding every current property, including rating and numberOfReviews.
   * Calling build() on it right away therefore succeeds and returns a value equal to this one.
   */
  @Override
  Doctor.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable, chainable accumulator for a Doctor. Each setter overwrites one field and returns the
   * same builder. Nothing is checked until build(), and the builder can be reused: each build()
   * call makes a new instance from whatever the fields hold at that moment.
   */
  static final class Builder extends Doctor.Builder {
    private Long doctorId;
    private String doctorName;
    private String doctorEmail;
    private String doctorPhoneNumber;
    private String receptionPhoneNumber;
    private String doctorAvatar;
    private String isOnline;
    private UserStatus userStatus;
    private String experienceYears;
    private BigDecimal consultationFees;
    private BigDecimal consultationFeesOnline;
    private RatingDetailWithList ratingDetailWithList;
    private Date dateOfBirthday;
    private Integer displayRatting;
    private Gender gender;
    private List<CustomerInsurance> customerInsuranceList;
    private Integer availableNow;
    private String qualification;
    private Integer profileViews;
    private Integer isFavourite;
    private Integer playGif;
    private String aboutMe;
    private String profileLink;
    private List<String> doctorPhotos;
    private List<String> receptionPhoneNumbers;
    private ClinicSmall doctorClinic;
    private List<DoctorSpeciality> doctorSpecialities;
    /**
     * Boxed so that null means "not yet set". build() relies on this to detect a missing rating.
     */
    private Double rating;
    /**
     * Boxed for the same reason as rating: build() reports it as missing while it is still null.
     */
    private Integer numberOfReviews;
    /**
     * Starts with every field null, so both required properties must be set before build() can
     * succeed.
     */
    Builder() {
    }
    /**
     * Copies each property from any Doctor through its accessors. The property lists it refers to
     * are shared with the source, not copied.
     */
    private Builder(Doctor source) {
      this.doctorId = source.doctorId();
      this.doctorName = source.doctorName();
      this.doctorEmail = source.doctorEmail();
      this.doctorPhoneNumber = source.doctorPhoneNumber();
      this.receptionPhoneNumber = source.receptionPhoneNumber();
      this.doctorAvatar = source.doctorAvatar();
      this.isOnline = source.isOnline();
      this.userStatus = source.userStatus();
      this.experienceYears = source.experienceYears();
      this.consultationFees = source.consultationFees();
      this.consultationFeesOnline = source.consultationFeesOnline();
      this.ratingDetailWithList = source.ratingDetailWithList();
      this.dateOfBirthday = source.dateOfBirthday();
      this.displayRatting = source.displayRatting();
      this.gender = source.gender();
      this.customerInsuranceList = source.customerInsuranceList();
      this.availableNow = source.availableNow();
      this.qualification = source.qualification();
      this.profileViews = source.profileViews();
      this.isFavourite = source.isFavourite();
      this.playGif = source.playGif();
      this.aboutMe = source.aboutMe();
      this.profileLink = source.profileLink();
      this.doctorPhotos = source.doctorPhotos();
      this.receptionPhoneNumbers = source.receptionPhoneNumbers();
      this.doctorClinic = source.doctorClinic();
      this.doctorSpecialities = source.doctorSpecialities();
      // The primitive rating and numberOfReviews are autoboxed here, so a builder made from an
      // existing value already satisfies both checks in build().
      this.rating = source.rating();
      this.numberOfReviews = source.numberOfReviews();
    }
    @Override
    public Doctor.Builder setDoctorId(Long doctorId) {
      this.doctorId = doctorId;
      return this;
    }
    @Override
    public Doctor.Builder setDoctorName(String doctorName) {
      this.doctorName = doctorName;
      return this;
    }
    @Override
    public Doctor.Builder setDoctorEmail(String doctorEmail) {
      this.doctorEmail = doctorEmail;
      return this;
    }
    @Override
    public Doctor.Builder setDoctorPhoneNumber(String doctorPhoneNumber) {
      this.doctorPhoneNumber = doctorPhoneNumber;
      return this;
    }
    @Override
    public Doctor.Builder setReceptionPhoneNumber(String receptionPhoneNumber) {
      this.receptionPhoneNumber = receptionPhoneNumber;
      return this;
    }
    @Override
    public Doctor.Builder setDoctorAvatar(String doctorAvatar) {
      this.doctorAvatar = doctorAvatar;
      return this;
    }
    @Override
    public Doctor.Builder setIsOnline(String isOnline) {
      this.isOnline = isOnline;
      return this;
    }
    @Override
    public Doctor.Builder setUserStatus(UserStatus userStatus) {
      this.userStatus = userStatus;
      return this;
    }
    @Override
    public Doctor.Builder setExperienceYears(String experienceYears) {
      this.experienceYears = experienceYears;
      return this;
    }
    @Override
    public Doctor.Builder setConsultationFees(BigDecimal consultationFees) {
      this.consultationFees = consultationFees;
      return this;
    }
    @Override
    public Doctor.Builder setConsultationFeesOnline(BigDecimal consultationFeesOnline) {
      this.consultationFeesOnline = consultationFeesOnline;
      return this;
    }
    @Override
    public Doctor.Builder setRatingDetailWithList(RatingDetailWithList ratingDetailWithList) {
      this.ratingDetailWithList = ratingDetailWithList;
      return this;
    }
    @Override
    public Doctor.Builder setDisplayRatting(Integer displayRatting) {
      this.displayRatting = displayRatting;
      return this;
    }
    @Override
    public Doctor.Builder setGender(Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public Doctor.Builder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList) {
      this.customerInsuranceList = customerInsuranceList;
      return this;
    }
    @Override
    public Doctor.Builder setAvailableNow(Integer availableNow) {
      this.availableNow = availableNow;
      return this;
    }
    @Override
    public Doctor.Builder setQualification(String qualification) {
      this.qualification = qualification;
      return this;
    }
    @Override
    public Doctor.Builder setProfileViews(Integer profileViews) {
      this.profileViews = profileViews;
      return this;
    }
    @Override
    public Doctor.Builder setIsFavourite(Integer isFavourite) {
      this.isFavourite = isFavourite;
      return this;
    }
    @Override
    public Doctor.Builder setPlayGif(Integer playGif) {
      this.playGif = playGif;
      return this;
    }
    @Override
    public Doctor.Builder setAboutMe(String aboutMe) {
      this.aboutMe = aboutMe;
      return this;
    }
    @Override
    public Doctor.Builder setProfileLink(String profileLink) {
      this.profileLink = profileLink;
      return this;
    }
    @Override
    public Doctor.Builder setDoctorPhotos(List<String> doctorPhotos) {
      this.doctorPhotos = doctorPhotos;
      return this;
    }
    @Override
    public Doctor.Builder setReceptionPhoneNumbers(List<String> receptionPhoneNumbers) {
      this.receptionPhoneNumbers = receptionPhoneNumbers;
      return this;
    }
    @Override
    public Doctor.Builder setDoctorClinic(ClinicSmall doctorClinic) {
      this.doctorClinic = doctorClinic;
      return this;
    }
    @Override
    public Doctor.Builder setDoctorSpecialities(List<DoctorSpeciality> doctorSpecialities) {
      this.doctorSpecialities = doctorSpecialities;
      return this;
    }
    /**
     * Autoboxes the primitive into the Double field. After this call, build() no longer counts
     * rating as missing.
     */
    @Override
    public Doctor.Builder setRating(double rating) {
      this.rating = rating;
      return this;
    }
    /**
     * Autoboxes into the Integer field. Any int, including 0 or a negative number, marks the
     * property as set.
     */
    @Override
    public Doctor.Builder setNumberOfReviews(int numberOfReviews) {
      this.numberOfReviews = numberOfReviews;
      return this;
    }
    /**
     * Checks both required properties before creating the instance, so a partially set builder
     * never produces a value. All other properties may stay null.
     */
    @Override
    public Doctor build() {
      // Each missing property name is appended with a leading space. If neither required property
      // was set, the message becomes "Missing required properties: rating numberOfReviews".
      String missing = "";
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.numberOfReviews == null) {
        missing += " numberOfReviews";
      }
      // An empty string means both checks passed. Otherwise an IllegalStateException is thrown and
      // the builder's fields are left as they were.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing rating and numberOfReviews here cannot throw, because the checks above have ruled
      // out null for both.
      return new AutoValue_Doctor(
          this.doctorId,
          this.doctorName,
          this.doctorEmail,
          this.doctorPhoneNumber,
          this.receptionPhoneNumber,
          this.doctorAvatar,
          this.isOnline,
          this.userStatus,
          this.experienceYears,
          this.consultationFees,
          this.consultationFeesOnline,
          this.ratingDetailWithList,
          this.dateOfBirthday,
          this.displayRatting,
          this.gender,
          this.customerInsuranceList,
          this.availableNow,
          this.qualification,
          this.profileViews,
          this.isFavourite,
          this.playGif,
          this.aboutMe,
          this.profileLink,
          this.doctorPhotos,
          this.receptionPhoneNumbers,
          this.doctorClinic,
          this.doctorSpecialities,
          this.rating,
          this.numberOfReviews);
    }
  }

}
