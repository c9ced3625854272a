/*
 * Immutable value object for a compact pharmacy record. It holds two coordinates, a title, a
 * snippet, working hours, an id and a photo URL, and all seven are required and non-null.
 * Instances come only from the nested Builder, fresh or seeded through toBuilder; setters reject
 * null at once and build() lists every property left unset. Because of that invariant, equals and
 * hashCode dereference each field without null checks and treat any PharmacySmall with equal
 * accessor values as equal.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PharmacySmall extends PharmacySmall {

  private static final long serialVersionUID = 0L;

  /**
   * Field names repeat the accessor names as written, including the get prefix, and the builder's
   * setters follow them, for example setGetLat.
   */
  private final Double getLat;
  private final Double getLng;
  private final String getTitle;
  private final String getSnippet;
  private final String getWorkingHours;
  private final Long id;
  private final String photoUrl;

  /**
   * Private and reached only from build(), which has already checked that no argument is null.
   */
  private AutoValue_PharmacySmall(
      Double getLat,
      Double getLng,
      String getTitle,
      String getSnippet,
      String getWorkingHours,
      Long id,
      String photoUrl) {
    this.getLat = getLat;
    this.getLng = getLng;
    this.getTitle = getTitle;
    this.getSnippet = getSnippet;
    this.getWorkingHours = getWorkingHours;
    this.id = id;
    this.photoUrl = photoUrl;
  }

  @Override
  public Double getLat() {
    return getLat;
  }

  @Override
  public Double getLng() {
    return getLng;
  }

  @Override
  public String getTitle() {
    return getTitle;
  }

  @Override
  public String getSnippet() {
    return getSnippet;
  }

  @Override
  public String getWorkingHours() {
    return getWorkingHours;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String photoUrl() {
    return photoUrl;
  }

  @Override
  public String toString() {
    // Each value is printed under its property name, giving the form "PharmacySmall{getLat=...,
    // getLng=..., ..., photoUrl=...}".
    return "PharmacySmall{"
        + "getLat=" + getLat + ", "
        + "getLng=" + getLng + ", "
        + "getTitle=" + getTitle + ", "
        + "getSnippet=" + getSnippet + ", "
        + "getWorkingHours=" + getWorkingHours + ", "
        + "id=" + id + ", "
        + "photoUrl=" + photoUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PharmacySmall) {
      PharmacySmall that = (PharmacySmall) o;
      // Coordinates use Double.equals, which counts NaN equal to itself and 0.0 unequal to -0.0; a
      // null argument has already failed the instanceof test.
      return this.getLat.equals(that.getLat())
          && this.getLng.equals(that.getLng())
          && this.getTitle.equals(that.getTitle())
          && this.getSnippet.equals(that.getSnippet())
          && this.getWorkingHours.equals(that.getWorkingHours())
          && this.id.equals(that.id())
          && this.photoUrl.equals(that.photoUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, XOR the next field's hash and wrap on overflow, in the same field order
    // equals uses; reordering the steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getLat.hashCode();
    h$ *= 1000003;
    h$ ^= getLng.hashCode();
    h$ *= 1000003;
    h$ ^= getTitle.hashCode();
    h$ *= 1000003;
    h$ ^= getSnippet.hashCode();
    h$ *= 1000003;
    h$ ^= getWorkingHours.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= photoUrl.hashCode();
    return h$;
  }

  /**
   * Returns a builder preloaded with this record, so one property can change while this instance
   * stays as it is.
   */
  @Override
  PharmacySmallBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PharmacySmall.PharmacySmallBuilder {
    private Double getLat;
    private Double getLng;
    private String getTitle;
    private String getSnippet;
    private String getWorkingHours;
    private Long id;
    private String photoUrl;
    Builder() {
    }
    /**
     * Copies through accessors, so any PharmacySmall can seed a builder for a modified copy.
     */
    private Builder(PharmacySmall source) {
      this.getLat = source.getLat();
      this.getLng = source.getLng();
      this.getTitle = source.getTitle();
      this.getSnippet = source.getSnippet();
      this.getWorkingHours = source.getWorkingHours();
      this.id = source.id();
      this.photoUrl = source.photoUrl();
    }
    /**
     * Setters throw NullPointerException for null and return this for chaining.
     */
    @Override
    public PharmacySmall.PharmacySmallBuilder setGetLat(Double getLat) {
      if (getLat == null) {
        throw new NullPointerException("Null getLat");
      }
      this.getLat = getLat;
      return this;
    }
    @Override
    public PharmacySmall.PharmacySmallBuilder setGetLng(Double getLng) {
      if (getLng == null) {
        throw new NullPointerException("Null getLng");
      }
      this.getLng = getLng;
      return this;
    }
    @Override
    public PharmacySmall.PharmacySmallBuilder setGetTitle(String getTitle) {
      if (getTitle == null) {
        throw new NullPointerException("Null getTitle");
      }
      this.getTitle = getTitle;
      return this;
    }
    @Override
    public PharmacySmall.PharmacySmallBuilder setGetSnippet(String getSnippet) {
      if (getSnippet == null) {
        throw new NullPointerException("Null getSnippet");
      }
      this.getSnippet = getSnippet;
      return this;
    }
    @Override
    public PharmacySmall.PharmacySmallBuilder setGetWorkingHours(String getWorkingHours) {
      if (getWorkingHours == null) {
        throw new NullPointerException("Null getWorkingHours");
      }
      this.getWorkingHours = getWorkingHours;
      return this;
    }
    @Override
    public PharmacySmall.PharmacySmallBuilder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PharmacySmall.PharmacySmallBuilder setPhotoUrl(String photoUrl) {
      if (photoUrl == null) {
        throw new NullPointerException("Null photoUrl");
      }
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public PharmacySmall build() {
      // Collects names before throwing, so an empty builder reports all seven at once: " getLat
      // getLng getTitle getSnippet getWorkingHours id photoUrl".
      String missing = "";
      if (this.getLat == null) {
        missing += " getLat";
      }
      if (this.getLng == null) {
        missing += " getLng";
      }
      if (this.getTitle == null) {
        missing += " getTitle";
      }
      if (this.getSnippet == null) {
        missing += " getSnippet";
      }
      if (this.getWorkingHours == null) {
        missing += " getWorkingHours";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.photoUrl == null) {
        missing += " photoUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PharmacySmall(
          this.getLat,
          this.getLng,
          this.getTitle,
          this.getSnippet,
          this.getWorkingHours,
          this.id,
          this.photoUrl);
    }
  }

}
