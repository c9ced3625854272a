/*
 * Holds an immutable speciality record of ten properties, two of which, id and isEnabled, are
 * primitives that must be set before building. The nested Builder keeps every property in a
 * nullable field, boxing id and isEnabled so that "never set" can be told apart from 0 or false.
 * autoBuild checks those two and then passes all values to the private constructor. toBuilder goes
 * the other way, copying each property through its accessor into a fresh Builder. toString lists
 * all ten properties in declaration order.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_DoctorSpeciality extends DoctorSpeciality {

  private static final long serialVersionUID = 0L;

  /**
   * Primitive, so every built record carries a value here; the builder refuses to build without
   * one.
   */
  private final long id;
  private final String name;
  private final String image;
  private final String color;
  private final String metaDescription;
  /**
   * Unlike id, country is a boxed Long, and it stays null if never set.
   */
  private final Long country;
  private final String star;
  private final String isPreferred;
  private final Long countChildren;
  /**
   * Primitive for the same reason as id. The other eight properties may be null.
   */
  private final boolean isEnabled;

  /**
   * Private, so records come only from autoBuild.
   */
  private AutoValue_DoctorSpeciality(
      long id,
      String name,
      String image,
      String color,
      String metaDescription,
      Long country,
      String star,
      String isPreferred,
      Long countChildren,
      boolean isEnabled) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.color = color;
    this.metaDescription = metaDescription;
    this.country = country;
    this.star = star;
    this.isPreferred = isPreferred;
    this.countChildren = countChildren;
    this.isEnabled = isEnabled;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String color() {
    return color;
  }

  @Override
  public String metaDescription() {
    return metaDescription;
  }

  @Override
  public Long country() {
    return country;
  }

  @Override
  public String star() {
    return star;
  }

  @Override
  public String isPreferred() {
    return isPreferred;
  }

  @Override
  public Long countChildren() {
    return countChildren;
  }

  @Override
  public boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public String toString() {
    // String concatenation prints null properties as "null" and isEnabled as true or false.
    return "DoctorSpeciality{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "color=" + color + ", "
        + "metaDescription=" + metaDescription + ", "
        + "country=" + country + ", "
        + "star=" + star + ", "
        + "isPreferred=" + isPreferred + ", "
        + "countChildren=" + countChildren + ", "
        + "isEnabled=" + isEnabled
        + "}";
  }

  @Override
  DoctorSpecialityBuilder toBuilder() {
    // Returns a builder that already holds all ten values, so the required checks pass even if the
    // caller changes only one property.
    return new Builder(this);
  }

  static final class Builder extends DoctorSpeciality.DoctorSpecialityBuilder {
    /**
     * Boxed copy of the primitive id; null means setId has not been called yet.
     */
    private Long id;
    private String name;
    private String image;
    private String color;
    private String metaDescription;
    private Long country;
    private String star;
    private String isPreferred;
    private Long countChildren;
    /**
     * Boxed for the same reason; null means setIsEnabled has not been called yet.
     */
    private Boolean isEnabled;
    Builder() {
    }
    private Builder(DoctorSpeciality source) {
      // source.id() and source.isEnabled() autobox here, so a builder made from an existing record
      // never reports them missing.
      this.id = source.id();
      this.name = source.name();
      this.image = source.image();
      this.color = source.color();
      this.metaDescription = source.metaDescription();
      this.country = source.country();
      this.star = source.star();
      this.isPreferred = source.isPreferred();
      this.countChildren = source.countChildren();
      this.isEnabled = source.isEnabled();
    }
    /**
     * Every setter returns this for chaining, and a later call overwrites an earlier one. The
     * other eight setters accept null.
     */
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setColor(String color) {
      this.color = color;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setMetaDescription(String metaDescription) {
      this.metaDescription = metaDescription;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setCountry(Long country) {
      this.country = country;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setStar(String star) {
      this.star = star;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setIsPreferred(String isPreferred) {
      this.isPreferred = isPreferred;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setCountChildren(Long countChildren) {
      this.countChildren = countChildren;
      return this;
    }
    @Override
    public DoctorSpeciality.DoctorSpecialityBuilder setIsEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
      return this;
    }
    @Override
    DoctorSpeciality autoBuild() {
      // Builds a space-separated list of unset required properties in a fixed order. With neither
      // set, the message becomes "Missing required properties: id isEnabled"; with only id set, it
      // is "Missing required properties: isEnabled".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.isEnabled == null) {
        missing += " isEnabled";
      }
      // Must throw before the constructor call below. Passing a null Long or Boolean to its
      // primitive parameters would fail with a NullPointerException during unboxing.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // id and isEnabled unbox here, which is safe only because the check above has passed.
      return new AutoValue_DoctorSpeciality(
          this.id,
          this.name,
          this.image,
          this.color,
          this.metaDescription,
          this.country,
          this.star,
          this.isPreferred,
          this.countChildren,
          this.isEnabled);
    }
  }

}
