/*
 * Holds an immutable record of four doctor properties, any of which may be null. Records are
 * created only through the nested Builder, or through toBuilder on an existing record. The builder
 * collects values through chained setters, and build passes them to the private constructor
 * without checking them. equals, hashCode and toString all cover the same four properties in the
 * same order, which keeps equal records hashing alike. Equality accepts any DoctorSmall and reads
 * the other side through its accessors.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_DoctorSmall extends DoctorSmall {

  /**
   * Fixes the serialization version at 0, so it does not fall back to the JVM's computed default,
   * which changes whenever the class members change.
   */
  private static final long serialVersionUID = 0L;

  private final Long doctorId;
  private final String doctorPhoto;
  private final String doctorName;
  private final String phoneNumber;

  /**
   * Private, so records come only from Builder.build; values are stored as given, nulls included.
   */
  private AutoValue_DoctorSmall(
      Long doctorId,
      String doctorPhoto,
      String doctorName,
      String phoneNumber) {
    this.doctorId = doctorId;
    this.doctorPhoto = doctorPhoto;
    this.doctorName = doctorName;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public Long doctorId() {
    return doctorId;
  }

  @Override
  public String doctorPhoto() {
    return doctorPhoto;
  }

  @Override
  public String doctorName() {
    return doctorName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String toString() {
    return "DoctorSmall{"
        + "doctorId=" + doctorId + ", "
        + "doctorPhoto=" + doctorPhoto + ", "
        + "doctorName=" + doctorName + ", "
        + "phoneNumber=" + phoneNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DoctorSmall, not just this class. Each field matches when both sides are null or
    // when equals holds.
    if (o instanceof DoctorSmall) {
      DoctorSmall that = (DoctorSmall) o;
      return ((this.doctorId == null) ? (that.doctorId() == null) : this.doctorId.equals(that.doctorId()))
          && ((this.doctorPhoto == null) ? (that.doctorPhoto() == null) : this.doctorPhoto.equals(that.doctorPhoto()))
          && ((this.doctorName == null) ? (that.doctorName() == null) : this.doctorName.equals(that.doctorName()))
          && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()));
    }
    // Also reached for a null argument, because instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before folding in each field's hash with XOR, so field order matters
    // and a null field contributes 0. For example, with doctorId null the first step gives 1 *
    // 1000003 ^ 0 = 1000003. Overflow simply wraps in int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (doctorId == null) ? 0 : doctorId.hashCode();
    h$ *= 1000003;
    h$ ^= (doctorPhoto == null) ? 0 : doctorPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (doctorName == null) ? 0 : doctorName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    return h$;
  }

  @Override
  Builder toBuilder() {
    // Returns a builder preloaded with this record's four values, so changing one property and
    // building gives a modified copy while this record stays unchanged.
    return new Builder(this);
  }

  static final class Builder extends DoctorSmall.Builder {
    private Long doctorId;
    private String doctorPhoto;
    private String doctorName;
    private String phoneNumber;
    /**
     * Leaves all four properties null until they are set.
     */
    Builder() {
    }
    private Builder(DoctorSmall source) {
      this.doctorId = source.doctorId();
      this.doctorPhoto = source.doctorPhoto();
      this.doctorName = source.doctorName();
      this.phoneNumber = source.phoneNumber();
    }
    /**
     * Each setter returns this so calls chain, and a repeated call keeps only the last value.
     */
    @Override
    public DoctorSmall.Builder setDoctorId(Long doctorId) {
      this.doctorId = doctorId;
      return this;
    }
    @Override
    public DoctorSmall.Builder setDoctorPhoto(String doctorPhoto) {
      this.doctorPhoto = doctorPhoto;
      return this;
    }
    @Override
    public DoctorSmall.Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public DoctorSmall.Builder setDoctorName(String doctorName) {
      this.doctorName = doctorName;
      return this;
    }
    @Override
    public DoctorSmall build() {
      // Runs no required-property check, so unset properties go into the record as null. Each call
      // creates a new record.
      return new AutoValue_DoctorSmall(
          this.doctorId,
          this.doctorPhoto,
          this.doctorName,
          this.phoneNumber);
    }
  }

}
