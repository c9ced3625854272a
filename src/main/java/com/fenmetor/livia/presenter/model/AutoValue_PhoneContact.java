/*
 * Immutable value object for a phone contact: a name, a number and an icon URI, any of which may
 * be null. It has no builder; the package-private constructor stores the three values as given.
 * equals and hashCode are null-aware for every field.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PhoneContact extends PhoneContact {

  private static final long serialVersionUID = 0L;

  private final String contactName;
  private final String phoneNumber;
  private final String iconUri;

  AutoValue_PhoneContact(
      String contactName,
      String phoneNumber,
      String iconUri) {
    this.contactName = contactName;
    this.phoneNumber = phoneNumber;
    this.iconUri = iconUri;
  }

  @Override
  public String contactName() {
    return contactName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String iconUri() {
    return iconUri;
  }

  @Override
  public String toString() {
    return "PhoneContact{"
        + "contactName=" + contactName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "iconUri=" + iconUri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneContact) {
      PhoneContact that = (PhoneContact) o;
      // Two contacts match when each field is null on both sides or equal on both sides, so an
      // empty name never equals a null one.
      return ((this.contactName == null) ? (that.contactName() == null) : this.contactName.equals(that.contactName()))
          && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
          && ((this.iconUri == null) ? (that.iconUri() == null) : this.iconUri.equals(that.iconUri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0, so contacts that are equal, including all-null ones, get the
    // same hash.
    h$ ^= (contactName == null) ? 0 : contactName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (iconUri == null) ? 0 : iconUri.hashCode();
    return h$;
  }

}
