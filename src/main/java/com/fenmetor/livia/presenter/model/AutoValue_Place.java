/*
 * Immutable value object for a place: an id, a suggestion, primary and secondary names and a map
 * position. id and both names are required and non-null, while suggestion and latLng may be null
 * and are compared and hashed null-safely. The nested Builder has setters only for the three
 * required properties and always passes null for suggestion and latLng. So every instance this
 * class builds has neither value.
 */
package com.fenmetor.livia.presenter.model;

import com.google.android.gms.maps.model.LatLng;

final class AutoValue_Place extends Place {

  private static final long serialVersionUID = 0L;

  private final String id;
  private final String suggestion;
  private final String primaryName;
  private final String secondaryName;
  private final LatLng latLng;

  private AutoValue_Place(
      String id,
      String suggestion,
      String primaryName,
      String secondaryName,
      LatLng latLng) {
    this.id = id;
    this.suggestion = suggestion;
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
    this.latLng = latLng;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String suggestion() {
    return suggestion;
  }

  @Override
  public String primaryName() {
    return primaryName;
  }

  @Override
  public String secondaryName() {
    return secondaryName;
  }

  @Override
  public LatLng latLng() {
    return latLng;
  }

  @Override
  public String toString() {
    return "Place{"
        + "id=" + id + ", "
        + "suggestion=" + suggestion + ", "
        + "primaryName=" + primaryName + ", "
        + "secondaryName=" + secondaryName + ", "
        + "latLng=" + latLng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Place) {
      Place that = (Place) o;
      // Mixes plain and null-aware comparisons by which properties may be null. So an instance
      // from this builder equals another Place only if that one also has null suggestion and
      // latLng.
      return this.id.equals(that.id())
          && ((this.suggestion == null) ? (that.suggestion() == null) : this.suggestion.equals(that.suggestion()))
          && this.primaryName.equals(that.primaryName())
          && this.secondaryName.equals(that.secondaryName())
          && ((this.latLng == null) ? (that.latLng() == null) : this.latLng.equals(that.latLng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // Nullable properties contribute 0 when null, in step with equals.
    h$ ^= (suggestion == null) ? 0 : suggestion.hashCode();
    h$ *= 1000003;
    h$ ^= primaryName.hashCode();
    h$ *= 1000003;
    h$ ^= secondaryName.hashCode();
    h$ *= 1000003;
    h$ ^= (latLng == null) ? 0 : latLng.hashCode();
    return h$;
  }

  /**
   * Offers no toBuilder and no setter for suggestion or latLng.
   */
  static final class Builder extends Place.PlaceBuilder {
    private String id;
    private String primaryName;
    private String secondaryName;
    Builder() {
    }
    @Override
    public Place.PlaceBuilder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Place.PlaceBuilder setPrimaryName(String primaryName) {
      if (primaryName == null) {
        throw new NullPointerException("Null primaryName");
      }
      this.primaryName = primaryName;
      return this;
    }
    @Override
    public Place.PlaceBuilder setSecondaryName(String secondaryName) {
      if (secondaryName == null) {
        throw new NullPointerException("Null secondaryName");
      }
      this.secondaryName = secondaryName;
      return this;
    }
    @Override
    public Place build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.primaryName == null) {
        missing += " primaryName";
      }
      if (this.secondaryName == null) {
        missing += " secondaryName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two nulls fill the suggestion and latLng slots in constructor order. Several
      // neighbouring parameters are Strings, so swapping positions would store names in the wrong
      // fields without any error.
      return new AutoValue_Place(
          this.id,
          null,
          this.primaryName,
          this.secondaryName,
          null);
    }
  }

}
