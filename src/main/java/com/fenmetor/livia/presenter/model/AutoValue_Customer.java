/*
 * Carries a customer's identity, names, contact details, profile data, flags, location and
 * insurance list as an immutable value. The constructor is private, so instances are made only
 * through the nested builder. A builder starts either empty, with every property null, or as a
 * copy of an existing customer via toBuilder; chained setters overwrite single properties, and
 * build hands all twenty-two values to the constructor in one call. Nothing is validated on the
 * way, so any property of the result may be null, and the birthday Date and the insurance list are
 * passed along by reference rather than copied.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import java.util.Date;
import java.util.List;

final class AutoValue_Customer extends Customer {

  private static final long serialVersionUID = 0L;

  /**
   * Every property uses a reference type, including the wrappers Long, Double and Boolean, so each
   * can hold null and callers must check before unboxing.
   */
  private final Long id;
  private final String name;
  private final String firstName;
  private final String lastName;
  private final NamePrefix namePrefix;
  private final String phone;
  private final String photoUrl;
  private final String email;
  private final Gender gender;
  private final Date dateBirthday;
  private final UserStatus status;
  private final String waitingApproval;
  /**
   * Latitude and longitude are independent nullable values, and nothing ensures that both are set
   * together.
   */
  private final Double latitude;
  private final Double longitude;
  private final Boolean isInsured;
  private final String isFavourite;
  private final String isThankYouPending;
  private final Boolean isTemp;
  private final Boolean highlighted;
  private final String customerIdFrontend;
  private final String customerIdBackend;
  private final List<CustomerInsurance> customerInsurances;

  /**
   * Private, so Builder.build is the only way in. It assigns each argument unchanged and performs
   * no null checks.
   */
  private AutoValue_Customer(
      Long id,
      String name,
      String firstName,
      String lastName,
      NamePrefix namePrefix,
      String phone,
      String photoUrl,
      String email,
      Gender gender,
      Date dateBirthday,
      UserStatus status,
      String waitingApproval,
      Double latitude,
      Double longitude,
      Boolean isInsured,
      String isFavourite,
      String isThankYouPending,
      Boolean isTemp,
      Boolean highlighted,
      String customerIdFrontend,
      String customerIdBackend,
      List<CustomerInsurance> customerInsurances) {
    this.id = id;
    this.name = name;
    this.firstName = firstName;
    this.lastName = lastName;
    this.namePrefix = namePrefix;
    this.phone = phone;
    this.photoUrl = photoUrl;
    this.email = email;
    this.gender = gender;
    this.dateBirthday = dateBirthday;
    this.status = status;
    this.waitingApproval = waitingApproval;
    this.latitude = latitude;
    this.longitude = longitude;
    this.isInsured = isInsured;
    this.isFavourite = isFavourite;
    this.isThankYouPending = isThankYouPending;
    this.isTemp = isTemp;
    this.highlighted = highlighted;
    this.customerIdFrontend = customerIdFrontend;
    this.customerIdBackend = customerIdBackend;
    this.customerInsurances = customerInsurances;
  }

  /**
   * Returns null when the builder never called setId, so unboxing the result into a long without a
   * check throws NullPointerException.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public NamePrefix namePrefix() {
    return namePrefix;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String photoUrl() {
    return photoUrl;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Gender gender() {
    return gender;
  }

  @Override
  public Date dateBirthday() {
    // Returns the same Date object that was stored, so changing it through this reference also
    // changes this customer and any builder or copy that shares it.
    return dateBirthday;
  }

  @Override
  public UserStatus status() {
    return status;
  }

  @Override
  public String waitingApproval() {
    return waitingApproval;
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
   * Null when unset, so using the result directly in a condition throws NullPointerException on
   * unboxing.
   */
  @Override
  public Boolean isInsured() {
    return isInsured;
  }

  @Override
  public String isFavourite() {
    return isFavourite;
  }

  @Override
  public String isThankYouPending() {
    return isThankYouPending;
  }

  @Override
  public Boolean isTemp() {
    return isTemp;
  }

  @Override
  public Boolean highlighted() {
    return highlighted;
  }

  @Override
  public String customerIdFrontend() {
    return customerIdFrontend;
  }

  @Override
  public String customerIdBackend() {
    return customerIdBackend;
  }

  @Override
  public List<CustomerInsurance> customerInsurances() {
    // Returns the stored list itself, so adding or removing entries affects this customer and any
    // instance built from the same builder or through toBuilder.
    return customerInsurances;
  }

  @Override
  public String toString() {
    // Lists all twenty-two properties in declaration order. Null properties print as the text
    // null, and the insurance list prints through its own toString.
    return "Customer{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "namePrefix=" + namePrefix + ", "
        + "phone=" + phone + ", "
        + "photoUrl=" + photoUrl + ", "
        + "email=" + email + ", "
        + "gender=" + gender + ", "
        + "dateBirthday=" + dateBirthday + ", "
        + "status=" + status + ", "
        + "waitingApproval=" + waitingApproval + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "isInsured=" + isInsured + ", "
        + "isFavourite=" + isFavourite + ", "
        + "isThankYouPending=" + isThankYouPending + ", "
        + "isTemp=" + isTemp + ", "
        + "highlighted=" + highlighted + ", "
        + "customerIdFrontend=" + customerIdFrontend + ", "
        + "customerIdBackend=" + customerIdBackend + ", "
        + "customerInsurances=" + customerInsurances
        + "}";
  }

  /**
   * Starts a builder preloaded with this customer's values, so a caller can change a few
   * properties and build a new instance while this one stays as it is.
   */
  @Override
  public CustomerBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable holder that collects property values before build. Its fields start null and keep
   * whatever the setters last stored.
   */
  static final class Builder extends Customer.CustomerBuilder {
    private Long id;
    private String name;
    private String firstName;
    private String lastName;
    private NamePrefix namePrefix;
    private String phone;
    private String photoUrl;
    private String email;
    private Gender gender;
    private Date dateBirthday;
    private UserStatus status;
    private String waitingApproval;
    private Double latitude;
    private Double longitude;
    private Boolean isInsured;
    private String isFavourite;
    private String isThankYouPending;
    private Boolean isTemp;
    private Boolean highlighted;
    private String customerIdFrontend;
    private String customerIdBackend;
    private List<CustomerInsurance> customerInsurances;
    /**
     * Package-private, so only code in this package can start an empty builder. Building it right
     * away yields a customer with every property null.
     */
    Builder() {
    }
    /**
     * Copies every property through the source's accessors. Only toBuilder calls this constructor,
     * and it always passes this, so the references copied are the source's own fields.
     */
    private Builder(Customer source) {
      this.id = source.id();
      this.name = source.name();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.namePrefix = source.namePrefix();
      this.phone = source.phone();
      this.photoUrl = source.photoUrl();
      this.email = source.email();
      this.gender = source.gender();
      this.dateBirthday = source.dateBirthday();
      this.status = source.status();
      this.waitingApproval = source.waitingApproval();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.isInsured = source.isInsured();
      this.isFavourite = source.isFavourite();
      this.isThankYouPending = source.isThankYouPending();
      this.isTemp = source.isTemp();
      this.highlighted = source.highlighted();
      this.customerIdFrontend = source.customerIdFrontend();
      this.customerIdBackend = source.customerIdBackend();
      this.customerInsurances = source.customerInsurances();
    }
    /**
     * Each setter overwrites one property, accepts null, and returns this builder so calls can be
     * chained, for example setFirstName then setLastName then build.
     */
    @Override
    public Customer.CustomerBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setNamePrefix(NamePrefix namePrefix) {
      this.namePrefix = namePrefix;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setPhotoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setGender(Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setDateBirthday(Date dateBirthday) {
      this.dateBirthday = dateBirthday;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setStatus(UserStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setWaitingApproval(String waitingApproval) {
      this.waitingApproval = waitingApproval;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setIsInsured(Boolean isInsured) {
      this.isInsured = isInsured;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setIsFavourite(String isFavourite) {
      this.isFavourite = isFavourite;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setIsThankYouPending(String isThankYouPending) {
      this.isThankYouPending = isThankYouPending;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setIsTemp(Boolean isTemp) {
      this.isTemp = isTemp;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setHighlighted(Boolean highlighted) {
      this.highlighted = highlighted;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setCustomerIdFrontend(String customerIdFrontend) {
      this.customerIdFrontend = customerIdFrontend;
      return this;
    }
    @Override
    public Customer.CustomerBuilder setCustomerIdBackend(String customerIdBackend) {
      this.customerIdBackend = customerIdBackend;
      return this;
    }
    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * every customer built from it.
     */
    @Override
    public Customer.CustomerBuilder setCustomerInsurances(List<CustomerInsurance> customerInsurances) {
      this.customerInsurances = customerInsurances;
      return this;
    }
    /**
     * Passes the current values straight to the private constructor. Each call creates a new
     * customer, so one builder can produce several instances that share the same list and Date
     * references.
     */
    @Override
    public Customer build() {
      return new AutoValue_Customer(
          this.id,
          this.name,
          this.firstName,
          this.lastName,
          this.namePrefix,
          this.phone,
          this.photoUrl,
          this.email,
          this.gender,
          this.dateBirthday,
          this.status,
          this.waitingApproval,
          this.latitude,
          this.longitude,
          this.isInsured,
          this.isFavourite,
          this.isThankYouPending,
          this.isTemp,
          this.highlighted,
          this.customerIdFrontend,
          this.customerIdBackend,
          this.customerInsurances);
    }
  }

}
