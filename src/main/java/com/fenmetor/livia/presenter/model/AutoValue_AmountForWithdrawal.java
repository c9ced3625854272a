/*
 * Concrete immutable type behind AmountForWithdrawal. The builder collects the one string and
 * build passes it to the private constructor. equals, hashCode and toString all work from that
 * single field, which may be null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_AmountForWithdrawal extends AmountForWithdrawal {
  private static final long serialVersionUID = 0L;

  private final String amountForWithdrawal;

  @Override
  public String amountForWithdrawal() {
    return amountForWithdrawal;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AmountForWithdrawal) {
      AmountForWithdrawal that = (AmountForWithdrawal) o;
      // Compares against any AmountForWithdrawal through its accessor, so two values are equal
      // when both amounts are null or when the strings match.
      return ((this.amountForWithdrawal == null) ? (that.amountForWithdrawal() == null) : this.amountForWithdrawal.equals(that.amountForWithdrawal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before mixing in the field's hash. With a null amount
    // the result is 1000003, and equal values always get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (amountForWithdrawal == null) ? 0 : this.amountForWithdrawal.hashCode();
    return h;
  }

  @Override
  AmountForWithdrawal.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "AmountForWithdrawal{"
        + "amountForWithdrawal=" + amountForWithdrawal
        + "}";
  }

  private AutoValue_AmountForWithdrawal(String amountForWithdrawal) {
    this.amountForWithdrawal = amountForWithdrawal;
  }

  static final class Builder extends AmountForWithdrawal.Builder {
    private String amountForWithdrawal;
    Builder() {
    }
    private Builder(AmountForWithdrawal source) {
      amountForWithdrawal = source.amountForWithdrawal();
    }
    @Override
    public AmountForWithdrawal.Builder amountForWithdrawal2(String amountForWithdrawal) {
      this.amountForWithdrawal = amountForWithdrawal;
      return this;
    }
    @Override
    public AmountForWithdrawal build() {
      return new AutoValue_AmountForWithdrawal(amountForWithdrawal);
    }
  }

}
