/*
 * Immutable value object for a single pharmacy. It holds the address, admin name, coordinates, id,
 * name, photo, status, phone number and a winner flag, and all ten are required and non-null.
 * Instances come only from the nested Builder, either fresh or seeded from an existing item
 * through toBuilder. Each setter rejects null at once, and build() rejects any property never set,
 * so the private constructor always receives ten non-null values. equals and hashCode rely on that
 * and dereference every field without null checks.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.PharmacyStatusType;

final class AutoValue_PharmacyItem extends PharmacyItem {

  /**
   * Fixed stream version for Java serialization, so serialized items stay readable across rebuilds
   * while the field list stays compatible.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each field is final and set once in the constructor, and build() guarantees none is null,
   * which equals, hashCode and toString depend on.
   */
  private final String address;
  private final String adminName;
  private final Double latitude;
  private final Double longitude;
  private final Long pharmacyId;
  private final String pharmacyName;
  private final String pharmacyPhoto;
  private final PharmacyStatusType pharmacyStatusType;
  private final String phoneNumber;
  private final Boolean winner;

  /**
   * Private, so build() is the only way in, and it stores the arguments as given without checking
   * them again.
   */
  private AutoValue_PharmacyItem(
      String address,
      String adminName,
      Double latitude,
      Double longitude,
      Long pharmacyId,
      String pharmacyName,
      String pharmacyPhoto,
      PharmacyStatusType pharmacyStatusType,
      String phoneNumber,
      Boolean winner) {
    this.address = address;
    this.adminName = adminName;
    this.latitude = latitude;
    this.longitude = longitude;
    this.pharmacyId = pharmacyId;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhoto = pharmacyPhoto;
    this.pharmacyStatusType = pharmacyStatusType;
    this.phoneNumber = phoneNumber;
    this.winner = winner;
  }

  /**
   * Accessors return the stored references directly, and the item never changes after
   * construction.
   */
  @Override
  public String address() {
    return address;
  }

  @Override
  public String adminName() {
    return adminName;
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
  public Long pharmacyId() {
    return pharmacyId;
  }

  @Override
  public String pharmacyName() {
    return pharmacyName;
  }

  @Override
  public String pharmacyPhoto() {
    return pharmacyPhoto;
  }

  @Override
  public PharmacyStatusType pharmacyStatusType() {
    return pharmacyStatusType;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public Boolean winner() {
    return winner;
  }

  /**
   * Prints every property in declaration order as name=value pairs inside PharmacyItem{...},
   * ending for example in ", winner=true}", so the address and phone number appear in full.
   */
  @Override
  public String toString() {
    return "PharmacyItem{"
        + "address=" + address + ", "
        + "adminName=" + adminName + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "pharmacyId=" + pharmacyId + ", "
        + "pharmacyName=" + pharmacyName + ", "
        + "pharmacyPhoto=" + pharmacyPhoto + ", "
        + "pharmacyStatusType=" + pharmacyStatusType + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "winner=" + winner
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips comparing ten fields when an item is compared with itself.
    if (o == this) {
      return true;
    }
    // Accepts any PharmacyItem, not only this class, and reads the other side through its
    // accessors, so equality is by value across implementations; null fails instanceof and returns
    // false.
    if (o instanceof PharmacyItem) {
      PharmacyItem that = (PharmacyItem) o;
      // No null checks are needed because build() never lets a field be null. Double.equals counts
      // NaN equal to NaN and 0.0 unequal to -0.0, so the coordinates compare by bit pattern rather
      // than with ==.
      return this.address.equals(that.address())
          && this.adminName.equals(that.adminName())
          && this.latitude.equals(that.latitude())
          && this.longitude.equals(that.longitude())
          && this.pharmacyId.equals(that.pharmacyId())
          && this.pharmacyName.equals(that.pharmacyName())
          && this.pharmacyPhoto.equals(that.pharmacyPhoto())
          && this.pharmacyStatusType.equals(that.pharmacyStatusType())
          && this.phoneNumber.equals(that.phoneNumber())
          && this.winner.equals(that.winner());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field hash in the same order equals compares them: start at 1, multiply by
    // 1000003, then XOR the next hash, and repeat. After the first step h$ is 1000003 ^
    // address.hashCode(). Int overflow simply wraps, so equal items of this class always get equal
    // hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= adminName.hashCode();
    h$ *= 1000003;
    h$ ^= latitude.hashCode();
    h$ *= 1000003;
    h$ ^= longitude.hashCode();
    h$ *= 1000003;
    h$ ^= pharmacyId.hashCode();
    h$ *= 1000003;
    h$ ^= pharmacyName.hashCode();
    h$ *= 1000003;
    h$ ^= pharmacyPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= pharmacyStatusType.hashCode();
    h$ *= 1000003;
    h$ ^= phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= winner.hashCode();
    return h$;
  }

  /**
   * Starts a builder holding all ten current values, so a caller can change one property and build
   * a new item while this one stays as it is.
   */
  @Override
  PharmacyItemBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and unsynchronized, so it should be confined to one thread. Its fields stay null until
   * set, which build() uses to spot properties never supplied.
   */
  static final class Builder extends PharmacyItem.PharmacyItemBuilder {
    private String address;
    private String adminName;
    private Double latitude;
    private Double longitude;
    private Long pharmacyId;
    private String pharmacyName;
    private String pharmacyPhoto;
    private PharmacyStatusType pharmacyStatusType;
    private String phoneNumber;
    private Boolean winner;
    /**
     * Empty builder for new items; every property must be set before build().
     */
    Builder() {
    }
    /**
     * Copies through the source's accessors, so any PharmacyItem implementation can seed it.
     */
    private Builder(PharmacyItem source) {
      this.address = source.address();
      this.adminName = source.adminName();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.pharmacyId = source.pharmacyId();
      this.pharmacyName = source.pharmacyName();
      this.pharmacyPhoto = source.pharmacyPhoto();
      this.pharmacyStatusType = source.pharmacyStatusType();
      this.phoneNumber = source.phoneNumber();
      this.winner = source.winner();
    }
    /**
     * Each setter throws NullPointerException at once for null and returns this for chaining, and
     * setting a property again overwrites the earlier value.
     */
    @Override
    public PharmacyItem.PharmacyItemBuilder setAddress(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setAdminName(String adminName) {
      if (adminName == null) {
        throw new NullPointerException("Null adminName");
      }
      this.adminName = adminName;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setLatitude(Double latitude) {
      if (latitude == null) {
        throw new NullPointerException("Null latitude");
      }
      this.latitude = latitude;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setLongitude(Double longitude) {
      if (longitude == null) {
        throw new NullPointerException("Null longitude");
      }
      this.longitude = longitude;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setPharmacyId(Long pharmacyId) {
      if (pharmacyId == null) {
        throw new NullPointerException("Null pharmacyId");
      }
      this.pharmacyId = pharmacyId;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setPharmacyName(String pharmacyName) {
      if (pharmacyName == null) {
        throw new NullPointerException("Null pharmacyName");
      }
      this.pharmacyName = pharmacyName;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setPharmacyPhoto(String pharmacyPhoto) {
      if (pharmacyPhoto == null) {
        throw new NullPointerException("Null pharmacyPhoto");
      }
      this.pharmacyPhoto = pharmacyPhoto;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setPharmacyStatusType(PharmacyStatusType pharmacyStatusType) {
      if (pharmacyStatusType == null) {
        throw new NullPointerException("Null pharmacyStatusType");
      }
      this.pharmacyStatusType = pharmacyStatusType;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException("Null phoneNumber");
      }
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public PharmacyItem.PharmacyItemBuilder setWinner(Boolean winner) {
      if (winner == null) {
        throw new NullPointerException("Null winner");
      }
      this.winner = winner;
      return this;
    }
    @Override
    public PharmacyItem build() {
      // Gathers every unset property before failing, so one exception names them all. With only
      // latitude and winner unset, the message is "Missing required properties: latitude winner",
      // because each name brings its own leading space.
      String missing = "";
      if (this.address == null) {
        missing += " address";
      }
      if (this.adminName == null) {
        missing += " adminName";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (this.pharmacyId == null) {
        missing += " pharmacyId";
      }
      if (this.pharmacyName == null) {
        missing += " pharmacyName";
      }
      if (this.pharmacyPhoto == null) {
        missing += " pharmacyPhoto";
      }
      if (this.pharmacyStatusType == null) {
        missing += " pharmacyStatusType";
      }
      if (this.phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (this.winner == null) {
        missing += " winner";
      }
      // Construction happens only when nothing is missing, which keeps the all-non-null invariant.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PharmacyItem(
          this.address,
          this.adminName,
          this.latitude,
          this.longitude,
          this.pharmacyId,
          this.pharmacyName,
          this.pharmacyPhoto,
          this.pharmacyStatusType,
          this.phoneNumber,
          this.winner);
    }
  }

}
