/*
 * Holds one payment record as an immutable value of eleven fields: strings for a form action URL,
 * a customer name, a redirect URL, two references and a hash, Long ids and amount, and an Integer
 * currency. The nested Builder gathers the values through chained setters, and build hands them to
 * the private constructor, which is the only way an instance is created here. equals, hashCode and
 * toString walk the fields in declaration order, and each treats null as a legal value.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PaymentData extends PaymentData {

  private static final long serialVersionUID = 0L;

  private final String formActionUrl;

  private final Long productId;

  private final Long custId;

  private final String custName;

  private final Long payItemId;

  /**
   * Boxed, so it can be null. Long.equals compares the numeric value but is false against any
   * other boxed type, such as an Integer holding the same number.
   */
  private final Long amount;

  private final Integer currency;

  private final String siteRedirectUrl;

  private final String txnRef;

  private final String hash;

  private final String transactionReference;

  /**
   * The accessors appear in alphabetical order. The order that matters for equality, hashing and
   * text output is the field declaration order above.
   */
  @Override
  public Long amount() {
    return amount;
  }

  @Override
  public Integer currency() {
    return currency;
  }

  @Override
  public Long custId() {
    return custId;
  }

  @Override
  public String custName() {
    return custName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PaymentData and reads the other side through its accessors, so another
    // implementation holding the same eleven values compares equal.
    if (o instanceof PaymentData) {
      PaymentData that = (PaymentData) o;
      // Each field is compared null-safely: two nulls match, a null against a non-null does not,
      // and otherwise the field's equals decides. The && chain stops at the first field that
      // differs.
      return ((this.formActionUrl == null) ? (that.formActionUrl() == null) : this.formActionUrl.equals(that.formActionUrl()))
           && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
           && ((this.custId == null) ? (that.custId() == null) : this.custId.equals(that.custId()))
           && ((this.custName == null) ? (that.custName() == null) : this.custName.equals(that.custName()))
           && ((this.payItemId == null) ? (that.payItemId() == null) : this.payItemId.equals(that.payItemId()))
           && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
           && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
           && ((this.siteRedirectUrl == null) ? (that.siteRedirectUrl() == null) : this.siteRedirectUrl.equals(that.siteRedirectUrl()))
           && ((this.txnRef == null) ? (that.txnRef() == null) : this.txnRef.equals(that.txnRef()))
           && ((this.hash == null) ? (that.hash() == null) : this.hash.equals(that.hash()))
           && ((this.transactionReference == null) ? (that.transactionReference() == null) : this.transactionReference.equals(that.transactionReference()));
    }
    return false;
  }

  @Override
  public String formActionUrl() {
    return formActionUrl;
  }

  @Override
  public String hash() {
    return hash;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so swapping two fields' values changes
    // the result. For example, with formActionUrl null, h becomes 1000003; with productId 5, it
    // then becomes 1000003 * 1000003 wrapped to int, which is -721379959, XORed with 5 to give
    // -721379956. A null field contributes 0, and overflow wraps without error.
    int h = 1;
    h *= 1000003;
    h ^= (formActionUrl == null) ? 0 : this.formActionUrl.hashCode();
    h *= 1000003;
    h ^= (productId == null) ? 0 : this.productId.hashCode();
    h *= 1000003;
    h ^= (custId == null) ? 0 : this.custId.hashCode();
    h *= 1000003;
    h ^= (custName == null) ? 0 : this.custName.hashCode();
    h *= 1000003;
    h ^= (payItemId == null) ? 0 : this.payItemId.hashCode();
    h *= 1000003;
    h ^= (amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : this.currency.hashCode();
    h *= 1000003;
    h ^= (siteRedirectUrl == null) ? 0 : this.siteRedirectUrl.hashCode();
    h *= 1000003;
    h ^= (txnRef == null) ? 0 : this.txnRef.hashCode();
    h *= 1000003;
    h ^= (hash == null) ? 0 : this.hash.hashCode();
    h *= 1000003;
    h ^= (transactionReference == null) ? 0 : this.transactionReference.hashCode();
    return h;
  }

  @Override
  public Long payItemId() {
    return payItemId;
  }

  @Override
  public Long productId() {
    return productId;
  }

  @Override
  public String siteRedirectUrl() {
    return siteRedirectUrl;
  }

  @Override
  public String toString() {
    // Lists all eleven fields in declaration order and prints null fields as the text null.
    return "PaymentData{"
         + "formActionUrl=" + formActionUrl + ", "
         + "productId=" + productId + ", "
         + "custId=" + custId + ", "
         + "custName=" + custName + ", "
         + "payItemId=" + payItemId + ", "
         + "amount=" + amount + ", "
         + "currency=" + currency + ", "
         + "siteRedirectUrl=" + siteRedirectUrl + ", "
         + "txnRef=" + txnRef + ", "
         + "hash=" + hash + ", "
         + "transactionReference=" + transactionReference
        + "}";
  }

  @Override
  public String transactionReference() {
    return transactionReference;
  }

  @Override
  public String txnRef() {
    return txnRef;
  }

  /**
   * Private, so within this class only Builder.build creates instances. The arguments are stored
   * as given, with no checks.
   */
  private AutoValue_PaymentData(
      String formActionUrl,
      Long productId,
      Long custId,
      String custName,
      Long payItemId,
      Long amount,
      Integer currency,
      String siteRedirectUrl,
      String txnRef,
      String hash,
      String transactionReference) {
    this.formActionUrl = formActionUrl;
    this.productId = productId;
    this.custId = custId;
    this.custName = custName;
    this.payItemId = payItemId;
    this.amount = amount;
    this.currency = currency;
    this.siteRedirectUrl = siteRedirectUrl;
    this.txnRef = txnRef;
    this.hash = hash;
    this.transactionReference = transactionReference;
  }

  /**
   * No field is required: every field starts null and no setter validates its argument, so build
   * always succeeds. Each setter returns the builder so calls can be chained.
   */
  static final class Builder extends PaymentData.Builder {
    private String formActionUrl;
    private Long productId;
    private Long custId;
    private String custName;
    private Long payItemId;
    private Long amount;
    private Integer currency;
    private String siteRedirectUrl;
    private String txnRef;
    private String hash;
    private String transactionReference;
    @Override
    public PaymentData.Builder setAmount(Long amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public PaymentData build() {
      // Snapshots the builder's current values into a new instance. The builder may be changed and
      // built again without affecting objects it has already produced.
      return new AutoValue_PaymentData(
          this.formActionUrl,
          this.productId,
          this.custId,
          this.custName,
          this.payItemId,
          this.amount,
          this.currency,
          this.siteRedirectUrl,
          this.txnRef,
          this.hash,
          this.transactionReference);
    }
    @Override
    public PaymentData.Builder setCurrency(Integer currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public PaymentData.Builder setCustId(Long custId) {
      this.custId = custId;
      return this;
    }
    @Override
    public PaymentData.Builder setCustName(String custName) {
      this.custName = custName;
      return this;
    }
    @Override
    public PaymentData.Builder setFormActionUrl(String formActionUrl) {
      this.formActionUrl = formActionUrl;
      return this;
    }
    @Override
    public PaymentData.Builder setHash(String hash) {
      this.hash = hash;
      return this;
    }
    @Override
    public PaymentData.Builder setPayItemId(Long payItemId) {
      this.payItemId = payItemId;
      return this;
    }
    @Override
    public PaymentData.Builder setProductId(Long productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public PaymentData.Builder setSiteRedirectUrl(String siteRedirectUrl) {
      this.siteRedirectUrl = siteRedirectUrl;
      return this;
    }
    @Override
    public PaymentData.Builder setTransactionReference(String transactionReference) {
      this.transactionReference = transactionReference;
      return this;
    }
    @Override
    public PaymentData.Builder setTxnRef(String txnRef) {
      this.txnRef = txnRef;
      return this;
    }
  }

}
