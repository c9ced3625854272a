/*
 * Holds an immutable SubCategory whose id and countChildren are required and never null, alongside
 * nullable name, image, color and selected values. The nested Builder enforces this in two places.
 * setId and setCountChildren throw NullPointerException on null, and buildUnchecked throws
 * IllegalStateException if either was never set. equals and hashCode rely on this rule and call id
 * and countChildren without null checks. toBuilder seeds a builder from an existing item so a
 * modified copy can be built.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_SubCategory extends SubCategory {

  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String name;
  private final String image;
  private final String color;
  private final Boolean selected;
  private final Integer countChildren;

  private AutoValue_SubCategory(
      Long id,
      String name,
      String image,
      String color,
      Boolean selected,
      Integer countChildren) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.color = color;
    this.selected = selected;
    this.countChildren = countChildren;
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
  public String color() {
    return color;
  }

  /**
   * selected is a nullable Boolean, so callers may see null as well as true or false.
   */
  @Override
  public Boolean selected() {
    return selected;
  }

  @Override
  public Integer countChildren() {
    return countChildren;
  }

  @Override
  public String toString() {
    return "SubCategory{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "color=" + color + ", "
        + "selected=" + selected + ", "
        + "countChildren=" + countChildren
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubCategory) {
      SubCategory that = (SubCategory) o;
      // id and countChildren are dereferenced directly because construction guarantees they are
      // non-null; if the other item returns null for either, equals just returns false.
      return (this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
          && ((this.selected == null) ? (that.selected() == null) : this.selected.equals(that.selected()))
          && (this.countChildren.equals(that.countChildren()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // No null guard is needed for id or countChildren, unlike the optional fields, which add 0
    // when null.
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : this.color.hashCode();
    h$ *= 1000003;
    h$ ^= (selected == null) ? 0 : this.selected.hashCode();
    h$ *= 1000003;
    h$ ^= countChildren.hashCode();
    return h$;
  }

  @Override
  SubCategoryBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends SubCategoryBuilder {
    private Long id;
    private String name;
    private String image;
    private String color;
    private Boolean selected;
    private Integer countChildren;
    Builder() {
    }
    /**
     * This path skips the setter null checks, so a source that returns null for id or
     * countChildren is caught only later, when buildUnchecked runs.
     */
    private Builder(SubCategory source) {
      this.id = source.id();
      this.name = source.name();
      this.image = source.image();
      this.color = source.color();
      this.selected = source.selected();
      this.countChildren = source.countChildren();
    }
    @Override
    public SubCategoryBuilder setId(Long id) {
      // Rejecting null here reports the bad value at the call that sets it, rather than later at
      // build time.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public SubCategoryBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public SubCategoryBuilder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public SubCategoryBuilder setColor(String color) {
      this.color = color;
      return this;
    }
    @Override
    public SubCategoryBuilder setSelected(Boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public SubCategoryBuilder setCountChildren(Integer countChildren) {
      if (countChildren == null) {
        throw new NullPointerException("Null countChildren");
      }
      this.countChildren = countChildren;
      return this;
    }
    @Override
    SubCategory buildUnchecked() {
      // Catches required values that were never set: a builder given only setId(7L) fails with
      // "Missing required properties: countChildren". The four optional values may remain null.
      if (this.id == null
          || this.countChildren == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.countChildren == null) {
          missing.append(" countChildren");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SubCategory(
          this.id,
          this.name,
          this.image,
          this.color,
          this.selected,
          this.countChildren);
    }
  }

}
