/*
 * Holds one clinic's profile as an immutable value whose properties can each be null, and provides
 * the builder that assembles it. Callers fill a mutable Builder through chained setters, and
 * build() copies every builder field into a new instance through the private constructor. Reading
 * back happens only through accessors. equals, hashCode and toString are all derived from the same
 * thirty-one properties in one fixed order, so two clinics with matching properties compare equal
 * and hash alike. Nothing is validated on the way in, so absent data stays null instead of
 * failing.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.UserStatus;
import java.util.List;

/**
 * Concrete, final implementation of Clinic: every field is final and set once in the constructor,
 * so an instance never changes after build(). The lists it holds are shared with whoever supplied
 * them, though, so their contents can still change.
 */
final class AutoValue_Clinic extends Clinic {

  /**
   * A fixed serial version keeps serialized instances readable after compatible edits to this
   * class; changing it makes previously written forms unreadable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Boxed types are used throughout, including for numbers, so that null can mean "not provided";
   * no field has a default.
   */
  private final Long id;
  private final UserStatus userStatus;
  private final String clinicName;
  private final String clinicStatement;
  private final String clinicPhoto;
  private final String clinicPhotoServerUrl;
  /**
   * Each list field stores the reference passed to the builder, not a snapshot, so a caller who
   * later adds to that list changes what this clinic reports and what it hashes to.
   */
  private final List<String> images;
  private final List<String> clinicPhotoServerUrls;
  private final ClinicEditableType clinicEditableType;
  private final String description;
  private final String nhifApproved;
  private final Integer profileViews;
  private final String address;
  /**
   * Latitude and longitude are compared with Double.equals, so two NaN values count as equal and
   * 0.0 does not equal -0.0, unlike the primitive == operator.
   */
  private final Double latitude;
  private final Double longitude;
  private final City city;
  private final String phoneNumber;
  private final List<String> receptionPhoneNumbers;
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
  private final List<DoctorSpeciality> specializations;
  private final List<DoctorForBook> clinicDoctors;
  private final List<CustomerInsurance> customerInsurances;

  /**
   * Private, so within this file only the nested Builder creates instances. The parameter order
   * must match the argument order in Builder.build() exactly, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private AutoValue_Clinic(
      Long id,
      UserStatus userStatus,
      String clinicName,
      String clinicStatement,
      String clinicPhoto,
      String clinicPhotoServerUrl,
      List<String> images,
      List<String> clinicPhotoServerUrls,
      ClinicEditableType clinicEditableType,
      String description,
      String nhifApproved,
      Integer profileViews,
      String address,
      Double latitude,
      Double longitude,
      City city,
      String phoneNumber,
      List<String> receptionPhoneNumbers,
      String cr12,
      String kraPinCertificate,
      String taxCompliance,
      String taxComplianceExpiry,
      String regulatorLicenses1,
      String regulatorLicenses2,
      String regulatorLicenses3,
      String regulatorLicensesOneExpiry,
      String regulatorLicensesTwoExpiry,
      String regulatorLicensesThreeExpiry,
      List<DoctorSpeciality> specializations,
      List<DoctorForBook> clinicDoctors,
      List<CustomerInsurance> customerInsurances) {
    // Plain assignments with no null checks or copying: whatever the builder held, including null
    // lists, becomes the instance state unchanged.
    this.id = id;
    this.userStatus = userStatus;
    this.clinicName = clinicName;
    this.clinicStatement = clinicStatement;
    this.clinicPhoto = clinicPhoto;
    this.clinicPhotoServerUrl = clinicPhotoServerUrl;
    this.images = images;
    this.clinicPhotoServerUrls = clinicPhotoServerUrls;
    this.clinicEditableType = clinicEditableType;
    this.description = description;
    this.nhifApproved = nhifApproved;
    this.profileViews = profileViews;
    this.address = address;
    this.latitude = latitude;
    this.longitude = longitude;
    this.city = city;
    this.phoneNumber = phoneNumber;
    this.receptionPhoneNumbers = receptionPhoneNumbers;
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
    this.specializations = specializations;
    this.clinicDoctors = clinicDoctors;
    this.customerInsurances = customerInsurances;
  }

  /**
   * Every accessor below returns its stored field as-is, so null is returned for anything the
   * builder never set.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public UserStatus userStatus() {
    return userStatus;
  }

  @Override
  public String clinicName() {
    return clinicName;
  }

  @Override
  public String clinicStatement() {
    return clinicStatement;
  }

  @Override
  public String clinicPhoto() {
    return clinicPhoto;
  }

  @Override
  public String clinicPhotoServerUrl() {
    return clinicPhotoServerUrl;
  }

  /**
   * Returns the same list object the builder was given, so callers that modify it alter this
   * instance's state and hash code.
   */
  @Override
  public List<String> images() {
    return images;
  }

