/*
 * Holds one record of fifteen values as an immutable object: set once through the private
 * constructor, read back through plain accessors, and compared, hashed and printed field by field.
 * The nested Builder gathers values through chained setters in any order, with the last call for a
 * field winning. Its build() checks that the three primitive-backed properties were set, then
 * hands every value to the constructor. Lists are kept by reference, so an instance stays fixed
 * only as long as the lists passed in are not changed.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_ClinicForBook extends ClinicForBook {

  /**
   * Kept at one constant, so adding, removing or reordering fields does not change it; serialized
   * copies are matched by this number alone.
   */
  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String name;
  private final String address;
  private final String avatar;
  private final Double latitude;
  private final Double longitude;
  private final Integer profileViews;
  /**
   * rating, numberOfReviews and verified are primitives, so they can never be null here. The
   * builder guards them instead by holding boxed copies and refusing to build while any of them is
   * unset.
   */
  private final double rating;
  private final int numberOfReviews;
  private final String workingHours;
  /**
   * The four lists are stored exactly as the builder received them, with no copy made in this
   * class. A caller that keeps its list and changes it also changes what the accessor returns and
   * what equals and hashCode see.
   */
  private final List<String> photos;
  private final List<ClinicForBook> horizontalList;
  private final List<DoctorSpeciality> specializations;
  private final boolean verified;
  private final List<CustomerInsurance> insuranceCompanies;

  /**
   * Private, so instances come only from Builder.build(). It assigns every argument without
   * checks, which leaves unset object fields null.
   */
  private AutoValue_ClinicForBook(
      Long id,
      String name,
      String address,
      String avatar,
      Double latitude,
      Double longitude,
      Integer profileViews,
      double rating,
      int numberOfReviews,
      String workingHours,
      List<String> photos,
      List<ClinicForBook> horizontalList,
      List<DoctorSpeciality> specializations,
      boolean verified,
      List<CustomerInsurance> insuranceCompanies) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.avatar = avatar;
    this.latitude = latitude;
    this.longitude = longitude;
    this.profileViews = profileViews;
    this.rating = rating;
    this.numberOfReviews = numberOfReviews;
    this.workingHours = workingHours;
    this.photos = photos;
    this.horizontalList = horizontalList;
    this.specializations = specializations;
    this.verified = verified;
    this.insuranceCompanies = insuranceCompanies;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String avatar() {
    return avatar;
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
  public Integer profileViews() {
    return profileViews;
  }

  @Override
  public double rating() {
    return rating;
  }

  @Override
  public int numberOfReviews() {
    return numberOfReviews;
  }

  @Override
  public String workingHours() {
    return workingHours;
  }

  @Override
  public List<String> photos() {
    return photos;
  }

  @Override
  public List<ClinicForBook> horizontalList() {
    return horizontalList;
  }

  @Override
  public List<DoctorSpeciality> specializations() {
    return specializations;
  }

  @Override
  public boolean verified() {
    return verified;
  }

  @Override
  public List<CustomerInsurance> insuranceCompanies() {
    return insuranceCompanies;
  }

  @Override
  public String toString() {
    // Plain concatenation: null fields print as null and lists use their own toString. Nested
    // clinics in horizontalList are therefore printed in full inside this one.
    return "ClinicForBook{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "avatar=" + avatar + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "profileViews=" + profileViews + ", "
        + "rating=" + rating + ", "
        + "numberOfReviews=" + numberOfReviews + ", "
        + "workingHours=" + workingHours + ", "
        + "photos=" + photos + ", "
        + "horizontalList=" + horizontalList + ", "
        + "specializations=" + specializations + ", "
        + "verified=" + verified + ", "
        + "insuranceCompanies=" + insuranceCompanies
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClinicForBook, not only this class, and reads the other side through its
    // accessors. An instance of another subclass with the same fifteen values therefore compares
    // equal.
    if (o instanceof ClinicForBook) {
      ClinicForBook that = (ClinicForBook) o;
      // Fields are compared in declaration order, and the chain stops at the first difference.
      // Each object pair matches when both are null or equals() holds. rating is compared by its
      // raw bits, so 0.0 and -0.0 differ while NaN equals NaN, which keeps equals in step with
      // hashCode.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
          && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
          && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
          && ((this.profileViews == null) ? (that.profileViews() == null) : this.profileViews.equals(that.profileViews()))
          && Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.rating())
          && this.numberOfReviews == that.numberOfReviews()
          && ((this.workingHours == null) ? (that.workingHours() == null) : this.workingHours.equals(that.workingHours()))
          && ((this.photos == null) ? (that.photos() == null) : this.photos.equals(that.photos()))
          && ((this.horizontalList == null) ? (that.horizontalList() == null) : this.horizontalList.equals(that.horizontalList()))
          && ((this.specializations == null) ? (that.specializations() == null) : this.specializations.equals(that.specializations()))
          && this.verified == that.verified()
          && ((this.insuranceCompanies == null) ? (that.insuranceCompanies() == null) : this.insuranceCompanies.equals(that.insuranceCompanies()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field, in the same order as equals, multiplies by 1000003 and
    // XORs in that field's hash, with a null field adding 0. Because the multiply comes before
    // each XOR, a value's position matters as well as the value itself.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (profileViews == null) ? 0 : profileViews.hashCode();
    h$ *= 1000003;
    // Folds the 64 raw bits of rating into 32 by XORing the high half into the low half. Example:
    // 0.0 gives 0, but -0.0 has bits 0x8000000000000000, which folds to 0x80000000.
    h$ ^= (int) ((Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating));
    h$ *= 1000003;
    h$ ^= numberOfReviews;
    h$ *= 1000003;
    h$ ^= (workingHours == null) ? 0 : workingHours.hashCode();
    h$ *= 1000003;
    h$ ^= (photos == null) ? 0 : photos.hashCode();
    h$ *= 1000003;
    h$ ^= (horizontalList == null) ? 0 : horizontalList.hashCode();
    h$ *= 1000003;
    h$ ^= (specializations == null) ? 0 : specializations.hashCode();
    h$ *= 1000003;
    // The same pair of constants Boolean.hashCode uses: 1231 for true and 1237 for false.
    h$ ^= verified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (insuranceCompanies == null) ? 0 : insuranceCompanies.hashCode();
    return h$;
  }

  /**
   * Mirrors the outer fields but with boxed types, so null can mean "not yet set". Each setter
   * only stores its value and returns this, so calls chain and may repeat, with the last value
   * kept.
   */
  static final class Builder extends ClinicForBook.Builder {
    private Long id;
    private String name;
    private String address;
    private String avatar;
    private Double latitude;
    private Double longitude;
    private Integer profileViews;
    /**
     * Boxed so that build() can tell an unset rating apart from a rating of 0.0; the same holds
     * for numberOfReviews and verified.
     */
    private Double rating;
    private Integer numberOfReviews;
    private String workingHours;
    private List<String> photos;
    private List<ClinicForBook> horizontalList;
    private List<DoctorSpeciality> specializations;
    private Boolean verified;
    private List<CustomerInsurance> insuranceCompanies;
    /**
     * Package-private, and it starts with every field null.
     */
    Builder() {
    }
    @Override
    public ClinicForBook.Builder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public ClinicForBook.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ClinicForBook.Builder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public ClinicForBook.Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public ClinicForBook.Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public ClinicForBook.Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public ClinicForBook.Builder setProfileViews(Integer profileViews) {
      this.profileViews = profileViews;
      return this;
    }
    @Override
    public ClinicForBook.Builder setRating(double rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public ClinicForBook.Builder setNumberOfReviews(int numberOfReviews) {
      this.numberOfReviews = numberOfReviews;
      return this;
    }
    @Override
    public ClinicForBook.Builder setWorkingHours(String workingHours) {
      this.workingHours = workingHours;
      return this;
    }
    @Override
    public ClinicForBook.Builder setPhotos(List<String> photos) {
      this.photos = photos;
      return this;
    }
    @Override
    public ClinicForBook.Builder setHorizontalList(List<ClinicForBook> horizontalList) {
      this.horizontalList = horizontalList;
      return this;
    }
    @Override
    public ClinicForBook.Builder setSpecializations(List<DoctorSpeciality> specializations) {
      this.specializations = specializations;
      return this;
    }
    @Override
    public ClinicForBook.Builder setVerified(boolean verified) {
      this.verified = verified;
      return this;
    }
    @Override
    public ClinicForBook.Builder setInsuranceCompanies(List<CustomerInsurance> insuranceCompanies) {
      this.insuranceCompanies = insuranceCompanies;
      return this;
    }
    @Override
    public ClinicForBook build() {
      // Collects the names of unset required properties, each with a leading space. Example: if
      // only numberOfReviews was set, the message reads "Missing required properties: rating
      // verified".
      String missing = "";
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.numberOfReviews == null) {
        missing += " numberOfReviews";
      }
      if (this.verified == null) {
        missing += " verified";
      }
      // Throwing here keeps the null boxed values from being unboxed in the constructor call
      // below, which would fail with a bare NullPointerException instead of this message.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All other fields may still be null and pass through unchecked. The builder keeps its state
      // afterwards, so calling build() again makes another, equal instance.
      return new AutoValue_ClinicForBook(
          this.id,
          this.name,
          this.address,
          this.avatar,
          this.latitude,
          this.longitude,
          this.profileViews,
          this.rating,
          this.numberOfReviews,
          this.workingHours,
          this.photos,
          this.horizontalList,
          this.specializations,
          this.verified,
          this.insuranceCompanies);
    }
  }

}
