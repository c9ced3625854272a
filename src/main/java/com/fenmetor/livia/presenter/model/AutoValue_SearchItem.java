/*
 * Holds an immutable SearchItem of six nullable values (apiName, apiType, id, name, notes and a
 * DrugType), compared, hashed and printed by value. The nested Builder creates every instance,
 * starting either empty or, through toBuilder, from an existing item. Each setter replaces one
 * value and returns the builder, and build copies the current values into a new instance. No value
 * is required, so any mix of nulls is accepted.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.DrugType;

final class AutoValue_SearchItem extends SearchItem {

  private static final long serialVersionUID = 0L;

  private final String apiName;
  private final Integer apiType;
  private final Long id;
  private final String name;
  private final String notes;
  private final DrugType type;

  private AutoValue_SearchItem(
      String apiName,
      Integer apiType,
      Long id,
      String name,
      String notes,
      DrugType type) {
    this.apiName = apiName;
    this.apiType = apiType;
    this.id = id;
    this.name = name;
    this.notes = notes;
    this.type = type;
  }

  @Override
  public String apiName() {
    return apiName;
  }

  @Override
  public Integer apiType() {
    return apiType;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String notes() {
    return notes;
  }

  @Override
  public DrugType type() {
    return type;
  }

  @Override
  public String toString() {
    return "SearchItem{"
        + "apiName=" + apiName + ", "
        + "apiType=" + apiType + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "notes=" + notes + ", "
        + "type=" + type
        + "}";
  }

  /**
   * Accepts any SearchItem and reads it through its accessors; each pair must be both null or
   * equal, and the first mismatch ends the comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchItem) {
      SearchItem that = (SearchItem) o;
      return ((this.apiName == null) ? (that.apiName() == null) : this.apiName.equals(that.apiName()))
          && ((this.apiType == null) ? (that.apiType() == null) : this.apiType.equals(that.apiType()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.notes == null) ? (that.notes() == null) : this.notes.equals(that.notes()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
    }
    return false;
  }

  /**
   * Runs the six fields through the same multiply-by-1000003-then-XOR step in field order, with
   * null counting as 0. Because of that order, swapping two string values such as name and notes
   * normally changes the hash.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (apiName == null) ? 0 : this.apiName.hashCode();
    h$ *= 1000003;
    h$ ^= (apiType == null) ? 0 : this.apiType.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (notes == null) ? 0 : this.notes.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    return h$;
  }

  /**
   * Gives a builder seeded with all six values, so one value can be replaced and a new item built
   * while this one stays unchanged.
   */
  @Override
  SearchItemBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends SearchItemBuilder {
    private String apiName;
    private Integer apiType;
    private Long id;
    private String name;
    private String notes;
    private DrugType type;
    Builder() {
    }
    /**
     * Copies through the source's accessors, so any SearchItem, not only this class, can seed a
     * builder.
     */
    private Builder(SearchItem source) {
      this.apiName = source.apiName();
      this.apiType = source.apiType();
      this.id = source.id();
      this.name = source.name();
      this.notes = source.notes();
      this.type = source.type();
    }
    @Override
    public SearchItemBuilder setApiName(String apiName) {
      this.apiName = apiName;
      return this;
    }
    @Override
    public SearchItemBuilder setApiType(Integer apiType) {
      this.apiType = apiType;
      return this;
    }
    @Override
    public SearchItemBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public SearchItemBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public SearchItemBuilder setNotes(String notes) {
      this.notes = notes;
      return this;
    }
    @Override
    public SearchItemBuilder setType(DrugType type) {
      this.type = type;
      return this;
    }
    /**
     * Nothing is validated here; a builder used without setters yields an item whose six accessors
     * all return null.
     */
    @Override
    public SearchItem build() {
      return new AutoValue_SearchItem(
          this.apiName,
          this.apiType,
          this.id,
          this.name,
          this.notes,
          this.type);
    }
  }

}
