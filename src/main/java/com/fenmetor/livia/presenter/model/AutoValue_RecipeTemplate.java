/*
 * Holds a RecipeTemplate made of a primitive long id, a nullable name and a list of Drug values,
 * built only through the nested Builder. No equals or hashCode is defined here, so comparison
 * falls to whatever RecipeTemplate or Object provides.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_RecipeTemplate extends RecipeTemplate {

  private static final long serialVersionUID = 0L;

  private final long id;
  private final String name;
  private final List<Drug> drugs;

  private AutoValue_RecipeTemplate(
      long id,
      String name,
      List<Drug> drugs) {
    this.id = id;
    this.name = name;
    // The list is stored as passed, without a copy, so later changes to the caller's list show up
    // through drugs().
    this.drugs = drugs;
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
  public List<Drug> drugs() {
    return drugs;
  }

  @Override
  public String toString() {
    return "RecipeTemplate{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "drugs=" + drugs
        + "}";
  }

  static final class Builder extends RecipeTemplateBuilder {
    private Long id;
    private String name;
    private List<Drug> drugs;
    Builder() {
    }
    @Override
    public RecipeTemplateBuilder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public RecipeTemplateBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public RecipeTemplateBuilder setDrugs(List<Drug> drugs) {
      this.drugs = drugs;
      return this;
    }
    @Override
    public RecipeTemplate build() {
      // Only id is required; it is tracked as a boxed Long so an unset id can be told apart from
      // 0, while name and drugs may be null.
      if (this.id == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RecipeTemplate(
          this.id,
          this.name,
          this.drugs);
    }
  }

}
