/*
 * Stores an immutable pair of name and value strings, filled by the nested Builder and fixed once
 * build() calls the private constructor. Equality and hashing combine both strings with null
 * allowed on either side, and null equals only null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_DrugProperty extends DrugProperty {

  /**
   * Set explicitly, so if instances are serialized the stream identity stays 0 instead of being
   * computed from the class shape.
   */
  private static final long serialVersionUID = 0L;

  private final String name;
  private final String value;

  private AutoValue_DrugProperty(
      String name,
      String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "DrugProperty{"
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrugProperty) {
      DrugProperty that = (DrugProperty) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }

  static final class Builder extends DrugProperty.Builder {
    private String name;
    private String value;
    Builder() {
    }
    @Override
    public DrugProperty.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public DrugProperty.Builder setValue(String value) {
      this.value = value;
      return this;
    }
    /**
     * Nothing is validated here, so build() always succeeds, and a setter that was never called
     * leaves its value null.
     */
    @Override
    public DrugProperty build() {
      return new AutoValue_DrugProperty(
          this.name,
          this.value);
    }
  }

}
