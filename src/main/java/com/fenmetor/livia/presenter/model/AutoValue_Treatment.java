/*
 * Immutable treatment record that implements Treatment's accessors over twelve final fields, with
 * value equality, hashing and a readable toString. Instances come only from the nested Builder.
 * build() passes the builder's fields to the private constructor, and toBuilder() works the other
 * way by seeding a Builder from an existing treatment, so one field can be changed and a new
 * object built. The treatment status is the one property that can never be null. Every other
 * property may be null, and equals, hashCode and toString handle it as such.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.TreatmentStatus;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

final class AutoValue_Treatment
  extends Treatment
{
  private static final long serialVersionUID = 0L;
  private final Long id;
  private final Long claimId;
  /**
   * Never null in a built instance, because build() rejects a missing status and
   * setTreatmentStatus rejects null; equals and hashCode call it without a null check on that
   * basis.
   */
  private final TreatmentStatus treatmentStatus;
  private final Date date;
  private final Integer timeInMinutes;
  private final BigDecimal amount;
  private final String invoiceCurrency;
  private final Float quantity;
  private final Procedure procedure;
  private final Drug drug;
  private final Order order;
  /**
   * Holds the same list object that was handed to the builder, not a copy, so later changes made
   * to that list are seen through orderDrugs().
   */
  private final List<DrugBase> orderDrugs;
  
  /**
   * Private, so every instance passes through Builder.build(), which is where the status check
   * lives; the constructor itself checks nothing.
   */
  private AutoValue_Treatment(Long paramLong1, Long paramLong2, TreatmentStatus paramTreatmentStatus, Date paramDate, Integer paramInteger1, BigDecimal paramBigDecimal, String paramString1, Float paramFloat, Procedure paramProcedure, Drug paramDrug, Order paramOrder, List<DrugBase> paramList)
  {
    this.id = paramLong1;
    this.claimId = paramLong2;
    this.treatmentStatus = paramTreatmentStatus;
    this.date = paramDate;
    this.timeInMinutes = paramInteger1;
    this.amount = paramBigDecimal;
    this.invoiceCurrency = paramString1;
    this.quantity = paramFloat;
    this.procedure = paramProcedure;
    this.drug = paramDrug;
    this.order = paramOrder;
    this.orderDrugs = paramList;
  }
  
  @Override
  public BigDecimal amount()
  {
    return this.amount;
  }
  
  @Override
  public Long claimId()
  {
    return this.claimId;
  }
  
  @Override
  public Date date()
  {
    return this.date;
  }
  
  @Override
  public Drug drug()
  {
    return this.drug;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    // Accepts any Treatment, not only this class, and compares through the accessors, so another
    // Treatment implementation holding the same twelve values counts as equal.
    if (!(paramObject instanceof Treatment)) {
      return false;
    }
    Treatment treatment = (Treatment)paramObject;
    // Each nullable field matches when both sides are null or equals() holds, while
    // treatmentStatus is compared directly because it cannot be null here. The && chain stops at
    // the first difference.
    return (this.id == null ? treatment.id() == null : this.id.equals(treatment.id()))
      && (this.claimId == null ? treatment.claimId() == null : this.claimId.equals(treatment.claimId()))
      && this.treatmentStatus.equals(treatment.treatmentStatus())
      && (this.date == null ? treatment.date() == null : this.date.equals(treatment.date()))
      && (this.timeInMinutes == null ? treatment.timeInMinutes() == null : this.timeInMinutes.equals(treatment.timeInMinutes()))
      && (this.amount == null ? treatment.amount() == null : this.amount.equals(treatment.amount()))
      && (this.invoiceCurrency == null ? treatment.invoiceCurrency() == null : this.invoiceCurrency.equals(treatment.invoiceCurrency()))
      && (this.quantity == null ? treatment.quantity() == null : this.quantity.equals(treatment.quantity()))
      && (this.procedure == null ? treatment.procedure() == null : this.procedure.equals(treatment.procedure()))
      && (this.drug == null ? treatment.drug() == null : this.drug.equals(treatment.drug()))
      && (this.order == null ? treatment.order() == null : this.order.equals(treatment.order()))
      && (this.orderDrugs == null ? treatment.orderDrugs() == null : this.orderDrugs.equals(treatment.orderDrugs()));
  }
  
  @Override
  public int hashCode()
  {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field's hash, with null adding 0. Int overflow simply wraps. The fields used must stay the
    // same as in equals so that equal treatments hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (this.id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (this.claimId == null) ? 0 : this.claimId.hashCode();
    h *= 1000003;
    h ^= this.treatmentStatus.hashCode();
    h *= 1000003;
    h ^= (this.date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (this.timeInMinutes == null) ? 0 : this.timeInMinutes.hashCode();
    h *= 1000003;
    h ^= (this.amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= (this.invoiceCurrency == null) ? 0 : this.invoiceCurrency.hashCode();
    h *= 1000003;
    h ^= (this.quantity == null) ? 0 : this.quantity.hashCode();
    h *= 1000003;
    h ^= (this.procedure == null) ? 0 : this.procedure.hashCode();
    h *= 1000003;
    h ^= (this.drug == null) ? 0 : this.drug.hashCode();
    h *= 1000003;
    h ^= (this.order == null) ? 0 : this.order.hashCode();
    h *= 1000003;
    h ^= (this.orderDrugs == null) ? 0 : this.orderDrugs.hashCode();
    return h;
  }
  
  @Override
  public Long id()
  {
    return this.id;
  }
  
  @Override
  public String invoiceCurrency()
  {
    return this.invoiceCurrency;
  }
  
  @Override
  public Order order()
  {
    return this.order;
  }
  
  @Override
  public List<DrugBase> orderDrugs()
  {
    return this.orderDrugs;
  }
  
  @Override
  public Procedure procedure()
  {
    return this.procedure;
  }
  
  @Override
  public Float quantity()
  {
    return this.quantity;
  }
  
  @Override
  public Integer timeInMinutes()
  {
    return this.timeInMinutes;
  }
  
  @Override
  public Treatment.TreatmentBuilder toBuilder()
  {
    // The copy constructor reads all twelve values back through the accessors, so the returned
    // builder already passes build() and only the setters for changed properties need calling.
    return new Builder(this);
  }
  
  @Override
  public String toString()
  {
    return "Treatment{id=" + this.id + ", claimId=" + this.claimId + ", treatmentStatus=" + this.treatmentStatus + ", date=" + this.date
      + ", timeInMinutes=" + this.timeInMinutes + ", amount=" + this.amount + ", invoiceCurrency=" + this.invoiceCurrency
      + ", quantity=" + this.quantity + ", procedure=" + this.procedure + ", drug=" + this.drug + ", order=" + this.order
      + ", orderDrugs=" + this.orderDrugs + "}";
  }
  
  @Override
  public TreatmentStatus treatmentStatus()
  {
    return this.treatmentStatus;
  }
  
  /**
   * Mutable collector for the twelve properties. Setters return this for chaining and may be
   * called in any order before build().
   */
  static final class Builder
    extends Treatment.TreatmentBuilder
  {
    private Long id;
    private Long claimId;
    private TreatmentStatus treatmentStatus;
    private Date date;
    private Integer timeInMinutes;
    private BigDecimal amount;
    private String invoiceCurrency;
    private Float quantity;
    private Procedure procedure;
    private Drug drug;
    private Order order;
    private List<DrugBase> orderDrugs;
    
    /**
     * Starts with every property null, so build() throws until setTreatmentStatus has been called.
     */
    Builder() {}
    
    private Builder(Treatment paramTreatment)
    {
      this.id = paramTreatment.id();
      this.claimId = paramTreatment.claimId();
      this.treatmentStatus = paramTreatment.treatmentStatus();
      this.date = paramTreatment.date();
      this.timeInMinutes = paramTreatment.timeInMinutes();
      this.amount = paramTreatment.amount();
      this.invoiceCurrency = paramTreatment.invoiceCurrency();
      this.quantity = paramTreatment.quantity();
      this.procedure = paramTreatment.procedure();
      this.drug = paramTreatment.drug();
      this.order = paramTreatment.order();
      this.orderDrugs = paramTreatment.orderDrugs();
    }
    
    @Override
    public Treatment.TreatmentBuilder setAmount(BigDecimal paramBigDecimal)
    {
      // Unlike the status setter, this and the other setters accept null, which leaves that
      // property null in the built treatment.
      this.amount = paramBigDecimal;
      return this;
    }
    
    @Override
    public Treatment build()
    {
      // treatmentStatus is the only required property
      String missing = "";
      // Only reachable when the status was never set, since the setter refuses null. With the
      // status missing, missing becomes " treatmentStatus" and the exception message reads
      // "Missing required properties: treatmentStatus".
      if (this.treatmentStatus == null) {
        missing = missing + " treatmentStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each call makes a fresh treatment, so one builder can build several objects; the list and
      // Date references are passed on as they are.
      return new AutoValue_Treatment(this.id, this.claimId, this.treatmentStatus, this.date, this.timeInMinutes, this.amount, this.invoiceCurrency, this.quantity, this.procedure, this.drug, this.order, this.orderDrugs);
    }
    
    @Override
    public Treatment.TreatmentBuilder setClaimId(Long paramLong)
    {
      this.claimId = paramLong;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setDate(Date paramDate)
    {
      this.date = paramDate;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setDrug(Drug paramDrug)
    {
      this.drug = paramDrug;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setId(Long paramLong)
    {
      this.id = paramLong;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setInvoiceCurrency(String paramString)
    {
      this.invoiceCurrency = paramString;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setOrder(Order paramOrder)
    {
      this.order = paramOrder;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setOrderDrugs(List<DrugBase> paramList)
    {
      this.orderDrugs = paramList;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setProcedure(Procedure paramProcedure)
    {
      this.procedure = paramProcedure;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setQuantity(Float paramFloat)
    {
      this.quantity = paramFloat;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setTimeInMinutes(Integer paramInteger)
    {
      this.timeInMinutes = paramInteger;
      return this;
    }
    
    @Override
    public Treatment.TreatmentBuilder setTreatmentStatus(TreatmentStatus paramTreatmentStatus)
    {
      // Fails fast with a NullPointerException carrying "Null treatmentStatus", so a null status
      // is caught where it is set rather than at build().
      Objects.requireNonNull(paramTreatmentStatus, "Null treatmentStatus");
      this.treatmentStatus = paramTreatmentStatus;
      return this;
    }
  }
}
