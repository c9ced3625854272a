/*
 * Category value with final fields: an id, display strings, a country id, a list of child
 * categories, an open flag and a child count. The nested Builder keeps the values in boxed fields
 * so it can tell unset from zero. build rejects a builder that lacks any of the four primitive
 * properties and otherwise passes everything to the private constructor. toBuilder starts such a
 * builder from an existing category.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_Category extends Category {
  private static final long serialVersionUID = 0L;

  private final long id;

  private final String name;

  private final String image;

  private final String color;

  private final long country;

  /**
   * Holds the list given to the builder by reference, without copying, so later changes to that
   * list show through this category. toString prints it through the list's own toString.
   */
  private final List<Category> subcategories;

  private final boolean isOpen;

  private final long countChildren;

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
  public long country() {
    return country;
  }

  @Override
  public List<Category> subcategories() {
    return subcategories;
  }

  @Override
  public boolean isOpen() {
    return isOpen;
  }

  @Override
  public long countChildren() {
    return countChildren;
  }

  @Override
  public String toString() {
    return "Category{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "color=" + color + ", "
        + "country=" + country + ", "
        + "subcategories=" + subcategories + ", "
        + "isOpen=" + isOpen + ", "
        + "countChildren=" + countChildren
        + "}";
  }

  private AutoValue_Category(
      long id,
      String name,
      String image,
      String color,
      long country,
      List<Category> subcategories,
      boolean isOpen,
      long countChildren) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.color = color;
    this.country = country;
    this.subcategories = subcategories;
    this.isOpen = isOpen;
    this.countChildren = countChildren;
  }

  @Override
  CategoryBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * The primitive properties sit in wrapper fields so that null can mean "not yet set". name,
   * image, color and subcategories have no such check and may stay null.
   */
  static final class Builder extends CategoryBuilder {
    private Long id;
    private String name;
    private String image;
    private String color;
    private Long country;
    private List<Category> subcategories;
    private Boolean isOpen;
    private Long countChildren;

    Builder() {
    }

    /**
     * Autoboxes the source's primitives, so a builder made by toBuilder already has all four
     * required properties and builds without error.
     */
    private Builder(Category source) {
      this.id = source.id();
      this.name = source.name();
      this.image = source.image();
      this.color = source.color();
      this.country = source.country();
      this.subcategories = source.subcategories();
      this.isOpen = source.isOpen();
      this.countChildren = source.countChildren();
    }

    @Override
    public CategoryBuilder setId(long id) {
      this.id = id;
      return this;
    }

    @Override
    public CategoryBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public CategoryBuilder setImage(String image) {
      this.image = image;
      return this;
    }

    @Override
    public CategoryBuilder setColor(String color) {
      this.color = color;
      return this;
    }

    @Override
    public CategoryBuilder setCountry(long country) {
      this.country = country;
      return this;
    }

    @Override
    public CategoryBuilder setSubcategories(List<Category> subcategories) {
      this.subcategories = subcategories;
      return this;
    }

    @Override
    public CategoryBuilder setOpen(boolean isOpen) {
      this.isOpen = isOpen;
      return this;
    }

    @Override
    public CategoryBuilder setCountChildren(long countChildren) {
      this.countChildren = countChildren;
      return this;
    }

    @Override
    public Category build() {
      // Collects the name of each missing required property. For example, a builder where only
      // setId and setName were called fails with "Missing required properties: country isOpen
      // countChildren".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (country == null) {
        missing += " country";
      }
      if (isOpen == null) {
        missing += " isOpen";
      }
      if (countChildren == null) {
        missing += " countChildren";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The check above ensures none of the four wrappers is null when they are unboxed for the
      // constructor; otherwise unboxing would throw NullPointerException.
      return new AutoValue_Category(
          this.id,
          this.name,
          this.image,
          this.color,
          this.country,
          this.subcategories,
          this.isOpen,
          this.countChildren);
    }
  }

}
