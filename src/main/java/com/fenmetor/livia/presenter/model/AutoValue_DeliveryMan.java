/*
 * Holds one delivery person's contact, status and identity-document details as an immutable record
 * and serves as the concrete DeliveryMan implementation. Values are gathered through the nested
 * Builder's chained setters and fixed by build(), which calls the private constructor. After that
 * they can only be read back through accessors. Equality, hashing and the text form cover all ten
 * fields in declaration order, and none of the fields is checked for null. This class offers no
 * toBuilder(), so making a changed copy means filling a new Builder field by field.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.UserStatus;

final class AutoValue_DeliveryMan extends DeliveryMan {
  /**
   * A fixed serialization version identifier keeps the JVM from deriving one from the class
   * structure.
   */
  private static final long serialVersionUID = 0L;

  private final Long id;

  private final String photoUrl;

  private final String phone;

  private final UserStatus status;

  private final String email;

  private final String firstName;

  private final String lastName;

  private final String idNumber;

  private final String photoIdNumberFrontend;

  private final String photoIdNumberBackend;

  /**
   * Reached only from Builder.build(). Eight of the ten parameters are Strings, so any change in
   * order here must be mirrored in build(), or values would land in the wrong fields without a
   * compile error.
   */
  private AutoValue_DeliveryMan(
      Long id,
      String photoUrl,
      String phone,
      UserStatus status,
      String email,
      String firstName,
      String lastName,
      String idNumber,
      String photoIdNumberFrontend,
      String photoIdNumberBackend) {
    this.id = id;
    this.photoUrl = photoUrl;
    this.phone = phone;
    this.status = status;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.idNumber = idNumber;
    this.photoIdNumberFrontend = photoIdNumberFrontend;
    this.photoIdNumberBackend = photoIdNumberBackend;
  }

  /**
   * Accessors return fields unchanged, so any value left unset on the builder reads back as null.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String photoUrl() {
    return photoUrl;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public UserStatus status() {
    return status;
  }

  @Override
  public String email() {
    return email;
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
  public String idNumber() {
    return idNumber;
  }

  @Override
  public String photoIdNumberFrontend() {
    return photoIdNumberFrontend;
  }

  @Override
  public String photoIdNumberBackend() {
    return photoIdNumberBackend;
  }

  /**
   * Prints every field as name=value in declaration order, with nulls as null and status through
   * UserStatus's own toString. For example, the text ends with photoIdNumberBackend=null} when
   * that field was never set.
   */
  @Override
  public String toString() {
    return "DeliveryMan{"
        + "id=" + id + ", "
        + "photoUrl=" + photoUrl + ", "
        + "phone=" + phone + ", "
        + "status=" + status + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "idNumber=" + idNumber + ", "
        + "photoIdNumberFrontend=" + photoIdNumberFrontend + ", "
        + "photoIdNumberBackend=" + photoIdNumberBackend
        + "}";
  }

  /**
   * Compares against any DeliveryMan through its accessors, counting two nulls as equal. Null or
   * an object of another type gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryMan) {
      DeliveryMan that = (DeliveryMan) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.idNumber == null) ? (that.idNumber() == null) : this.idNumber.equals(that.idNumber()))
           && ((this.photoIdNumberFrontend == null) ? (that.photoIdNumberFrontend() == null) : this.photoIdNumberFrontend.equals(that.photoIdNumberFrontend()))
           && ((this.photoIdNumberBackend == null) ? (that.photoIdNumberBackend() == null) : this.photoIdNumberBackend.equals(that.photoIdNumberBackend()));
    }
    return false;
  }

  /**
   * Uses the same field set as equals(), so equal instances hash alike. It starts at 1, then for
   * each field multiplies by 1000003 and XORs in that field's hash, or 0 for null, with wraparound
   * on int overflow. The first step with an id of 5L gives 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : this.phone.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (idNumber == null) ? 0 : this.idNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (photoIdNumberFrontend == null) ? 0 : this.photoIdNumberFrontend.hashCode();
    h$ *= 1000003;
    h$ ^= (photoIdNumberBackend == null) ? 0 : this.photoIdNumberBackend.hashCode();
    return h$;
  }

  /**
   * Has only the implicit no-argument constructor, so every builder starts with all ten fields
   * null, and nothing has to be set before build().
   */
  static final class Builder extends DeliveryMan.Builder {
    private Long id;
    private String photoUrl;
    private String phone;
    private UserStatus status;
    private String email;
    private String firstName;
    private String lastName;
    private String idNumber;
    private String photoIdNumberFrontend;
    private String photoIdNumberBackend;
    /**
     * Each setter overwrites one field and returns the builder for chaining. A later call for the
     * same field replaces the earlier value, including with null.
     */
    @Override
    public DeliveryMan.Builder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public DeliveryMan.Builder setPhotoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public DeliveryMan.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public DeliveryMan.Builder setStatus(UserStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public DeliveryMan.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public DeliveryMan.Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public DeliveryMan.Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public DeliveryMan.Builder setIdNumber(String idNumber) {
      this.idNumber = idNumber;
      return this;
    }
    @Override
    public DeliveryMan.Builder setPhotoIdNumberFrontend(String photoIdNumberFrontend) {
      this.photoIdNumberFrontend = photoIdNumberFrontend;
      return this;
    }
    @Override
    public DeliveryMan.Builder setPhotoIdNumberBackend(String photoIdNumberBackend) {
      this.photoIdNumberBackend = photoIdNumberBackend;
      return this;
    }
    /**
     * Copies the current field values into a new instance. The builder can then be changed and
     * built again without affecting instances already returned.
     */
    @Override
    public DeliveryMan build() {
      return new AutoValue_DeliveryMan(
          this.id,
          this.photoUrl,
          this.phone,
          this.status,
          this.email,
          this.firstName,
          this.lastName,
          this.idNumber,
          this.photoIdNumberFrontend,
          this.photoIdNumberBackend);
    }
  }

}
