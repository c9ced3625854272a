/*
 * Holds a clinic's short profile as an immutable value of nineteen nullable fields: strings, two
 * Double coordinates, an Integer and a ClinicEditableType. Values enter only through the nested
 * Builder, whose build() has no required fields and so never rejects input. toBuilder() works the
 * other way: it copies every field of an existing instance into a fresh builder, so a few setters
 * can produce a changed copy while the original stays as it was. equals, hashCode and toString all
 * walk the fields in the same declaration order, which keeps equal objects at equal hashes.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClinicEditableType;

final class AutoValue_ClinicSmall extends ClinicSmall {

  /**
   * Kept at one constant, so changing the field set does not change it; serialized copies are
   * matched by this number alone.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field is a reference type, so any of them may be null. Nothing in this class supplies a
   * default or rejects a null.
   */
  private final Long clinicId;
  private final String clinicName;
  private final String clinicPhoto;
  /**
   * Compared with its own equals and hashed with its own hashCode, whatever ClinicEditableType
   * defines for them.
   */
  private final ClinicEditableType clinicEditableType;
  private final String address;
  private final String phone;
  private final Double latitude;
  private final Double longitude;
  /**
   * Held as an Integer, so null is a value of its own. A null and a 0 both add 0 to the hash, yet
   * equals treats them as different.
   */
  private final Integer fromHospitalPortal;
  /**
   * These remaining fields are plain strings, compared as exact text, case and spacing included.
   * Two expiry strings that spell the same day differently therefore make the objects unequal.
   */
  private final String cr12;
  private final String kraPinCertificate;
  private final String taxCompliance;
  private final String taxComplianceExpiry;
  private final String regulatorLicenses1;
  private final String regulatorLicenses2;
  private final String regulatorLicenses3;
  private final String regulatorLicensesOneExpiry;
  private final String regulatorLicensesTwoExpiry;
  private final String regulatorLicensesThreeExpiry;

  /**
   * Private, so the only way in is Builder.build(). It stores each reference as given, with no
   * checks or conversion.
   */
  private AutoValue_ClinicSmall(
      Long clinicId,
      String clinicName,
      String clinicPhoto,
      ClinicEditableType clinicEditableType,
      String address,
      String phone,
      Double latitude,
      Double longitude,
      Integer fromHospitalPortal,
      String cr12,
      String kraPinCertificate,
      String taxCompliance,
      String taxComplianceExpiry,
      String regulatorLicenses1,
      String regulatorLicenses2,
      String regulatorLicenses3,
      String regulatorLicensesOneExpiry,
      String regulatorLicensesTwoExpiry,
      String regulatorLicensesThreeExpiry) {
    this.clinicId = clinicId;
    this.clinicName = clinicName;
    this.clinicPhoto = clinicPhoto;
    this.clinicEditableType = clinicEditableType;
    this.address = address;
    this.phone = phone;
    this.latitude = latitude;
    this.longitude = longitude;
    this.fromHospitalPortal = fromHospitalPortal;
    this.cr12 = cr12;
    this.kraPinCertificate = kraPinCertificate;
    this.taxCompliance = taxCompliance;
    this.taxComplianceExpiry = taxComplianceExpiry;
    this.regulatorLicenses1 = regulatorLicenses1;
    this.regulatorLicenses2 = regulatorLicenses2;
    this.regulatorLicenses3 = regulatorLicenses3;
    this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
    this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
    this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
  }

  @Override
  public Long clinicId() {
    return clinicId;
  }

  @Override
  public String clinicName() {
    return clinicName;
  }

  @Override
  public String clinicPhoto() {
    return clinicPhoto;
  }

  @Override
  public ClinicEditableType clinicEditableType() {
    return clinicEditableType;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String phone() {
    return phone;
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
  public Integer fromHospitalPortal() {
    return fromHospitalPortal;
  }

  @Override
  public String cr12() {
    return cr12;
  }

  @Override
  public String kraPinCertificate() {
    return kraPinCertificate;
  }

  @Override
  public String taxCompliance() {
    return taxCompliance;
  }

  @Override
  public String taxComplianceExpiry() {
    return taxComplianceExpiry;
  }

  @Override
  public String regulatorLicenses1() {
    return regulatorLicenses1;
  }

  @Override
  public String regulatorLicenses2() {
    return regulatorLicenses2;
  }

  @Override
  public String regulatorLicenses3() {
    return regulatorLicenses3;
  }

  @Override
  public String regulatorLicensesOneExpiry() {
    return regulatorLicensesOneExpiry;
  }

  @Override
  public String regulatorLicensesTwoExpiry() {
    return regulatorLicensesTwoExpiry;
  }

  @Override
  public String regulatorLicensesThreeExpiry() {
    return regulatorLicensesThreeExpiry;
  }

  @Override
  public String toString() {
    // Prints every field as name=value, with null printed as null. Values are not quoted, so a
    // text containing ", " reads as though it held another field; the output suits logging but
    // cannot be split back reliably.
    return "ClinicSmall{"
        + "clinicId=" + clinicId + ", "
        + "clinicName=" + clinicName + ", "
        + "clinicPhoto=" + clinicPhoto + ", "
        + "clinicEditableType=" + clinicEditableType + ", "
        + "address=" + address + ", "
        + "phone=" + phone + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "fromHospitalPortal=" + fromHospitalPortal + ", "
        + "cr12=" + cr12 + ", "
        + "kraPinCertificate=" + kraPinCertificate + ", "
        + "taxCompliance=" + taxCompliance + ", "
        + "taxComplianceExpiry=" + taxComplianceExpiry + ", "
        + "regulatorLicenses1=" + regulatorLicenses1 + ", "
        + "regulatorLicenses2=" + regulatorLicenses2 + ", "
        + "regulatorLicenses3=" + regulatorLicenses3 + ", "
        + "regulatorLicensesOneExpiry=" + regulatorLicensesOneExpiry + ", "
        + "regulatorLicensesTwoExpiry=" + regulatorLicensesTwoExpiry + ", "
        + "regulatorLicensesThreeExpiry=" + regulatorLicensesThreeExpiry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClinicSmall, not only this class, and reads the other object through its
    // accessors. Another subclass holding the same nineteen values therefore compares equal.
    if (o instanceof ClinicSmall) {
      ClinicSmall that = (ClinicSmall) o;
      // Each pair matches when both are null or equals() holds, checking clinicId first and
      // stopping at the first mismatch. latitude and longitude go through Double.equals, which
      // compares raw bits, so 0.0 and -0.0 differ and NaN matches NaN.
      return ((this.clinicId == null) ? (that.clinicId() == null) : this.clinicId.equals(that.clinicId()))
          && ((this.clinicName == null) ? (that.clinicName() == null) : this.clinicName.equals(that.clinicName()))
          && ((this.clinicPhoto == null) ? (that.clinicPhoto() == null) : this.clinicPhoto.equals(that.clinicPhoto()))
          && ((this.clinicEditableType == null) ? (that.clinicEditableType() == null) : this.clinicEditableType.equals(that.clinicEditableType()))
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
          && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
          && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
          && ((this.fromHospitalPortal == null) ? (that.fromHospitalPortal() == null) : this.fromHospitalPortal.equals(that.fromHospitalPortal()))
          && ((this.cr12 == null) ? (that.cr12() == null) : this.cr12.equals(that.cr12()))
          && ((this.kraPinCertificate == null) ? (that.kraPinCertificate() == null) : this.kraPinCertificate.equals(that.kraPinCertificate()))
          && ((this.taxCompliance == null) ? (that.taxCompliance() == null) : this.taxCompliance.equals(that.taxCompliance()))
          && ((this.taxComplianceExpiry == null) ? (that.taxComplianceExpiry() == null) : this.taxComplianceExpiry.equals(that.taxComplianceExpiry()))
          && ((this.regulatorLicenses1 == null) ? (that.regulatorLicenses1() == null) : this.regulatorLicenses1.equals(that.regulatorLicenses1()))
          && ((this.regulatorLicenses2 == null) ? (that.regulatorLicenses2() == null) : this.regulatorLicenses2.equals(that.regulatorLicenses2()))
          && ((this.regulatorLicenses3 == null) ? (that.regulatorLicenses3() == null) : this.regulatorLicenses3.equals(that.regulatorLicenses3()))
          && ((this.regulatorLicensesOneExpiry == null) ? (that.regulatorLicensesOneExpiry() == null) : this.regulatorLicensesOneExpiry.equals(that.regulatorLicensesOneExpiry()))
          && ((this.regulatorLicensesTwoExpiry == null) ? (that.regulatorLicensesTwoExpiry() == null) : this.regulatorLicensesTwoExpiry.equals(that.regulatorLicensesTwoExpiry()))
          && ((this.regulatorLicensesThreeExpiry == null) ? (that.regulatorLicensesThreeExpiry() == null) : this.regulatorLicensesThreeExpiry.equals(that.regulatorLicensesThreeExpiry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the nineteen fields, in the same order as equals, multiplies
    // by 1000003 and XORs in that field's hash, or 0 for null. Multiplying before each XOR makes
    // position count: swapping two values between fields, such as address and phone, usually
    // changes the result even though the same strings are present.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clinicId == null) ? 0 : clinicId.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicName == null) ? 0 : clinicName.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicPhoto == null) ? 0 : clinicPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicEditableType == null) ? 0 : clinicEditableType.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (fromHospitalPortal == null) ? 0 : fromHospitalPortal.hashCode();
    h$ *= 1000003;
    h$ ^= (cr12 == null) ? 0 : cr12.hashCode();
    h$ *= 1000003;
    h$ ^= (kraPinCertificate == null) ? 0 : kraPinCertificate.hashCode();
    h$ *= 1000003;
    h$ ^= (taxCompliance == null) ? 0 : taxCompliance.hashCode();
    h$ *= 1000003;
    // Text fields hash through String.hashCode, so two instances whose strings are equal get equal
    // contributions here, as equals requires.
    h$ ^= (taxComplianceExpiry == null) ? 0 : taxComplianceExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicenses1 == null) ? 0 : regulatorLicenses1.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicenses2 == null) ? 0 : regulatorLicenses2.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicenses3 == null) ? 0 : regulatorLicenses3.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicensesOneExpiry == null) ? 0 : regulatorLicensesOneExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicensesTwoExpiry == null) ? 0 : regulatorLicensesTwoExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicensesThreeExpiry == null) ? 0 : regulatorLicensesThreeExpiry.hashCode();
    return h$;
  }

  /**
   * Returns a builder preloaded with this object's nineteen values. Changing that builder never
   * touches this instance, because the fields here are final and the builder holds its own
   * references.
   */
  @Override
  public ClinicSmallBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Fields mirror the outer class one for one. None is required, so any field not set stays null
   * and reaches the built object as null.
   */
  static final class Builder extends ClinicSmall.ClinicSmallBuilder {
    private Long clinicId;
    private String clinicName;
    private String clinicPhoto;
    private ClinicEditableType clinicEditableType;
    private String address;
    private String phone;
    private Double latitude;
    private Double longitude;
    private Integer fromHospitalPortal;
    private String cr12;
    private String kraPinCertificate;
    private String taxCompliance;
    private String taxComplianceExpiry;
    private String regulatorLicenses1;
    private String regulatorLicenses2;
    private String regulatorLicenses3;
    private String regulatorLicensesOneExpiry;
    private String regulatorLicensesTwoExpiry;
    private String regulatorLicensesThreeExpiry;
    /**
     * Empty start: calling build() at once yields an instance with every field null.
     */
    Builder() {
    }
    /**
     * Reads the source through its accessors, not its fields, so it works for any ClinicSmall.
     * Only references are copied; the strings and boxed numbers they point to cannot be changed
     * anyway.
     */
    private Builder(ClinicSmall source) {
      this.clinicId = source.clinicId();
      this.clinicName = source.clinicName();
      this.clinicPhoto = source.clinicPhoto();
      this.clinicEditableType = source.clinicEditableType();
      this.address = source.address();
      this.phone = source.phone();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.fromHospitalPortal = source.fromHospitalPortal();
      this.cr12 = source.cr12();
      this.kraPinCertificate = source.kraPinCertificate();
      this.taxCompliance = source.taxCompliance();
      this.taxComplianceExpiry = source.taxComplianceExpiry();
      this.regulatorLicenses1 = source.regulatorLicenses1();
      this.regulatorLicenses2 = source.regulatorLicenses2();
      this.regulatorLicenses3 = source.regulatorLicenses3();
      this.regulatorLicensesOneExpiry = source.regulatorLicensesOneExpiry();
      this.regulatorLicensesTwoExpiry = source.regulatorLicensesTwoExpiry();
      this.regulatorLicensesThreeExpiry = source.regulatorLicensesThreeExpiry();
    }
    /**
     * Each setter only stores its argument, null included, and returns this. Calls can therefore
     * chain, and a later call for the same field overwrites the earlier one.
     */
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicId(Long clinicId) {
      this.clinicId = clinicId;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicName(String clinicName) {
      this.clinicName = clinicName;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicPhoto(String clinicPhoto) {
      this.clinicPhoto = clinicPhoto;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicEditableType(ClinicEditableType clinicEditableType) {
      this.clinicEditableType = clinicEditableType;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setLatitude(Double latitude) {
      // Coordinates are stored as given, with no range check. A latitude outside -90 to 90 is kept
      // and compared like any other Double.
      this.latitude = latitude;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setFromHospitalPortal(Integer fromHospitalPortal) {
      this.fromHospitalPortal = fromHospitalPortal;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setCr12(String cr12) {
      // Accepts any text or null as given; no format or date check happens here or in build().
      this.cr12 = cr12;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setKraPinCertificate(String kraPinCertificate) {
      this.kraPinCertificate = kraPinCertificate;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setTaxCompliance(String taxCompliance) {
      this.taxCompliance = taxCompliance;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setTaxComplianceExpiry(String taxComplianceExpiry) {
      this.taxComplianceExpiry = taxComplianceExpiry;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicenses1(String regulatorLicenses1) {
      this.regulatorLicenses1 = regulatorLicenses1;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicenses2(String regulatorLicenses2) {
      this.regulatorLicenses2 = regulatorLicenses2;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicenses3(String regulatorLicenses3) {
      this.regulatorLicenses3 = regulatorLicenses3;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry) {
      // Each expiry setter is independent of its licence setter. One can be set without the other,
      // and build() does not pair or check them.
      this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry) {
      this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry) {
      this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
      return this;
    }
    @Override
    public ClinicSmall build() {
      // Passes all nineteen values straight through with no check, so it never throws. The builder
      // keeps its state and can be reused: set clinicName again and build a second, separate
      // instance, with the first one unchanged.
      return new AutoValue_ClinicSmall(
          this.clinicId,
          this.clinicName,
          this.clinicPhoto,
          this.clinicEditableType,
          this.address,
          this.phone,
          this.latitude,
          this.longitude,
          this.fromHospitalPortal,
          this.cr12,
          this.kraPinCertificate,
          this.taxCompliance,
          this.taxComplianceExpiry,
          this.regulatorLicenses1,
          this.regulatorLicenses2,
          this.regulatorLicenses3,
          this.regulatorLicensesOneExpiry,
          this.regulatorLicensesTwoExpiry,
          this.regulatorLicensesThreeExpiry);
    }
  }

}
