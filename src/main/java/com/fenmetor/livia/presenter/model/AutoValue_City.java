/*
 * Holds one immutable city record of five nullable values (country code, country id, country name,
 * id, name) and gives it value semantics. The nested Builder collects values through chained
 * setters, and build() passes them by position to the private constructor. equals, hashCode and
 * toString all read the same five fields in the same order, so two records built from equal values
 * compare equal and hash alike.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_City extends City {

  /**
   * Pins the serialization version id at 0, so if instances are serialized, adding or reordering
   * members does not by itself change that id.
   */
  private static final long serialVersionUID = 0L;

  private final String countryCode;
  private final Long countryId;
  private final String countryName;
  private final Long id;
  private final String name;

  /**
   * Private, so Builder.build() is the only way to create an instance. Values are stored exactly
   * as passed, with no null checks. The parameter order must match the argument order in build(),
   * because swapping two of the three String or two Long parameters would still compile.
   */
  private AutoValue_City(
      String countryCode,
      Long countryId,
      String countryName,
      Long id,
      String name) {
    this.countryCode = countryCode;
    this.countryId = countryId;
    this.countryName = countryName;
    this.id = id;
    this.name = name;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public Long countryId() {
    return countryId;
  }

  @Override
  public String countryName() {
    return countryName;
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
  public String toString() {
    return "City{"
        + "countryCode=" + countryCode + ", "
        + "countryId=" + countryId + ", "
        + "countryName=" + countryName + ", "
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any City, not only this class, and reads the other side through its accessors. Each
    // field pair counts as equal when both are null or when equals() holds, and the && chain stops
    // at the first mismatch.
    if (o instanceof City) {
      City that = (City) o;
      return ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
          && ((this.countryId == null) ? (that.countryId() == null) : this.countryId.equals(that.countryId()))
          && ((this.countryName == null) ? (that.countryName() == null) : this.countryName.equals(that.countryName()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (countryId == null) ? 0 : countryId.hashCode();
    h$ *= 1000003;
    h$ ^= (countryName == null) ? 0 : countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  static final class Builder extends City.CityBuilder {
    private String countryCode;
    private Long countryId;
    private String countryName;
    private Long id;
    private String name;
    Builder() {
    }
    @Override
    public City.CityBuilder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public City.CityBuilder setCountryId(Long countryId) {
      this.countryId = countryId;
      return this;
    }
    @Override
    public City.CityBuilder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public City.CityBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public City.CityBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public City build() {
      return new AutoValue_City(
          this.countryCode,
          this.countryId,
          this.countryName,
          this.id,
          this.name);
    }
  }

}
