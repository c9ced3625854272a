/*
 * Holds an immutable QuantityItem of two nullable Integer counts and a nullable unit string,
 * compared and hashed by value. Objects are made only through the nested Builder, whose chained
 * setters fill mutable fields that build copies into a new instance. Nothing is validated, so any
 * mix of nulls is allowed.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_QuantityItem extends QuantityItem {

  private static final long serialVersionUID = 0L;

  private final Integer quantity;
  private final Integer quantityStep;
  private final String quantityMeasuring;

  private AutoValue_QuantityItem(
      Integer quantity,
      Integer quantityStep,
      String quantityMeasuring) {
    this.quantity = quantity;
    this.quantityStep = quantityStep;
    this.quantityMeasuring = quantityMeasuring;
  }

  @Override
  public Integer quantity() {
    return quantity;
  }

  @Override
  public Integer quantityStep() {
    return quantityStep;
  }

  @Override
  public String quantityMeasuring() {
    return quantityMeasuring;
  }

  @Override
  public String toString() {
    return "QuantityItem{"
        + "quantity=" + quantity + ", "
        + "quantityStep=" + quantityStep + ", "
        + "quantityMeasuring=" + quantityMeasuring
        + "}";
  }

  /**
   * Accepts any QuantityItem; the Integer fields are compared with equals, not ==, so boxed values
   * outside the small cached range still match when they are numerically equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuantityItem) {
      QuantityItem that = (QuantityItem) o;
      return ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
          && ((this.quantityStep == null) ? (that.quantityStep() == null) : this.quantityStep.equals(that.quantityStep()))
          && ((this.quantityMeasuring == null) ? (that.quantityMeasuring() == null) : this.quantityMeasuring.equals(that.quantityMeasuring()));
    }
    return false;
  }

  /**
   * Example with quantity 2 and the rest null: start at 1, times 1000003 gives 1000003, and XOR 2
   * gives 1000001. The next two rounds each multiply by 1000003 and XOR 0, wrapping on overflow.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (quantity == null) ? 0 : this.quantity.hashCode();
    h$ *= 1000003;
    h$ ^= (quantityStep == null) ? 0 : this.quantityStep.hashCode();
    h$ *= 1000003;
    h$ ^= (quantityMeasuring == null) ? 0 : this.quantityMeasuring.hashCode();
    return h$;
  }

  static final class Builder extends QuantityItemBuilder {
    private Integer quantity;
    private Integer quantityStep;
    private String quantityMeasuring;
    Builder() {
    }
    @Override
    public QuantityItemBuilder setQuantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public QuantityItemBuilder setQuantityStep(Integer quantityStep) {
      this.quantityStep = quantityStep;
      return this;
    }
    @Override
    public QuantityItemBuilder setQuantityMeasuring(String quantityMeasuring) {
      this.quantityMeasuring = quantityMeasuring;
      return this;
    }
    @Override
    public QuantityItem build() {
      return new AutoValue_QuantityItem(
          this.quantity,
          this.quantityStep,
          this.quantityMeasuring);
    }
  }

}
