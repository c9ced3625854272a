/*
 * Holds one order line as an immutable value: item and drug ids, the Drug and PharmacyItem
 * objects, an OrderItemStatus, the alternative links and an active flag. Instances come only from
 * the nested Builder, whose setters collect values and whose build() passes them by position into
 * the private constructor. equals, hashCode and toString each walk the same eight fields in the
 * same order, so a field added or removed must be changed in all three, in the Builder and in
 * build(). Nothing checks any field, so each may be null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.OrderItemStatus;

final class AutoValue_OrderItem extends OrderItem {

  /**
   * Pins the serialization version id at 0 instead of letting Java derive one from the class
   * shape, so the id stays the same when fields change.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Set once in the constructor and never reassigned; the objects held, such as drug and
   * pharmaItem, are whatever the Builder was given.
   */
  private final Long itemId;
  private final Long drugId;
  private final Drug drug;
  private final PharmacyItem pharmaItem;
  private final OrderItemStatus orderItemStatus;
  private final Boolean hasAlternative;
  private final Long alternativeToItemId;
  private final Boolean active;

  /**
   * Private, so build() in the nested Builder is the only way in; arguments are stored as given,
   * nulls included.
   */
  private AutoValue_OrderItem(
      Long itemId,
      Long drugId,
      Drug drug,
      PharmacyItem pharmaItem,
      OrderItemStatus orderItemStatus,
      Boolean hasAlternative,
      Long alternativeToItemId,
      Boolean active) {
    this.itemId = itemId;
    this.drugId = drugId;
    this.drug = drug;
    this.pharmaItem = pharmaItem;
    this.orderItemStatus = orderItemStatus;
    this.hasAlternative = hasAlternative;
    this.alternativeToItemId = alternativeToItemId;
    this.active = active;
  }

  @Override
  public Long itemId() {
    return itemId;
  }

  @Override
  public Long drugId() {
    return drugId;
  }

  @Override
  public Drug drug() {
    return drug;
  }

  @Override
  public PharmacyItem pharmaItem() {
    return pharmaItem;
  }

  @Override
  public OrderItemStatus orderItemStatus() {
    return orderItemStatus;
  }

  @Override
  public Boolean hasAlternative() {
    return hasAlternative;
  }

  @Override
  public Long alternativeToItemId() {
    return alternativeToItemId;
  }

  @Override
  public Boolean active() {
    return active;
  }

  @Override
  public String toString() {
    return "OrderItem{"
        + "itemId=" + itemId + ", "
        + "drugId=" + drugId + ", "
        + "drug=" + drug + ", "
        + "pharmaItem=" + pharmaItem + ", "
        + "orderItemStatus=" + orderItemStatus + ", "
        + "hasAlternative=" + hasAlternative + ", "
        + "alternativeToItemId=" + alternativeToItemId + ", "
        + "active=" + active
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OrderItem, not just this class, and reads the other side through its accessors,
    // so another implementation with equal field values compares equal.
    if (o instanceof OrderItem) {
      OrderItem that = (OrderItem) o;
      // Each field counts as equal when both sides are null or equals() holds; the && chain stops
      // at the first field that differs.
      return ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
          && ((this.drugId == null) ? (that.drugId() == null) : this.drugId.equals(that.drugId()))
          && ((this.drug == null) ? (that.drug() == null) : this.drug.equals(that.drug()))
          && ((this.pharmaItem == null) ? (that.pharmaItem() == null) : this.pharmaItem.equals(that.pharmaItem()))
          && ((this.orderItemStatus == null) ? (that.orderItemStatus() == null) : this.orderItemStatus.equals(that.orderItemStatus()))
          && ((this.hasAlternative == null) ? (that.hasAlternative() == null) : this.hasAlternative.equals(that.hasAlternative()))
          && ((this.alternativeToItemId == null) ? (that.alternativeToItemId() == null) : this.alternativeToItemId.equals(that.alternativeToItemId()))
          && ((this.active == null) ? (that.active() == null) : this.active.equals(that.active()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, or 0 for null. With itemId 5L (Long hash 5): 1 becomes 1000003, then
    // 1000003 XOR 5 = 1000006 before the next multiply. Because each step multiplies first, the
    // same values in different fields give different hashes, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (itemId == null) ? 0 : itemId.hashCode();
    h$ *= 1000003;
    h$ ^= (drugId == null) ? 0 : drugId.hashCode();
    h$ *= 1000003;
    h$ ^= (drug == null) ? 0 : drug.hashCode();
    h$ *= 1000003;
    h$ ^= (pharmaItem == null) ? 0 : pharmaItem.hashCode();
    h$ *= 1000003;
    h$ ^= (orderItemStatus == null) ? 0 : orderItemStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (hasAlternative == null) ? 0 : hasAlternative.hashCode();
    h$ *= 1000003;
    h$ ^= (alternativeToItemId == null) ? 0 : alternativeToItemId.hashCode();
    h$ *= 1000003;
    h$ ^= (active == null) ? 0 : active.hashCode();
    return h$;
  }

  /**
   * Mutable holder for the eight values; every setter returns this for chaining, and calling a
   * setter twice keeps the last value.
   */
  static final class Builder extends OrderItem.OrderItemBuilder {
    private Long itemId;
    private Long drugId;
    private Drug drug;
    private PharmacyItem pharmaItem;
    private OrderItemStatus orderItemStatus;
    private Boolean hasAlternative;
    private Long alternativeToItemId;
    private Boolean active;
    Builder() {
    }
    @Override
    public OrderItem.OrderItemBuilder setItemId(Long itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OrderItem.OrderItemBuilder setDrugId(Long drugId) {
      this.drugId = drugId;
      return this;
    }
    @Override
    public OrderItem.OrderItemBuilder setDrug(Drug drug) {
      this.drug = drug;
      return this;
    }
    @Override
    public OrderItem.OrderItemBuilder setPharmaItem(PharmacyItem pharmaItem) {
      this.pharmaItem = pharmaItem;
      return this;
    }
    @Override
    public OrderItem.OrderItemBuilder setOrderItemStatus(OrderItemStatus orderItemStatus) {
      this.orderItemStatus = orderItemStatus;
      return this;
    }
    @Override
    public OrderItem.OrderItemBuilder setHasAlternative(Boolean hasAlternative) {
      this.hasAlternative = hasAlternative;
      return this;
    }
    @Override
    public OrderItem.OrderItemBuilder setAlternativeToItemId(Long alternativeToItemId) {
      this.alternativeToItemId = alternativeToItemId;
      return this;
    }
    @Override
    public OrderItem.OrderItemBuilder setActive(Boolean active) {
      this.active = active;
      return this;
    }
    @Override
    public OrderItem build() {
      // Copies the Builder's current values into a new instance, so later setter calls don't
      // change items already built; unset fields stay null.
      return new AutoValue_OrderItem(
          this.itemId,
          this.drugId,
          this.drug,
          this.pharmaItem,
          this.orderItemStatus,
          this.hasAlternative,
          this.alternativeToItemId,
          this.active);
    }
  }

}
