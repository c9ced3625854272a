/*
 * Holds an immutable tax-summary item: a String year, a Months value, four BigDecimal totals, a
 * Double fee percentage, a BigDecimal transaction amount, a Long transaction id and an Integer
 * showTaxRetrievedBtn. Items are created through the nested Builder. Every property may be null,
 * because the setters accept null and build() checks nothing, so build() on a fresh builder
 * returns an item with all ten properties null. equals, hashCode and toString are written to
 * tolerate those nulls.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Months;
import java.math.BigDecimal;

final class AutoValue_PaymentTaxItem extends PaymentTaxItem {

  private static final long serialVersionUID = 0L;

  private final String year;
  private final Months month;
  /**
   * BigDecimal equality and hashCode depend on scale. A totalAmount of 1.0 and one of 1.00
   * therefore make two items unequal, even though the amounts are numerically the same.
   */
  private final BigDecimal totalAmount;
  private final BigDecimal totalTaxCollected;
  private final BigDecimal totalTaxPaid;
  private final BigDecimal totalTaxRetrieved;
  /**
   * Compared with Double.equals, which treats NaN as equal to NaN but treats 0.0 and -0.0 as
   * different.
   */
  private final Double transactionFeePercent;
  private final BigDecimal transactionAmount;
  /**
   * Because these are boxed, the id and showTaxRetrievedBtn can be absent (null) rather than 0.
   */
  private final Long transactionId;
  private final Integer showTaxRetrievedBtn;

  private AutoValue_PaymentTaxItem(
      String year,
      Months month,
      BigDecimal totalAmount,
      BigDecimal totalTaxCollected,
      BigDecimal totalTaxPaid,
      BigDecimal totalTaxRetrieved,
      Double transactionFeePercent,
      BigDecimal transactionAmount,
      Long transactionId,
      Integer showTaxRetrievedBtn) {
    // This constructor is private and is reached only through Builder.build(), which passes the
    // values along unchecked.
    this.year = year;
    this.month = month;
    this.totalAmount = totalAmount;
    this.totalTaxCollected = totalTaxCollected;
    this.totalTaxPaid = totalTaxPaid;
    this.totalTaxRetrieved = totalTaxRetrieved;
    this.transactionFeePercent = transactionFeePercent;
    this.transactionAmount = transactionAmount;
    this.transactionId = transactionId;
    this.showTaxRetrievedBtn = showTaxRetrievedBtn;
  }

  @Override
  public String year() {
    return year;
  }

  @Override
  public Months month() {
    return month;
  }

  @Override
  public BigDecimal totalAmount() {
    return totalAmount;
  }

  @Override
  public BigDecimal totalTaxCollected() {
    return totalTaxCollected;
  }

  @Override
  public BigDecimal totalTaxPaid() {
    return totalTaxPaid;
  }

  @Override
  public BigDecimal totalTaxRetrieved() {
    return totalTaxRetrieved;
  }

  @Override
  public Double transactionFeePercent() {
    return transactionFeePercent;
  }

  @Override
  public BigDecimal transactionAmount() {
    return transactionAmount;
  }

  @Override
  public Long transactionId() {
    return transactionId;
  }

  @Override
  public Integer showTaxRetrievedBtn() {
    return showTaxRetrievedBtn;
  }

  @Override
  public String toString() {
    // String concatenation prints a null property as the text null, so this never throws on an
    // item with unset properties.
    return "PaymentTaxItem{"
        + "year=" + year + ", "
        + "month=" + month + ", "
        + "totalAmount=" + totalAmount + ", "
        + "totalTaxCollected=" + totalTaxCollected + ", "
        + "totalTaxPaid=" + totalTaxPaid + ", "
        + "totalTaxRetrieved=" + totalTaxRetrieved + ", "
        + "transactionFeePercent=" + transactionFeePercent + ", "
        + "transactionAmount=" + transactionAmount + ", "
        + "transactionId=" + transactionId + ", "
        + "showTaxRetrievedBtn=" + showTaxRetrievedBtn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PaymentTaxItem is accepted, and the other side's values are read through its accessors
    // rather than its fields.
    if (o instanceof PaymentTaxItem) {
      PaymentTaxItem that = (PaymentTaxItem) o;
      // Each property is compared null-safely: two nulls match, a null against a value does not,
      // and otherwise the field's own equals decides.
      return ((this.year == null) ? (that.year() == null) : this.year.equals(that.year()))
          && ((this.month == null) ? (that.month() == null) : this.month.equals(that.month()))
          && ((this.totalAmount == null) ? (that.totalAmount() == null) : this.totalAmount.equals(that.totalAmount()))
          && ((this.totalTaxCollected == null) ? (that.totalTaxCollected() == null) : this.totalTaxCollected.equals(that.totalTaxCollected()))
          && ((this.totalTaxPaid == null) ? (that.totalTaxPaid() == null) : this.totalTaxPaid.equals(that.totalTaxPaid()))
          && ((this.totalTaxRetrieved == null) ? (that.totalTaxRetrieved() == null) : this.totalTaxRetrieved.equals(that.totalTaxRetrieved()))
          && ((this.transactionFeePercent == null) ? (that.transactionFeePercent() == null) : this.transactionFeePercent.equals(that.transactionFeePercent()))
          && ((this.transactionAmount == null) ? (that.transactionAmount() == null) : this.transactionAmount.equals(that.transactionAmount()))
          && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()))
          && ((this.showTaxRetrievedBtn == null) ? (that.showTaxRetrievedBtn() == null) : this.showTaxRetrievedBtn.equals(that.showTaxRetrievedBtn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme, with a null property contributing 0. This
    // keeps hashCode consistent with the null-tolerant equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (year == null) ? 0 : year.hashCode();
    h$ *= 1000003;
    h$ ^= (month == null) ? 0 : month.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (totalTaxCollected == null) ? 0 : totalTaxCollected.hashCode();
    h$ *= 1000003;
    h$ ^= (totalTaxPaid == null) ? 0 : totalTaxPaid.hashCode();
    h$ *= 1000003;
    h$ ^= (totalTaxRetrieved == null) ? 0 : totalTaxRetrieved.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionFeePercent == null) ? 0 : transactionFeePercent.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionAmount == null) ? 0 : transactionAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    h$ *= 1000003;
    h$ ^= (showTaxRetrievedBtn == null) ? 0 : showTaxRetrievedBtn.hashCode();
    return h$;
  }

  /**
   * Fields start null, and each setter stores whatever it gets, null included, then returns the
   * same builder for chaining. build() does not reset the builder, so it can be reused to make
   * further items that share its current values.
   */
  static final class Builder extends PaymentTaxItem.Builder {
    private String year;
    private Months month;
    private BigDecimal totalAmount;
    private BigDecimal totalTaxCollected;
    private BigDecimal totalTaxPaid;
    private BigDecimal totalTaxRetrieved;
    private Double transactionFeePercent;
    private BigDecimal transactionAmount;
    private Long transactionId;
    private Integer showTaxRetrievedBtn;
    Builder() {
    }
    @Override
    public PaymentTaxItem.Builder setYear(String year) {
      this.year = year;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setMonth(Months month) {
      this.month = month;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setTotalAmount(BigDecimal totalAmount) {
      this.totalAmount = totalAmount;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setTotalTaxCollected(BigDecimal totalTaxCollected) {
      this.totalTaxCollected = totalTaxCollected;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setTotalTaxPaid(BigDecimal totalTaxPaid) {
      this.totalTaxPaid = totalTaxPaid;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setTotalTaxRetrieved(BigDecimal totalTaxRetrieved) {
      this.totalTaxRetrieved = totalTaxRetrieved;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setTransactionFeePercent(Double transactionFeePercent) {
      this.transactionFeePercent = transactionFeePercent;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setTransactionAmount(BigDecimal transactionAmount) {
      this.transactionAmount = transactionAmount;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setTransactionId(Long transactionId) {
      this.transactionId = transactionId;
      return this;
    }
    @Override
    public PaymentTaxItem.Builder setShowTaxRetrievedBtn(Integer showTaxRetrievedBtn) {
      this.showTaxRetrievedBtn = showTaxRetrievedBtn;
      return this;
    }
    @Override
    public PaymentTaxItem build() {
      // No required-property check happens here. Any property never set is simply null on the
      // result, so callers reading the accessors must handle null.
      return new AutoValue_PaymentTaxItem(
          this.year,
          this.month,
          this.totalAmount,
          this.totalTaxCollected,
          this.totalTaxPaid,
          this.totalTaxRetrieved,
          this.transactionFeePercent,
          this.transactionAmount,
          this.transactionId,
          this.showTaxRetrievedBtn);
    }
  }

}
