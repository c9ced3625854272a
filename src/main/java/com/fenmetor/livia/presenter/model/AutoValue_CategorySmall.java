/*
 * Smaller immutable category value with an id, a name, two image strings and a child count. Its
 * Builder keeps id and countChildren in wrapper fields so build can refuse to create a value when
 * either was never set. The string properties are optional and may be null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_CategorySmall extends CategorySmall {
  private static final long serialVersionUID = 0L;

  private final long id;

  private final String name;

  private final String image;

  private final String bigImage;

  private final int countChildren;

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
  public String bigImage() {
    return bigImage;
  }

  @Override
  public int countChildren() {
    return countChildren;
  }

  @Override
  public String toString() {
    return "CategorySmall{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "bigImage=" + bigImage + ", "
        + "countChildren=" + countChildren
        + "}";
  }

  private AutoValue_CategorySmall(
      long id,
      String name,
      String image,
      String bigImage,
      int countChildren) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.bigImage = bigImage;
    this.countChildren = countChildren;
  }

  /**
   * Has no constructor that copies an existing value, so each instance starts from an empty
   * builder whose setters return this for chaining.
   */
  static final class Builder extends CategorySmallBuilder {
    private Long id;
    private String name;
    private String image;
    private String bigImage;
    private Integer countChildren;

    Builder() {
    }

    @Override
    public CategorySmallBuilder setId(long id) {
      this.id = id;
      return this;
    }

    @Override
    public CategorySmallBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public CategorySmallBuilder setImage(String image) {
      this.image = image;
      return this;
    }

    @Override
    public CategorySmallBuilder setBigImage(String bigImage) {
      this.bigImage = bigImage;
      return this;
    }

    @Override
    public CategorySmallBuilder setCountChildren(int countChildren) {
      this.countChildren = countChildren;
      return this;
    }

    @Override
    public CategorySmall build() {
      // Example: a builder with only setId(3) called throws IllegalStateException with "Missing
      // required properties: countChildren". Calling setCountChildren(0) counts as set, since the
      // check looks for null, not zero.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (countChildren == null) {
        missing += " countChildren";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Both wrappers are unboxed here to the primitive long and int that the constructor takes.
      return new AutoValue_CategorySmall(
          this.id,
          this.name,
          this.image,
          this.bigImage,
          this.countChildren);
    }
  }

}
