/*
 * Holds a RecipeTemplateSmall of just a long id and a nullable name, created only through the
 * nested Builder; no equals or hashCode is defined here.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_RecipeTemplateSmall extends RecipeTemplateSmall {

  private static final long serialVersionUID = 0L;

  private final long id;
  private final String name;

  private AutoValue_RecipeTemplateSmall(
      long id,
      String name) {
    this.id = id;
    this.name = name;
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
  public String toString() {
    return "RecipeTemplateSmall{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  static final class Builder extends RecipeTemplateSmallBuilder {
    private Long id;
    private String name;
    Builder() {
    }
    @Override
    public RecipeTemplateSmallBuilder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public RecipeTemplateSmallBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public RecipeTemplateSmall build() {
      // Building throws IllegalStateException naming id if setId was never called. The boxed Long
      // field makes that check possible, and an id of 0 that was set explicitly passes.
      if (this.id == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RecipeTemplateSmall(
          this.id,
          this.name);
    }
  }

}
