/*
 * Immutable BaseUser holding seventeen properties, from id and role through contact details,
 * status and city to the rating and substitution flags. Values come only through the nested
 * Builder, which starts either empty or seeded from an existing user by toBuilder. build hands
 * every builder field to the private constructor without checks, so any property may be null.
 * equals, hashCode and toString each walk the same seventeen fields in one fixed order, and
 * equality is decided field by field, not by id alone.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;

final class AutoValue_BaseUser extends BaseUser {
  private static final long serialVersionUID = 0L;

  /**
   * Boxed like the other properties, so an unset id stays null rather than 0, and two users with
   * null ids compare equal on this field.
   */
  private final Long id;

  private final String userRole;

  /**
   * availableNow and noOfView are Integer, so an absent count stays null, and equals treats null
   * as different from 0.
   */
  private final Integer availableNow;

  private final Integer noOfView;

  private final String avatar;

  private final String countryCode;

  private final NamePrefix namePrefix;

  private final String name;

  private final String lastName;

  private final String phoneCode;

  private final String email;

  private final String phoneNumber;

  private final UserStatus userStatus;

  /**
   * Holds three states: null, true and false are all distinct in equals, so a user built without
   * setWasRegistered does not equal one built with Boolean.FALSE.
   */
  private final Boolean wasRegistered;

  /**
   * Compared and hashed through City's own equals and hashCode, so user equality depends on how
   * City defines them.
   */
  private final City city;

  /**
   * Stored as Integer rather than Boolean. equals uses Integer.equals, so the flag compares by
   * numeric value and null only matches null.
   */
  private final Integer isRatingNeeded;

  private final Integer isEthicalSubstitution;

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String userRole() {
    return userRole;
  }

  @Override
  public Integer availableNow() {
    return availableNow;
  }

  @Override
  public Integer noOfView() {
    return noOfView;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public NamePrefix namePrefix() {
    return namePrefix;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String phoneCode() {
    return phoneCode;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public UserStatus userStatus() {
    return userStatus;
  }

  @Override
  public Boolean wasRegistered() {
    return wasRegistered;
  }

  @Override
  public City city() {
    return city;
  }

  @Override
  public Integer isRatingNeeded() {
    return isRatingNeeded;
  }

  @Override
  public Integer isEthicalSubstitution() {
    return isEthicalSubstitution;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BaseUser, not just this class, and reads the other side through its accessors.
    // Each of the seventeen terms is null-safe: two nulls count as equal and a null against a
    // value as unequal. The && chain stops at the first field that differs.
    if (o instanceof BaseUser) {
      BaseUser that = (BaseUser) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.userRole == null) ? (that.userRole() == null) : this.userRole.equals(that.userRole()))
           && ((this.availableNow == null) ? (that.availableNow() == null) : this.availableNow.equals(that.availableNow()))
           && ((this.noOfView == null) ? (that.noOfView() == null) : this.noOfView.equals(that.noOfView()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.namePrefix == null) ? (that.namePrefix() == null) : this.namePrefix.equals(that.namePrefix()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.phoneCode == null) ? (that.phoneCode() == null) : this.phoneCode.equals(that.phoneCode()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.userStatus == null) ? (that.userStatus() == null) : this.userStatus.equals(that.userStatus()))
           && ((this.wasRegistered == null) ? (that.wasRegistered() == null) : this.wasRegistered.equals(that.wasRegistered()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.isRatingNeeded == null) ? (that.isRatingNeeded() == null) : this.isRatingNeeded.equals(that.isRatingNeeded()))
           && ((this.isEthicalSubstitution == null) ? (that.isEthicalSubstitution() == null) : this.isEthicalSubstitution.equals(that.isEthicalSubstitution()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: h starts at 1, and each step multiplies by 1000003
    // and XORs in the field's hash, or 0 for null. The second multiplication already overflows
    // int, since 1000003 × 1000003 is about 10^12, and Java int arithmetic wraps silently, which
    // only scrambles the bits further. Every field that equals compares is mixed in, so equal
    // users get equal hashes.
    int h = 1;
    h *= 1000003;
    // Example: with id 5L, Long.hashCode gives 5, so after this step h is 1000003 ^ 5 = 1000006.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (userRole == null) ? 0 : this.userRole.hashCode();
    h *= 1000003;
    h ^= (availableNow == null) ? 0 : this.availableNow.hashCode();
    h *= 1000003;
    h ^= (noOfView == null) ? 0 : this.noOfView.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    h ^= (namePrefix == null) ? 0 : this.namePrefix.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (phoneCode == null) ? 0 : this.phoneCode.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= (userStatus == null) ? 0 : this.userStatus.hashCode();
    h *= 1000003;
    h ^= (wasRegistered == null) ? 0 : this.wasRegistered.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (isRatingNeeded == null) ? 0 : this.isRatingNeeded.hashCode();
    h *= 1000003;
    h ^= (isEthicalSubstitution == null) ? 0 : this.isEthicalSubstitution.hashCode();
    return h;
  }

  /**
   * Returns a fresh Builder seeded with this user's seventeen values, so callers can change a few
   * properties and build a new user while this one stays unchanged.
   */
  @Override
  BaseUserBuilder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    // Prints every property by name in declaration order, including email and phone number; null
    // fields print as null.
    return "BaseUser{"
        + "id=" + id + ", "
        + "userRole=" + userRole + ", "
        + "availableNow=" + availableNow + ", "
        + "noOfView=" + noOfView + ", "
        + "avatar=" + avatar + ", "
        + "countryCode=" + countryCode + ", "
        + "namePrefix=" + namePrefix + ", "
        + "name=" + name + ", "
        + "lastName=" + lastName + ", "
        + "phoneCode=" + phoneCode + ", "
        + "email=" + email + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "userStatus=" + userStatus + ", "
        + "wasRegistered=" + wasRegistered + ", "
        + "city=" + city + ", "
        + "isRatingNeeded=" + isRatingNeeded + ", "
        + "isEthicalSubstitution=" + isEthicalSubstitution
        + "}";
  }

  /**
   * Stores each argument as given, with no null checks or copies; within this class only
   * Builder.build calls it.
   */
  private AutoValue_BaseUser(
      Long id,
      String userRole,
      Integer availableNow,
      Integer noOfView,
      String avatar,
      String countryCode,
      NamePrefix namePrefix,
      String name,
      String lastName,
      String phoneCode,
      String email,
      String phoneNumber,
      UserStatus userStatus,
      Boolean wasRegistered,
      City city,
      Integer isRatingNeeded,
      Integer isEthicalSubstitution) {
    this.id = id;
    this.userRole = userRole;
    this.availableNow = availableNow;
    this.noOfView = noOfView;
    this.avatar = avatar;
    this.countryCode = countryCode;
    this.namePrefix = namePrefix;
    this.name = name;
    this.lastName = lastName;
    this.phoneCode = phoneCode;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.userStatus = userStatus;
    this.wasRegistered = wasRegistered;
    this.city = city;
    this.isRatingNeeded = isRatingNeeded;
    this.isEthicalSubstitution = isEthicalSubstitution;
  }

  /**
   * Mutable builder whose fields mirror the user's properties and start as null. Each setter
   * overwrites one field and returns this so calls can be chained. The same builder can be built
   * more than once, and each build takes a snapshot of the current fields.
   */
  static final class Builder extends BaseUserBuilder {
    private Long id;
    private String userRole;
    private Integer availableNow;
    private Integer noOfView;
    private String avatar;
    private String countryCode;
    private NamePrefix namePrefix;
    private String name;
    private String lastName;
    private String phoneCode;
    private String email;
    private String phoneNumber;
    private UserStatus userStatus;
    private Boolean wasRegistered;
    private City city;
    private Integer isRatingNeeded;
    private Integer isEthicalSubstitution;

    /**
     * Reads each accessor of the source once, so later setter calls change only the builder. The
     * City reference is shared with the source rather than copied.
     */
    private Builder(BaseUser source) {
      this.id = source.id();
      this.userRole = source.userRole();
      this.availableNow = source.availableNow();
      this.noOfView = source.noOfView();
      this.avatar = source.avatar();
      this.countryCode = source.countryCode();
      this.namePrefix = source.namePrefix();
      this.name = source.name();
      this.lastName = source.lastName();
      this.phoneCode = source.phoneCode();
      this.email = source.email();
      this.phoneNumber = source.phoneNumber();
      this.userStatus = source.userStatus();
      this.wasRegistered = source.wasRegistered();
      this.city = source.city();
      this.isRatingNeeded = source.isRatingNeeded();
      this.isEthicalSubstitution = source.isEthicalSubstitution();
    }

    /**
     * Starts with every property null; build accepts that and yields a user whose accessors all
     * return null.
     */
    Builder() {
    }

    @Override
    public BaseUserBuilder setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public BaseUserBuilder setUserRole(String userRole) {
      this.userRole = userRole;
      return this;
    }

    @Override
    public BaseUserBuilder setAvailableNow(Integer availableNow) {
      this.availableNow = availableNow;
      return this;
    }

    @Override
    public BaseUserBuilder setNoOfView(Integer noOfView) {
      this.noOfView = noOfView;
      return this;
    }

    @Override
    public BaseUserBuilder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    @Override
    public BaseUserBuilder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    @Override
    public BaseUserBuilder setNamePrefix(NamePrefix namePrefix) {
      this.namePrefix = namePrefix;
      return this;
    }

    @Override
    public BaseUserBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public BaseUserBuilder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public BaseUserBuilder setPhoneCode(String phoneCode) {
      this.phoneCode = phoneCode;
      return this;
    }

    @Override
    public BaseUserBuilder setEmail(String email) {
      this.email = email;
      return this;
    }

    @Override
    public BaseUserBuilder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public BaseUserBuilder setUserStatus(UserStatus userStatus) {
      this.userStatus = userStatus;
      return this;
    }

    /**
     * Passing null resets the flag to unset, which equals treats as different from false.
     */
    @Override
    public BaseUserBuilder setWasRegistered(Boolean wasRegistered) {
      this.wasRegistered = wasRegistered;
      return this;
    }

    @Override
    public BaseUserBuilder setCity(City city) {
      this.city = city;
      return this;
    }

    @Override
    public BaseUserBuilder setIsRatingNeeded(Integer isRatingNeeded) {
      this.isRatingNeeded = isRatingNeeded;
      return this;
    }

    @Override
    public BaseUserBuilder setIsEthicalSubstitution(Integer isEthicalSubstitution) {
      this.isEthicalSubstitution = isEthicalSubstitution;
      return this;
    }

    /**
     * Performs no required-property check, unlike the category builders, so calling build on a
     * fresh builder succeeds.
     */
    @Override
    public BaseUser build() {
      return new AutoValue_BaseUser(
          this.id,
          this.userRole,
          this.availableNow,
          this.noOfView,
          this.avatar,
          this.countryCode,
          this.namePrefix,
          this.name,
          this.lastName,
          this.phoneCode,
          this.email,
          this.phoneNumber,
          this.userStatus,
          this.wasRegistered,
          this.city,
          this.isRatingNeeded,
          this.isEthicalSubstitution);
    }
  }

}
