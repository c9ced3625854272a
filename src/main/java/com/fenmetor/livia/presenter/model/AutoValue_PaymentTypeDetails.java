/*
 * Holds an immutable payment-type record made of a number, a PayType, a PaymentTypeDetailsBody and
 * a priority string. All four properties are required and can never be null on a built record. The
 * nested Builder rejects null in each setter, and build() rejects any property left unset, so
 * equals and hashCode call methods on the fields without null checks. toBuilder() starts a new
 * builder preloaded with an existing record's values, so a modified copy can be built.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;

final class AutoValue_PaymentTypeDetails extends PaymentTypeDetails {

  private static final long serialVersionUID = 0L;

  private final String number;
  private final PayType payType;
  private final PaymentTypeDetailsBody paymentsTypeDetails;
  private final String priority;

  private AutoValue_PaymentTypeDetails(
      String number,
      PayType payType,
      PaymentTypeDetailsBody paymentsTypeDetails,
      String priority) {
    this.number = number;
    this.payType = payType;
    this.paymentsTypeDetails = paymentsTypeDetails;
    this.priority = priority;
  }

  @Override
  public String number() {
    return number;
  }

  @Override
  public PayType payType() {
    return payType;
  }

  @Override
  public PaymentTypeDetailsBody paymentsTypeDetails() {
    return paymentsTypeDetails;
  }

  @Override
  public String priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "PaymentTypeDetails{"
        + "number=" + number + ", "
        + "payType=" + payType + ", "
        + "paymentsTypeDetails=" + paymentsTypeDetails + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentTypeDetails) {
      PaymentTypeDetails that = (PaymentTypeDetails) o;
      // Fields are dereferenced directly; this relies on build() never producing a record with a
      // null property. The chain stops at the first mismatch.
      return this.number.equals(that.number())
          && this.payType.equals(that.payType())
          && this.paymentsTypeDetails.equals(that.paymentsTypeDetails())
          && this.priority.equals(that.priority());
    }
    return false;
  }

  /**
   * Mixes the four properties in declaration order using the multiply-by-1000003-then-XOR scheme.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= number.hashCode();
    h$ *= 1000003;
    h$ ^= payType.hashCode();
    h$ *= 1000003;
    h$ ^= paymentsTypeDetails.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

  @Override
  PaymentTypeDetailsBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PaymentTypeDetails.PaymentTypeDetailsBuilder {
    private String number;
    private PayType payType;
    private PaymentTypeDetailsBody paymentsTypeDetails;
    private String priority;
    Builder() {
    }
    /**
     * Copies through the accessors, so the builder starts fully populated and build() succeeds
     * even if no setter is called.
     */
    private Builder(PaymentTypeDetails source) {
      this.number = source.number();
      this.payType = source.payType();
      this.paymentsTypeDetails = source.paymentsTypeDetails();
      this.priority = source.priority();
    }
    @Override
    public PaymentTypeDetails.PaymentTypeDetailsBuilder setPayType(PayType payType) {
      // Null is refused at set time with a NullPointerException naming the property. build()'s
      // missing check can therefore fire only for a property never set on a fresh builder.
      if (payType == null) {
        throw new NullPointerException("Null payType");
      }
      this.payType = payType;
      return this;
    }
    @Override
    public PaymentTypeDetails.PaymentTypeDetailsBuilder setNumber(String number) {
      if (number == null) {
        throw new NullPointerException("Null number");
      }
      this.number = number;
      return this;
    }
    @Override
    public PaymentTypeDetails.PaymentTypeDetailsBuilder setPaymentsTypeDetails(PaymentTypeDetailsBody paymentsTypeDetails) {
      if (paymentsTypeDetails == null) {
        throw new NullPointerException("Null paymentsTypeDetails");
      }
      this.paymentsTypeDetails = paymentsTypeDetails;
      return this;
    }
    @Override
    public PaymentTypeDetails.PaymentTypeDetailsBuilder setPriority(String priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    @Override
    public PaymentTypeDetails build() {
      // Unset properties are listed in declaration order. For example, a fresh builder given only
      // setPayType fails with 'Missing required properties: number paymentsTypeDetails priority'.
      String missing = "";
      if (this.number == null) {
        missing += " number";
      }
      if (this.payType == null) {
        missing += " payType";
      }
      if (this.paymentsTypeDetails == null) {
        missing += " paymentsTypeDetails";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentTypeDetails(
          this.number,
          this.payType,
          this.paymentsTypeDetails,
          this.priority);
    }
  }

}
