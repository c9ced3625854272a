/*
 * Holds a doctor's photo, title, qualification, address, fees, location, availability flags, view
 * count, several ratings, clinic, specialities, insurances, a nested list of other doctors and a
 * selection flag as an immutable value. Its private constructor is reached only through the nested
 * builder. The builder enforces five required properties: the setters reject null for doctorId and
 * consultationFeesOnline, and build refuses to proceed unless those two plus rating,
 * numberOfReviews and selected have been set. toBuilder copies an existing instance into a new
 * builder, but getSnippet has no builder field, so build always passes null for it.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_DoctorForBook extends DoctorForBook {

  private static final long serialVersionUID = 0L;

  /**
   * The fields mix nullable wrapper types with the primitives rating, numberOfReviews and
   * selected, which always hold a value once an instance is built.
   */
  private final Long doctorId;
  private final String doctorPhoto;
  private final String getTitle;
  private final String getSnippet;
  private final String qualification;
  private final String address;
  private final String experience;
  private final String consultationFees;
  private final String consultationFeesOnline;
  private final Double latitude;
  private final Double longitude;
  private final Integer isFavourite;
  private final Boolean isOnline;
  private final Integer availableNow;
  private final Integer profileViews;
  private final Float professionalismRating;
  private final Float punctualityRating;
  private final Float appearanceRating;
  private final Integer displayRatting;
  private final Integer playGif;
  private final Integer fromhospitalPortal;
  private final double rating;
  private final int numberOfReviews;
  private final ClinicSmall doctorClinic;
  private final List<DoctorSpeciality> doctorSpecialityList;
  private final List<CustomerInsurance> customerInsuranceList;
  private final List<DoctorForBook> reclamList;
  private final boolean selected;

  /**
   * Private and unchecked: it stores each argument as given, so the non-null rules for doctorId
   * and consultationFeesOnline come only from the builder.
   */
  private AutoValue_DoctorForBook(
      Long doctorId,
      String doctorPhoto,
      String getTitle,
      String getSnippet,
      String qualification,
      String address,
      String experience,
      String consultationFees,
      String consultationFeesOnline,
      Double latitude,
      Double longitude,
      Integer isFavourite,
      Boolean isOnline,
      Integer availableNow,
      Integer profileViews,
      Float professionalismRating,
      Float punctualityRating,
      Float appearanceRating,
      Integer displayRatting,
      Integer playGif,
      Integer fromhospitalPortal,
      double rating,
      int numberOfReviews,
      ClinicSmall doctorClinic,
      List<DoctorSpeciality> doctorSpecialityList,
      List<CustomerInsurance> customerInsuranceList,
      List<DoctorForBook> reclamList,
      boolean selected) {
    this.doctorId = doctorId;
    this.doctorPhoto = doctorPhoto;
    this.getTitle = getTitle;
    this.getSnippet = getSnippet;
    this.qualification = qualification;
    this.address = address;
    this.experience = experience;
    this.consultationFees = consultationFees;
    this.consultationFeesOnline = consultationFeesOnline;
    this.latitude = latitude;
    this.longitude = longitude;
    this.isFavourite = isFavourite;
    this.isOnline = isOnline;
    this.availableNow = availableNow;
    this.profileViews = profileViews;
    this.professionalismRating = professionalismRating;
    this.punctualityRating = punctualityRating;
    this.appearanceRating = appearanceRating;
    this.displayRatting = displayRatting;
    this.playGif = playGif;
    this.fromhospitalPortal = fromhospitalPortal;
    this.rating = rating;
    this.numberOfReviews = numberOfReviews;
    this.doctorClinic = doctorClinic;
    this.doctorSpecialityList = doctorSpecialityList;
    this.customerInsuranceList = customerInsuranceList;
    this.reclamList = reclamList;
    this.selected = selected;
  }

  /**
   * Never null on an instance made by build, because both the setter and build reject a missing
   * doctorId.
   */
  @Override
  public Long doctorId() {
    return doctorId;
  }

  @Override
  public String doctorPhoto() {
    return doctorPhoto;
  }

  @Override
  public String getTitle() {
    return getTitle;
  }

  /**
   * Always null on instances made by build, which passes null in this slot, and the builder offers
   * no way to set it.
   */
  @Override
  public String getSnippet() {
    return getSnippet;
  }

  @Override
  public String qualification() {
    return qualification;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String experience() {
    return experience;
  }

  @Override
  public String consultationFees() {
    return consultationFees;
  }

  /**
   * Never null on a built instance, for the same reasons as doctorId.
   */
  @Override
  public String consultationFeesOnline() {
    return consultationFeesOnline;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public Integer isFavourite() {
    return isFavourite;
  }

  @Override
  public Boolean isOnline() {
    return isOnline;
  }

  @Override
  public Integer availableNow() {
    return availableNow;
  }

  @Override
  public Integer profileViews() {
    return profileViews;
  }

  /**
   * The three Float ratings are optional and may be null, unlike the required double rating.
   */
  @Override
  public Float professionalismRating() {
    return professionalismRating;
  }

  @Override
  public Float punctualityRating() {
    return punctualityRating;
  }

  @Override
  public Float appearanceRating() {
    return appearanceRating;
  }

  @Override
  public Integer displayRatting() {
    return displayRatting;
  }

  @Override
  public Integer playGif() {
    return playGif;
  }

  @Override
  public Integer fromhospitalPortal() {
    return fromhospitalPortal;
  }

  /**
   * Always set explicitly, because build refuses a builder that never called setRating, so a value
   * of 0.0 came from a caller.
   */
  @Override
  public double rating() {
    return rating;
  }

  @Override
  public int numberOfReviews() {
    return numberOfReviews;
  }

  /**
   * May be null, because nothing requires setDoctorClinic.
   */
  @Override
  public ClinicSmall doctorClinic() {
    return doctorClinic;
  }

  @Override
  public List<DoctorSpeciality> doctorSpecialityList() {
    return doctorSpecialityList;
  }

  @Override
  public List<CustomerInsurance> customerInsuranceList() {
    return customerInsuranceList;
  }

  /**
   * Holds further DoctorForBook values, and each of them may carry its own list, so the data forms
   * a tree that toString prints in full.
   */
  @Override
  public List<DoctorForBook> reclamList() {
    return reclamList;
  }

  /**
   * Required by build like rating, so false here means a caller set it to false, never that it was
   * left out.
   */
  @Override
  public boolean selected() {
    return selected;
  }

  @Override
  public String toString() {
    // Prints all twenty-eight properties, including getSnippet, in declaration order. Nested
    // doctors in reclamList print through their own toString, so the output grows with the depth
    // of that list.
    return "DoctorForBook{"
        + "doctorId=" + doctorId + ", "
        + "doctorPhoto=" + doctorPhoto + ", "
        + "getTitle=" + getTitle + ", "
        + "getSnippet=" + getSnippet + ", "
        + "qualification=" + qualification + ", "
        + "address=" + address + ", "
        + "experience=" + experience + ", "
        + "consultationFees=" + consultationFees + ", "
        + "consultationFeesOnline=" + consultationFeesOnline + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "isFavourite=" + isFavourite + ", "
        + "isOnline=" + isOnline + ", "
        + "availableNow=" + availableNow + ", "
        + "profileViews=" + profileViews + ", "
        + "professionalismRating=" + professionalismRating + ", "
        + "punctualityRating=" + punctualityRating + ", "
        + "appearanceRating=" + appearanceRating + ", "
        + "displayRatting=" + displayRatting + ", "
        + "playGif=" + playGif + ", "
        + "fromhospitalPortal=" + fromhospitalPortal + ", "
        + "rating=" + rating + ", "
        + "numberOfReviews=" + numberOfReviews + ", "
        + "doctorClinic=" + doctorClinic + ", "
        + "doctorSpecialityList=" + doctorSpecialityList + ", "
        + "customerInsuranceList=" + customerInsuranceList + ", "
        + "reclamList=" + reclamList + ", "
        + "selected=" + selected
        + "}";
  }

  /**
   * Package-private. It returns a builder preloaded from this instance, which builds without error
   * because every required property is already present, though getSnippet comes back as null.
   */
  @Override
  Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects values before build. Unlike the value class, it keeps rating, numberOfReviews and
   * selected in wrapper types so that null can mean not yet set, which build checks.
   */
  static final class Builder extends DoctorForBook.Builder {
    private Long doctorId;
    private String doctorPhoto;
    private String getTitle;
    private String qualification;
    private String address;
    private String experience;
    private String consultationFees;
    private String consultationFeesOnline;
    private Double latitude;
    private Double longitude;
    private Integer isFavourite;
    private Boolean isOnline;
    private Integer availableNow;
    private Integer profileViews;
    private Float professionalismRating;
    private Float punctualityRating;
    private Float appearanceRating;
    private Integer displayRatting;
    private Integer playGif;
    private Integer fromhospitalPortal;
    private Double rating;
    private Integer numberOfReviews;
    private ClinicSmall doctorClinic;
    private List<DoctorSpeciality> doctorSpecialityList;
    private List<CustomerInsurance> customerInsuranceList;
    private List<DoctorForBook> reclamList;
    private Boolean selected;
    /**
     * Starts with every field null, so build fails until doctorId, consultationFeesOnline, rating,
     * numberOfReviews and selected are all set.
     */
    Builder() {
    }
    /**
     * Copies each property except getSnippet, for which this builder has no field. The primitives
     * rating, numberOfReviews and selected are boxed, so the copy passes every required check in
     * build.
     */
    private Builder(DoctorForBook source) {
      this.doctorId = source.doctorId();
      this.doctorPhoto = source.doctorPhoto();
      this.getTitle = source.getTitle();
      this.qualification = source.qualification();
      this.address = source.address();
      this.experience = source.experience();
      this.consultationFees = source.consultationFees();
      this.consultationFeesOnline = source.consultationFeesOnline();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.isFavourite = source.isFavourite();
      this.isOnline = source.isOnline();
      this.availableNow = source.availableNow();
      this.profileViews = source.profileViews();
      this.professionalismRating = source.professionalismRating();
      this.punctualityRating = source.punctualityRating();
      this.appearanceRating = source.appearanceRating();
      this.displayRatting = source.displayRatting();
      this.playGif = source.playGif();
      this.fromhospitalPortal = source.fromhospitalPortal();
      this.rating = source.rating();
      this.numberOfReviews = source.numberOfReviews();
      this.doctorClinic = source.doctorClinic();
      this.doctorSpecialityList = source.doctorSpecialityList();
      this.customerInsuranceList = source.customerInsuranceList();
      // Copies the list reference, so the source and anything built from this builder share one
      // reclamList.
      this.reclamList = source.reclamList();
      this.selected = source.selected();
    }
    @Override
    public DoctorForBook.Builder setDoctorId(Long doctorId) {
      // Rejects null at once with NullPointerException, so doctorId cannot be cleared through this
      // setter; it still stays unset if the setter is never called.
      if (doctorId == null) {
        throw new NullPointerException("Null doctorId");
      }
      this.doctorId = doctorId;
      return this;
    }
    /**
     * Setters other than setDoctorId and setConsultationFeesOnline accept null, store it, and
     * return this builder for chaining.
     */
    @Override
    public DoctorForBook.Builder setDoctorPhoto(String doctorPhoto) {
      this.doctorPhoto = doctorPhoto;
      return this;
    }
    @Override
    public DoctorForBook.Builder setGetTitle(String getTitle) {
      this.getTitle = getTitle;
      return this;
    }
    @Override
    public DoctorForBook.Builder setQualification(String qualification) {
      this.qualification = qualification;
      return this;
    }
    @Override
    public DoctorForBook.Builder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public DoctorForBook.Builder setExperience(String experience) {
      this.experience = experience;
      return this;
    }
    @Override
    public DoctorForBook.Builder setConsultationFees(String consultationFees) {
      this.consultationFees = consultationFees;
      return this;
    }
    @Override
    public DoctorForBook.Builder setConsultationFeesOnline(String consultationFeesOnline) {
      // Same immediate null rejection as setDoctorId, so this required property fails at the call
      // instead of waiting for build.
      if (consultationFeesOnline == null) {
        throw new NullPointerException("Null consultationFeesOnline");
      }
      this.consultationFeesOnline = consultationFeesOnline;
      return this;
    }
    @Override
    public DoctorForBook.Builder setIsFavourite(Integer isFavourite) {
      this.isFavourite = isFavourite;
      return this;
    }
    @Override
    public DoctorForBook.Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public DoctorForBook.Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public DoctorForBook.Builder setIsOnline(Boolean isOnline) {
      this.isOnline = isOnline;
      return this;
    }
    @Override
    public DoctorForBook.Builder setAvailableNow(Integer availableNow) {
      this.availableNow = availableNow;
      return this;
    }
    @Override
    public DoctorForBook.Builder setProfileViews(Integer profileViews) {
      this.profileViews = profileViews;
      return this;
    }
    @Override
    public DoctorForBook.Builder setProfessionalismRating(Float professionalismRating) {
      this.professionalismRating = professionalismRating;
      return this;
    }
    @Override
    public DoctorForBook.Builder setPunctualityRating(Float punctualityRating) {
      this.punctualityRating = punctualityRating;
      return this;
    }
    @Override
    public DoctorForBook.Builder setAppearanceRating(Float appearanceRating) {
      this.appearanceRating = appearanceRating;
      return this;
    }
    @Override
    public DoctorForBook.Builder setDisplayRatting(Integer displayRatting) {
      this.displayRatting = displayRatting;
      return this;
    }
    @Override
    public DoctorForBook.Builder setPlayGif(Integer playGif) {
      this.playGif = playGif;
      return this;
    }
    @Override
    public DoctorForBook.Builder setFromhospitalPortal(Integer fromhospitalPortal) {
      this.fromhospitalPortal = fromhospitalPortal;
      return this;
    }
    /**
     * Takes a primitive and boxes it into the field, so once this is called, rating counts as set
     * for build even when the value is 0.
     */
    @Override
    public DoctorForBook.Builder setRating(double rating) {
      this.rating = rating;
      return this;
    }
    /**
     * As with setRating, a call with 0 still marks numberOfReviews as set.
     */
    @Override
    public DoctorForBook.Builder setNumberOfReviews(int numberOfReviews) {
      this.numberOfReviews = numberOfReviews;
      return this;
    }
    @Override
    public DoctorForBook.Builder setDoctorClinic(ClinicSmall doctorClinic) {
      this.doctorClinic = doctorClinic;
      return this;
    }
    /**
     * Stores the caller's list itself, so later changes the caller makes to it appear in every
     * doctor built from it.
     */
    @Override
    public DoctorForBook.Builder setDoctorSpecialityList(List<DoctorSpeciality> doctorSpecialityList) {
      this.doctorSpecialityList = doctorSpecialityList;
      return this;
    }
    @Override
    public DoctorForBook.Builder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList) {
      this.customerInsuranceList = customerInsuranceList;
      return this;
    }
    @Override
    public DoctorForBook.Builder setReclamList(List<DoctorForBook> reclamList) {
      this.reclamList = reclamList;
      return this;
    }
    /**
     * Boxes the flag, so setSelected(false) satisfies the required check just as true does.
     */
    @Override
    public DoctorForBook.Builder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public DoctorForBook build() {
      // Gathers the name of each unset required property, each with a leading space, so one
      // exception reports them all. With only doctorId and rating set, the message reads Missing
      // required properties: consultationFeesOnline numberOfReviews selected.
      String missing = "";
      // Checked again here because the setter's null guard runs only if the setter is called.
      if (this.doctorId == null) {
        missing += " doctorId";
      }
      if (this.consultationFeesOnline == null) {
        missing += " consultationFeesOnline";
      }
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.numberOfReviews == null) {
        missing += " numberOfReviews";
      }
      if (this.selected == null) {
        missing += " selected";
      }
      // Throws IllegalStateException before the constructor runs. This also keeps null Double,
      // Integer and Boolean fields from being unboxed into primitive parameters, which would throw
      // NullPointerException.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes null in the getSnippet position and unboxes rating, numberOfReviews and selected,
      // which the check above has ensured are non-null. The lists, the clinic and the other
      // references are handed over without copying.
      return new AutoValue_DoctorForBook(
          this.doctorId,
          this.doctorPhoto,
          this.getTitle,
          null,
          this.qualification,
          this.address,
          this.experience,
          this.consultationFees,
          this.consultationFeesOnline,
          this.latitude,
          this.longitude,
          this.isFavourite,
          this.isOnline,
          this.availableNow,
          this.profileViews,
          this.professionalismRating,
          this.punctualityRating,
          this.appearanceRating,
          this.displayRatting,
          this.playGif,
          this.fromhospitalPortal,
          this.rating,
          this.numberOfReviews,
          this.doctorClinic,
          this.doctorSpecialityList,
          this.customerInsuranceList,
          this.reclamList,
          this.selected);
    }
  }

}