  @Override
  public List<String> clinicPhotoServerUrls() {
    return clinicPhotoServerUrls;
  }

  @Override
  public ClinicEditableType clinicEditableType() {
    return clinicEditableType;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String nhifApproved() {
    return nhifApproved;
  }

  @Override
  public Integer profileViews() {
    return profileViews;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  /**
   * Returns the stored City reference; equality and hashing of this clinic depend on City's own
   * equals and hashCode.
   */
  @Override
  public City city() {
    return city;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public List<String> receptionPhoneNumbers() {
    return receptionPhoneNumbers;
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

  /**
   * The three list accessors at the end return element types whose own equals and hashCode decide
   * list equality, since List.equals compares elements pairwise in order.
   */
  @Override
  public List<DoctorSpeciality> specializations() {
    return specializations;
  }

  @Override
  public List<DoctorForBook> clinicDoctors() {
    return clinicDoctors;
  }

  @Override
  public List<CustomerInsurance> customerInsurances() {
    return customerInsurances;
  }

  /**
   * Lists every property in declaration order as name=value pairs, using each value's own toString
   * and printing null literally. For example, a clinic built with only setId(5L) renders as
   * "Clinic{id=5, userStatus=null, clinicName=null, ...}", and lists appear in their bracketed
   * form such as "[a, b]".
   */
  @Override
  public String toString() {
    return "Clinic{"
        + "id=" + id + ", "
        + "userStatus=" + userStatus + ", "
        + "clinicName=" + clinicName + ", "
        + "clinicStatement=" + clinicStatement + ", "
        + "clinicPhoto=" + clinicPhoto + ", "
        + "clinicPhotoServerUrl=" + clinicPhotoServerUrl + ", "
        + "images=" + images + ", "
        + "clinicPhotoServerUrls=" + clinicPhotoServerUrls + ", "
        + "clinicEditableType=" + clinicEditableType + ", "
        + "description=" + description + ", "
        + "nhifApproved=" + nhifApproved + ", "
        + "profileViews=" + profileViews + ", "
        + "address=" + address + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "city=" + city + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "receptionPhoneNumbers=" + receptionPhoneNumbers + ", "
        + "cr12=" + cr12 + ", "
        + "kraPinCertificate=" + kraPinCertificate + ", "
        + "taxCompliance=" + taxCompliance + ", "
        + "taxComplianceExpiry=" + taxComplianceExpiry + ", "
        + "regulatorLicenses1=" + regulatorLicenses1 + ", "
        + "regulatorLicenses2=" + regulatorLicenses2 + ", "
        + "regulatorLicenses3=" + regulatorLicenses3 + ", "
        + "regulatorLicensesOneExpiry=" + regulatorLicensesOneExpiry + ", "
        + "regulatorLicensesTwoExpiry=" + regulatorLicensesTwoExpiry + ", "
        + "regulatorLicensesThreeExpiry=" + regulatorLicensesThreeExpiry + ", "
        + "specializations=" + specializations + ", "
        + "clinicDoctors=" + clinicDoctors + ", "
        + "customerInsurances=" + customerInsurances
        + "}";
  }

  /**
   * Accepts any Clinic, not only this class, and reads the other side through its accessors rather
   * than its fields, so another Clinic implementation with the same property values also compares
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the thirty-one field comparisons when an instance is compared
    // with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through and returns false without any
    // null check.
    if (o instanceof Clinic) {
      Clinic that = (Clinic) o;
      // Each property is compared null-safely: two nulls match, a null against a non-null does
      // not, and otherwise the value's equals decides. The && chain stops at the first mismatch,
      // so differing ids end the comparison immediately. Lists are compared by content and order,
      // so two different list objects holding the same strings in the same order still match.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.userStatus == null) ? (that.userStatus() == null) : this.userStatus.equals(that.userStatus()))
          && ((this.clinicName == null) ? (that.clinicName() == null) : this.clinicName.equals(that.clinicName()))
          && ((this.clinicStatement == null) ? (that.clinicStatement() == null) : this.clinicStatement.equals(that.clinicStatement()))
          && ((this.clinicPhoto == null) ? (that.clinicPhoto() == null) : this.clinicPhoto.equals(that.clinicPhoto()))
          && ((this.clinicPhotoServerUrl == null) ? (that.clinicPhotoServerUrl() == null) : this.clinicPhotoServerUrl.equals(that.clinicPhotoServerUrl()))
          && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
          && ((this.clinicPhotoServerUrls == null) ? (that.clinicPhotoServerUrls() == null) : this.clinicPhotoServerUrls.equals(that.clinicPhotoServerUrls()))
          && ((this.clinicEditableType == null) ? (that.clinicEditableType() == null) : this.clinicEditableType.equals(that.clinicEditableType()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.nhifApproved == null) ? (that.nhifApproved() == null) : this.nhifApproved.equals(that.nhifApproved()))
          && ((this.profileViews == null) ? (that.profileViews() == null) : this.profileViews.equals(that.profileViews()))
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
          && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
          && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
          && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
          && ((this.receptionPhoneNumbers == null) ? (that.receptionPhoneNumbers() == null) : this.receptionPhoneNumbers.equals(that.receptionPhoneNumbers()))
          && ((this.cr12 == null) ? (that.cr12() == null) : this.cr12.equals(that.cr12()))
          && ((this.kraPinCertificate == null) ? (that.kraPinCertificate() == null) : this.kraPinCertificate.equals(that.kraPinCertificate()))
          && ((this.taxCompliance == null) ? (that.taxCompliance() == null) : this.taxCompliance.equals(that.taxCompliance()))
          && ((this.taxComplianceExpiry == null) ? (that.taxComplianceExpiry() == null) : this.taxComplianceExpiry.equals(that.taxComplianceExpiry()))
          && ((this.regulatorLicenses1 == null) ? (that.regulatorLicenses1() == null) : this.regulatorLicenses1.equals(that.regulatorLicenses1()))
          && ((this.regulatorLicenses2 == null) ? (that.regulatorLicenses2() == null) : this.regulatorLicenses2.equals(that.regulatorLicenses2()))
          && ((this.regulatorLicenses3 == null) ? (that.regulatorLicenses3() == null) : this.regulatorLicenses3.equals(that.regulatorLicenses3()))
          && ((this.regulatorLicensesOneExpiry == null) ? (that.regulatorLicensesOneExpiry() == null) : this.regulatorLicensesOneExpiry.equals(that.regulatorLicensesOneExpiry()))
          && ((this.regulatorLicensesTwoExpiry == null) ? (that.regulatorLicensesTwoExpiry() == null) : this.regulatorLicensesTwoExpiry.equals(that.regulatorLicensesTwoExpiry()))
          && ((this.regulatorLicensesThreeExpiry == null) ? (that.regulatorLicensesThreeExpiry() == null) : this.regulatorLicensesThreeExpiry.equals(that.regulatorLicensesThreeExpiry()))
          && ((this.specializations == null) ? (that.specializations() == null) : this.specializations.equals(that.specializations()))
          && ((this.clinicDoctors == null) ? (that.clinicDoctors() == null) : this.clinicDoctors.equals(that.clinicDoctors()))
          && ((this.customerInsurances == null) ? (that.customerInsurances() == null) : this.customerInsurances.equals(that.customerInsurances()));
    }
    // Reached only when the argument is not a Clinic, including null.
    return false;
  }

  /**
   * Must stay consistent with equals, so it covers exactly the same properties, and any property
   * added to or removed from one must change in the other.
   */
  @Override
  public int hashCode() {
    // Seeds the hash with 1. For each property in declaration order, the hash is multiplied by
    // 1000003 and the property's hash is XOR-ed in. Int overflow wraps silently and is harmless
    // here. For example, with id = 5L, Long.hashCode gives 5, so after the first step h$ is
    // 1000003 XOR 5, which is 1000006.
    int h$ = 1;
    h$ *= 1000003;
    // A null property contributes 0, so the XOR leaves h$ unchanged, but the multiply before it
    // still runs. Position therefore still matters: the same value placed in a different property
    // generally yields a different hash.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (userStatus == null) ? 0 : userStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicName == null) ? 0 : clinicName.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicStatement == null) ? 0 : clinicStatement.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicPhoto == null) ? 0 : clinicPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicPhotoServerUrl == null) ? 0 : clinicPhotoServerUrl.hashCode();
    h$ *= 1000003;
    // List hashes are computed from their current elements, so mutating a shared list after the
    // clinic has been put in a HashSet or used as a HashMap key makes it unfindable there.
    h$ ^= (images == null) ? 0 : images.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicPhotoServerUrls == null) ? 0 : clinicPhotoServerUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicEditableType == null) ? 0 : clinicEditableType.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (nhifApproved == null) ? 0 : nhifApproved.hashCode();
    h$ *= 1000003;
    h$ ^= (profileViews == null) ? 0 : profileViews.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    // Double.hashCode is derived from the value's bit pattern, which agrees with Double.equals:
    // 0.0 and -0.0 hash differently, just as they compare unequal.
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (receptionPhoneNumbers == null) ? 0 : receptionPhoneNumbers.hashCode();
    h$ *= 1000003;
    h$ ^= (cr12 == null) ? 0 : cr12.hashCode();
    h$ *= 1000003;
    h$ ^= (kraPinCertificate == null) ? 0 : kraPinCertificate.hashCode();
    h$ *= 1000003;
    h$ ^= (taxCompliance == null) ? 0 : taxCompliance.hashCode();
    h$ *= 1000003;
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
    h$ *= 1000003;
    h$ ^= (specializations == null) ? 0 : specializations.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicDoctors == null) ? 0 : clinicDoctors.hashCode();
    h$ *= 1000003;
    h$ ^= (customerInsurances == null) ? 0 : customerInsurances.hashCode();
    // The result is the mixed value after all thirty-one properties; a clinic with every property
    // null still yields a fixed, non-zero-derived constant, because the multiplications continue
    // through the nulls.
    return h$;
  }

  /**
   * Mutable staging object, one field per property and all starting null. Each setter overwrites
   * its field and returns this, so calls can be chained in any order. It is not synchronized, so
   * one Builder should not be filled from several threads at once.
   */
  static final class Builder extends Clinic.ClinicBuilder {
    private Long id;
    private UserStatus userStatus;
    private String clinicName;
    private String clinicStatement;
    private String clinicPhoto;
    private String clinicPhotoServerUrl;
    private List<String> images;
    private List<String> clinicPhotoServerUrls;
    private ClinicEditableType clinicEditableType;
    private String description;
    private String nhifApproved;
    private Integer profileViews;
    private String address;
    private Double latitude;
    private Double longitude;
    private City city;
    private String phoneNumber;
    private List<String> receptionPhoneNumbers;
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
    private List<DoctorSpeciality> specializations;
    private List<DoctorForBook> clinicDoctors;
    private List<CustomerInsurance> customerInsurances;
    /**
     * Package-private with no arguments, so code in this package starts from an all-null state; a
     * bare new Builder().build() yields a clinic whose every accessor returns null.
     */
    Builder() {
    }
    /**
     * Setting a property twice keeps only the last value, and passing null simply clears it; no
     * setter rejects any input.
     */
    @Override
    public Clinic.ClinicBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setUserStatus(UserStatus userStatus) {
      this.userStatus = userStatus;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setClinicName(String clinicName) {
      this.clinicName = clinicName;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setClinicStatement(String clinicStatement) {
      this.clinicStatement = clinicStatement;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setClinicPhoto(String clinicPhoto) {
      this.clinicPhoto = clinicPhoto;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setClinicPhotoServerUrl(String clinicPhotoServerUrl) {
      this.clinicPhotoServerUrl = clinicPhotoServerUrl;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setImages(List<String> images) {
      this.images = images;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setClinicPhotoServerUrls(List<String> clinicPhotoServerUrls) {
      this.clinicPhotoServerUrls = clinicPhotoServerUrls;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setClinicEditableType(ClinicEditableType clinicEditableType) {
      this.clinicEditableType = clinicEditableType;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setNhifApproved(String nhifApproved) {
      this.nhifApproved = nhifApproved;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setProfileViews(Integer profileViews) {
      this.profileViews = profileViews;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setCity(City city) {
      this.city = city;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setReceptionPhoneNumbers(List<String> receptionPhoneNumbers) {
      this.receptionPhoneNumbers = receptionPhoneNumbers;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setCr12(String cr12) {
      this.cr12 = cr12;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setKraPinCertificate(String kraPinCertificate) {
      this.kraPinCertificate = kraPinCertificate;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setTaxCompliance(String taxCompliance) {
      this.taxCompliance = taxCompliance;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setTaxComplianceExpiry(String taxComplianceExpiry) {
      this.taxComplianceExpiry = taxComplianceExpiry;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setRegulatorLicenses1(String regulatorLicenses1) {
      this.regulatorLicenses1 = regulatorLicenses1;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setRegulatorLicenses2(String regulatorLicenses2) {
      this.regulatorLicenses2 = regulatorLicenses2;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setRegulatorLicenses3(String regulatorLicenses3) {
      this.regulatorLicenses3 = regulatorLicenses3;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry) {
      this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry) {
      this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry) {
      this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setSpecializations(List<DoctorSpeciality> specializations) {
      this.specializations = specializations;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setClinicDoctors(List<DoctorForBook> clinicDoctors) {
      this.clinicDoctors = clinicDoctors;
      return this;
    }
    @Override
    public Clinic.ClinicBuilder setCustomerInsurances(List<CustomerInsurance> customerInsurances) {
      this.customerInsurances = customerInsurances;
      return this;
    }
    /**
     * Performs no required-field or consistency checks and never throws for missing data. It can
     * be called repeatedly: each call returns a new instance holding the builder's current values,
     * and later setter calls on this builder do not affect instances already built, apart from
     * lists they share.
     */
    @Override
    public Clinic build() {
      // Arguments are passed in the constructor's declared order; reordering them would still
      // compile for same-typed neighbours such as the string fields, but would silently put values
      // into the wrong properties.
      return new AutoValue_Clinic(
          this.id,
          this.userStatus,
          this.clinicName,
          this.clinicStatement,
          this.clinicPhoto,
          this.clinicPhotoServerUrl,
          this.images,
          this.clinicPhotoServerUrls,
          this.clinicEditableType,
          this.description,
          this.nhifApproved,
          this.profileViews,
          this.address,
          this.latitude,
          this.longitude,
          this.city,
          this.phoneNumber,
          this.receptionPhoneNumbers,
          this.cr12,
          this.kraPinCertificate,
          this.taxCompliance,
          this.taxComplianceExpiry,
          this.regulatorLicenses1,
          this.regulatorLicenses2,
          this.regulatorLicenses3,
          this.regulatorLicensesOneExpiry,
          this.regulatorLicensesTwoExpiry,
          this.regulatorLicensesThreeExpiry,
          this.specializations,
          this.clinicDoctors,
          this.customerInsurances);
    }
  }

}
