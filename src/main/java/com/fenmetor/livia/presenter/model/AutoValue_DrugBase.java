/*
 * Holds an immutable name and quantity, both strings that may be null, and creates instances only
 * through the nested Builder, whose build() passes its two fields to the private constructor.
 * equals, hashCode and toString all read the same two fields, so two objects built with the same
 * values compare equal and hash alike.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_DrugBase extends DrugBase {

  private static final long serialVersionUID = 0L;

  private final String name;
  private final String quantity;

  private AutoValue_DrugBase(
      String name,
      String quantity) {
    this.name = name;
    this.quantity = quantity;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String quantity() {
    return quantity;
  }

  @Override
  public String toString() {
    return "DrugBase{"
        + "name=" + name + ", "
        + "quantity=" + quantity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrugBase) {
      DrugBase that = (DrugBase) o;
      // Each check is null-safe: two nulls match, and a null against a non-null does not. The
      // other side is read through its accessors, so any DrugBase with equal values matches.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with both fields null: 1 times 1000003 gives 1000003, and xor 0 keeps it. Then
    // 1000003 times 1000003 wraps in int arithmetic to -721379959, which is the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (quantity == null) ? 0 : quantity.hashCode();
    return h$;
  }

  static final class Builder extends DrugBase.DrugBaseBuilder {
    private String name;
    private String quantity;
    Builder() {
    }
    @Override
    public DrugBase.DrugBaseBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public DrugBase.DrugBaseBuilder setQuantity(String quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public DrugBase build() {
      return new AutoValue_DrugBase(
          this.name,
          this.quantity);
    }
  }

}
