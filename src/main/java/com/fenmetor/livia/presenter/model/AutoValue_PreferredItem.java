/*
 * Holds an immutable PreferredItem of five nullable values (a Long id and four strings) behind the
 * abstract accessors of PreferredItem, with value-based equals, hashCode and toString. Instances
 * come only from the nested Builder, which starts either empty or seeded from an existing item
 * through toBuilder. build copies whatever the builder holds at that moment into a new instance
 * with final fields. No property is required, so an untouched builder yields an item whose
 * accessors all return null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PreferredItem extends PreferredItem {

  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String name;
  private final String image;
  private final String pharmQrCode;
  private final String physicalAddress;

  /**
   * Private, so the Builder is the only way in; arguments may be null and are stored unchanged.
   */
  private AutoValue_PreferredItem(
      Long id,
      String name,
      String image,
      String pharmQrCode,
      String physicalAddress) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.pharmQrCode = pharmQrCode;
    this.physicalAddress = physicalAddress;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String pharmQrCode() {
    return pharmQrCode;
  }

  @Override
  public String physicalAddress() {
    return physicalAddress;
  }

  @Override
  public String toString() {
    return "PreferredItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "pharmQrCode=" + pharmQrCode + ", "
        + "physicalAddress=" + physicalAddress
        + "}";
  }

  /**
   * Accepts any PreferredItem, not only this class, and reads the other side through its
   * accessors; two null fields count as equal, so two empty items are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PreferredItem) {
      PreferredItem that = (PreferredItem) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && ((this.pharmQrCode == null) ? (that.pharmQrCode() == null) : this.pharmQrCode.equals(that.pharmQrCode()))
          && ((this.physicalAddress == null) ? (that.physicalAddress() == null) : this.physicalAddress.equals(that.physicalAddress()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply by 1000003, then XOR the field's hash, with
   * null giving 0 and int overflow wrapping. With every field null the result is 1000003 to the
   * fifth power, wrapped to 32 bits.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (pharmQrCode == null) ? 0 : this.pharmQrCode.hashCode();
    h$ *= 1000003;
    h$ ^= (physicalAddress == null) ? 0 : this.physicalAddress.hashCode();
    return h$;
  }

  /**
   * Returns a fresh builder pre-filled with this item's values; changing that builder never alters
   * this item, whose fields are final.
   */
  @Override
  PreferredItemBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PreferredItemBuilder {
    private Long id;
    private String name;
    private String image;
    private String pharmQrCode;
    private String physicalAddress;
    Builder() {
    }
    private Builder(PreferredItem source) {
      this.id = source.id();
      this.name = source.name();
      this.image = source.image();
      this.pharmQrCode = source.pharmQrCode();
      this.physicalAddress = source.physicalAddress();
    }
    @Override
    public PreferredItemBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public PreferredItemBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PreferredItemBuilder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public PreferredItemBuilder setPharmQrCode(String pharmQrCode) {
      this.pharmQrCode = pharmQrCode;
      return this;
    }
    @Override
    public PreferredItemBuilder setPhysicalAddress(String physicalAddress) {
      this.physicalAddress = physicalAddress;
      return this;
    }
    @Override
    public PreferredItem build() {
      return new AutoValue_PreferredItem(
          this.id,
          this.name,
          this.image,
          this.pharmQrCode,
          this.physicalAddress);
    }
  }

}
