/*
 * Holds one insurance benefit as an immutable value made of a name, a type string, an id, a
 * BigDecimal amount, a list of Subbenefit entries and an InsuranceBalanceStatus. The nested
 * Builder collects these through chained setters, and its build call passes them to the private
 * constructor, the only way an instance is made here. Equality, hashing and the text form all walk
 * the six fields in declaration order, and any of them may be null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.InsuranceBalanceStatus;

import java.math.BigDecimal;
import java.util.List;

final class AutoValue_PatientInsuranceBenefit extends PatientInsuranceBenefit {

  private static final long serialVersionUID = 0L;

  private final String name;

  private final String benefitType;

  private final String id;

  /**
   * BigDecimal.equals compares scale as well as value, so amounts of 1.0 and 1.00 make two
   * benefits unequal.
   */
  private final BigDecimal amount;

  /**
   * Keeps the list reference handed to the builder, so equals and hashCode read the list's
   * contents as they are at the time of the call.
   */
  private final List<Subbenefit> subBenefit;

  private final InsuranceBalanceStatus balanceStatus;

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public InsuranceBalanceStatus balanceStatus() {
    return balanceStatus;
  }

  @Override
  public String benefitType() {
    return benefitType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PatientInsuranceBenefit and reads the other side through its accessors, so a
    // different implementation with the same six values compares equal.
    if (o instanceof PatientInsuranceBenefit) {
      PatientInsuranceBenefit that = (PatientInsuranceBenefit) o;
      // Each check is null-safe: two nulls match, a null against a non-null does not, and
      // otherwise the field's own equals decides; the chain stops at the first mismatch.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.benefitType == null) ? (that.benefitType() == null) : this.benefitType.equals(that.benefitType()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
           && ((this.subBenefit == null) ? (that.subBenefit() == null) : this.subBenefit.equals(that.subBenefit()))
           && ((this.balanceStatus == null) ? (that.balanceStatus() == null) : this.balanceStatus.equals(that.balanceStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so field order matters and a null field
    // adds 0; with name null the value after the first step is 1 * 1000003 = 1000003. Overflow
    // wraps silently in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (benefitType == null) ? 0 : this.benefitType.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= (subBenefit == null) ? 0 : this.subBenefit.hashCode();
    h *= 1000003;
    h ^= (balanceStatus == null) ? 0 : this.balanceStatus.hashCode();
    return h;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<Subbenefit> subBenefit() {
    return subBenefit;
  }

  @Override
  public String toString() {
    return "PatientInsuranceBenefit{"
         + "name=" + name + ", "
         + "benefitType=" + benefitType + ", "
         + "id=" + id + ", "
         + "amount=" + amount + ", "
         + "subBenefit=" + subBenefit + ", "
         + "balanceStatus=" + balanceStatus
        + "}";
  }

  private AutoValue_PatientInsuranceBenefit(
      String name,
      String benefitType,
      String id,
      BigDecimal amount,
      List<Subbenefit> subBenefit,
      InsuranceBalanceStatus balanceStatus) {
    this.name = name;
    this.benefitType = benefitType;
    this.id = id;
    this.amount = amount;
    this.subBenefit = subBenefit;
    this.balanceStatus = balanceStatus;
  }

  /**
   * Every field starts null and no setter checks its argument, so build never fails and unset
   * fields stay null.
   */
  static final class Builder extends PatientInsuranceBenefit.Builder {
    private String name;
    private String benefitType;
    private String id;
    private BigDecimal amount;
    private List<Subbenefit> subBenefit;
    private InsuranceBalanceStatus balanceStatus;
    @Override
    public PatientInsuranceBenefit.Builder setAmount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public PatientInsuranceBenefit.Builder setBalanceStatus(InsuranceBalanceStatus balanceStatus) {
      this.balanceStatus = balanceStatus;
      return this;
    }
    @Override
    public PatientInsuranceBenefit.Builder setBenefitType(String benefitType) {
      this.benefitType = benefitType;
      return this;
    }
    @Override
    public PatientInsuranceBenefit build() {
      // Copies the builder's current values into a new instance, so later setter calls on the same
      // builder do not change objects already built.
      return new AutoValue_PatientInsuranceBenefit(
          this.name,
          this.benefitType,
          this.id,
          this.amount,
          this.subBenefit,
          this.balanceStatus);
    }
    @Override
    public PatientInsuranceBenefit.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public PatientInsuranceBenefit.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PatientInsuranceBenefit.Builder setSubBenefit(List<Subbenefit> subBenefit) {
      this.subBenefit = subBenefit;
      return this;
    }
  }

}
