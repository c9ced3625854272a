/*
 * Immutable value object that ties one pharmacy entry to an order. It holds the pharmacy,
 * customer, clinic, delivery man, an optional doctor, and the ordered items split into available
 * and not-available lists. Setters reject null and build() rejects unset properties, except for
 * doctor, which may be left unset or set to null. So equals and hashCode null-check only doctor
 * and dereference the other six fields directly.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_PharmacyListItem extends PharmacyListItem {

  private static final long serialVersionUID = 0L;

  /**
   * Both lists are held as passed, with no copy, so later changes to their contents also change
   * this item's equality and hash.
   */
  private final List<OrderItem> availableDrugs;
  private final ClinicSmall clinic;
  private final Customer customer;
  private final DeliveryMan deliveryMan;
  /**
   * The only property allowed to be null.
   */
  private final DoctorSmall doctor;
  private final List<OrderItem> notAvailableDrugs;
  private final PharmacyItem pharmacyItem;

  private AutoValue_PharmacyListItem(
      List<OrderItem> availableDrugs,
      ClinicSmall clinic,
      Customer customer,
      DeliveryMan deliveryMan,
      DoctorSmall doctor,
      List<OrderItem> notAvailableDrugs,
      PharmacyItem pharmacyItem) {
    this.availableDrugs = availableDrugs;
    this.clinic = clinic;
    this.customer = customer;
    this.deliveryMan = deliveryMan;
    this.doctor = doctor;
    this.notAvailableDrugs = notAvailableDrugs;
    this.pharmacyItem = pharmacyItem;
  }

  @Override
  public List<OrderItem> availableDrugs() {
    return availableDrugs;
  }

  @Override
  public ClinicSmall clinic() {
    return clinic;
  }

  @Override
  public Customer customer() {
    return customer;
  }

  @Override
  public DeliveryMan deliveryMan() {
    return deliveryMan;
  }

  @Override
  public DoctorSmall doctor() {
    return doctor;
  }

  @Override
  public List<OrderItem> notAvailableDrugs() {
    return notAvailableDrugs;
  }

  @Override
  public PharmacyItem pharmacyItem() {
    return pharmacyItem;
  }

  @Override
  public String toString() {
    return "PharmacyListItem{"
        + "availableDrugs=" + availableDrugs + ", "
        + "clinic=" + clinic + ", "
        + "customer=" + customer + ", "
        + "deliveryMan=" + deliveryMan + ", "
        + "doctor=" + doctor + ", "
        + "notAvailableDrugs=" + notAvailableDrugs + ", "
        + "pharmacyItem=" + pharmacyItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PharmacyListItem) {
      PharmacyListItem that = (PharmacyListItem) o;
      // Lists compare element by element in order, so the same drugs in another order make two
      // items unequal; doctor is the one null-aware comparison.
      return this.availableDrugs.equals(that.availableDrugs())
          && this.clinic.equals(that.clinic())
          && this.customer.equals(that.customer())
          && this.deliveryMan.equals(that.deliveryMan())
          && ((this.doctor == null) ? (that.doctor() == null) : this.doctor.equals(that.doctor()))
          && this.notAvailableDrugs.equals(that.notAvailableDrugs())
          && this.pharmacyItem.equals(that.pharmacyItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= availableDrugs.hashCode();
    h$ *= 1000003;
    h$ ^= clinic.hashCode();
    h$ *= 1000003;
    h$ ^= customer.hashCode();
    h$ *= 1000003;
    h$ ^= deliveryMan.hashCode();
    h$ *= 1000003;
    // A null doctor contributes 0, matching equals, where two null doctors count as equal.
    h$ ^= (doctor == null) ? 0 : doctor.hashCode();
    h$ *= 1000003;
    h$ ^= notAvailableDrugs.hashCode();
    h$ *= 1000003;
    h$ ^= pharmacyItem.hashCode();
    return h$;
  }

  @Override
  PharmacyListItemBuilder toBuilder() {
    // Seeds a builder with the current values; the builder holds the very same list objects, not
    // copies.
    return new Builder(this);
  }

  static final class Builder extends PharmacyListItem.PharmacyListItemBuilder {
    private List<OrderItem> availableDrugs;
    private ClinicSmall clinic;
    private Customer customer;
    private DeliveryMan deliveryMan;
    private DoctorSmall doctor;
    private List<OrderItem> notAvailableDrugs;
    private PharmacyItem pharmacyItem;
    Builder() {
    }
    /**
     * Reads through accessors, so any PharmacyListItem implementation can seed it.
     */
    private Builder(PharmacyListItem source) {
      this.availableDrugs = source.availableDrugs();
      this.clinic = source.clinic();
      this.customer = source.customer();
      this.deliveryMan = source.deliveryMan();
      this.doctor = source.doctor();
      this.notAvailableDrugs = source.notAvailableDrugs();
      this.pharmacyItem = source.pharmacyItem();
    }
    @Override
    public PharmacyListItem.PharmacyListItemBuilder setAvailableDrugs(List<OrderItem> availableDrugs) {
      if (availableDrugs == null) {
        throw new NullPointerException("Null availableDrugs");
      }
      this.availableDrugs = availableDrugs;
      return this;
    }
    @Override
    public PharmacyListItem.PharmacyListItemBuilder setClinic(ClinicSmall clinic) {
      if (clinic == null) {
        throw new NullPointerException("Null clinic");
      }
      this.clinic = clinic;
      return this;
    }
    @Override
    public PharmacyListItem.PharmacyListItemBuilder setCustomer(Customer customer) {
      if (customer == null) {
        throw new NullPointerException("Null customer");
      }
      this.customer = customer;
      return this;
    }
    @Override
    public PharmacyListItem.PharmacyListItemBuilder setDeliveryMan(DeliveryMan deliveryMan) {
      if (deliveryMan == null) {
        throw new NullPointerException("Null deliveryMan");
      }
      this.deliveryMan = deliveryMan;
      return this;
    }
    /**
     * Unlike every other setter this has no null check, so passing null clears a doctor carried
     * over by toBuilder.
     */
    @Override
    public PharmacyListItem.PharmacyListItemBuilder setDoctor(DoctorSmall doctor) {
      this.doctor = doctor;
      return this;
    }
    @Override
    public PharmacyListItem.PharmacyListItemBuilder setNotAvailableDrugs(List<OrderItem> notAvailableDrugs) {
      if (notAvailableDrugs == null) {
        throw new NullPointerException("Null notAvailableDrugs");
      }
      this.notAvailableDrugs = notAvailableDrugs;
      return this;
    }
    @Override
    public PharmacyListItem.PharmacyListItemBuilder setPharmacyItem(PharmacyItem pharmacyItem) {
      if (pharmacyItem == null) {
        throw new NullPointerException("Null pharmacyItem");
      }
      this.pharmacyItem = pharmacyItem;
      return this;
    }
    @Override
    public PharmacyListItem build() {
      // doctor is absent from these checks, so an item builds without it. For example, a builder
      // with only customer unset fails with "Missing required properties: customer".
      String missing = "";
      if (this.availableDrugs == null) {
        missing += " availableDrugs";
      }
      if (this.clinic == null) {
        missing += " clinic";
      }
      if (this.customer == null) {
        missing += " customer";
      }
      if (this.deliveryMan == null) {
        missing += " deliveryMan";
      }
      if (this.notAvailableDrugs == null) {
        missing += " notAvailableDrugs";
      }
      if (this.pharmacyItem == null) {
        missing += " pharmacyItem";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PharmacyListItem(
          this.availableDrugs,
          this.clinic,
          this.customer,
          this.deliveryMan,
          this.doctor,
          this.notAvailableDrugs,
          this.pharmacyItem);
    }
  }

}
