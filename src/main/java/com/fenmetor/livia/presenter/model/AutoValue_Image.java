/*
 * Represents an immutable id and path pair, built through the nested Builder. toBuilder() copies
 * an instance back into a builder, so one value can be changed while the other is kept. Equality,
 * hashing and toString cover both fields and accept null in either.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Image extends Image {

  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String path;

  private AutoValue_Image(
      Long id,
      String path) {
    this.id = id;
    this.path = path;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String path() {
    return path;
  }

  @Override
  public String toString() {
    return "Image{"
        + "id=" + id + ", "
        + "path=" + path
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image) {
      Image that = (Image) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : path.hashCode();
    return h$;
  }

  /**
   * Package-private. It returns a new builder preloaded with this object's id and path, and
   * build() on it yields a new Image while this one is unchanged.
   */
  @Override
  ImageBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Image.ImageBuilder {
    private Long id;
    private String path;
    Builder() {
    }
    /**
     * Reads through the accessors, so it copies whatever the source reports, nulls included.
     */
    private Builder(Image source) {
      this.id = source.id();
      this.path = source.path();
    }
    @Override
    public Image.ImageBuilder id(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Image.ImageBuilder path(String path) {
      this.path = path;
      return this;
    }
    @Override
    public Image build() {
      return new AutoValue_Image(
          this.id,
          this.path);
    }
  }

}
