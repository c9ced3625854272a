/*
 * Holds an immutable payment-method record of four int resource ids and two flags, built through
 * the nested Builder. The Builder's build() checks that all six properties were set before it
 * calls the private constructor. equals and hashCode cover all six properties, so two separately
 * built records with the same values compare equal and hash alike.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PaymentMethod extends PaymentMethod {

  private static final long serialVersionUID = 0L;

  /**
   * The fields are primitives, so a built instance can never hold null. The unset state exists
   * only in the Builder's boxed copies.
   */
  private final int nameResId;
  private final int imageResId;
  private final int hintResId;
  private final int infoResId;
  private final boolean hasInfo;
  private final boolean enabled;

  private AutoValue_PaymentMethod(
      int nameResId,
      int imageResId,
      int hintResId,
      int infoResId,
      boolean hasInfo,
      boolean enabled) {
    this.nameResId = nameResId;
    this.imageResId = imageResId;
    this.hintResId = hintResId;
    this.infoResId = infoResId;
    this.hasInfo = hasInfo;
    this.enabled = enabled;
  }

  @Override
  public int nameResId() {
    return nameResId;
  }

  @Override
  public int imageResId() {
    return imageResId;
  }

  @Override
  public int hintResId() {
    return hintResId;
  }

  @Override
  public int infoResId() {
    return infoResId;
  }

  @Override
  public boolean hasInfo() {
    return hasInfo;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "PaymentMethod{"
        + "nameResId=" + nameResId + ", "
        + "imageResId=" + imageResId + ", "
        + "hintResId=" + hintResId + ", "
        + "infoResId=" + infoResId + ", "
        + "hasInfo=" + hasInfo + ", "
        + "enabled=" + enabled
        + "}";
  }

  /**
   * Accepts any PaymentMethod, not just this class, and reads the other side through its
   * accessors, so a different subclass with matching values also compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      return this.nameResId == that.nameResId()
          && this.imageResId == that.imageResId()
          && this.hintResId == that.hintResId()
          && this.infoResId == that.infoResId()
          && this.hasInfo == that.hasInfo()
          && this.enabled == that.enabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and then XORs the value in. Int
    // overflow wraps silently, which does no harm because only consistency matters. Booleans
    // contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= nameResId;
    h$ *= 1000003;
    h$ ^= imageResId;
    h$ *= 1000003;
    h$ ^= hintResId;
    h$ *= 1000003;
    h$ ^= infoResId;
    h$ *= 1000003;
    h$ ^= hasInfo ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }

  /**
   * The boxed fields start null, which is how build() tells a property that was never set from one
   * set to 0 or false. Each setter returns the same builder, so calls chain.
   */
  static final class Builder extends PaymentMethod.PaymentMethodBuilder {
    private Integer nameResId;
    private Integer imageResId;
    private Integer hintResId;
    private Integer infoResId;
    private Boolean hasInfo;
    private Boolean enabled;
    Builder() {
    }
    @Override
    public PaymentMethod.PaymentMethodBuilder setNameResId(int nameResId) {
      this.nameResId = nameResId;
      return this;
    }
    @Override
    public PaymentMethod.PaymentMethodBuilder setImageResId(int imageResId) {
      this.imageResId = imageResId;
      return this;
    }
    @Override
    public PaymentMethod.PaymentMethodBuilder setHintResId(int hintResId) {
      this.hintResId = hintResId;
      return this;
    }
    @Override
    public PaymentMethod.PaymentMethodBuilder setInfoResId(int infoResId) {
      this.infoResId = infoResId;
      return this;
    }
    @Override
    public PaymentMethod.PaymentMethodBuilder setHasInfo(boolean hasInfo) {
      this.hasInfo = hasInfo;
      return this;
    }
    @Override
    public PaymentMethod.PaymentMethodBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public PaymentMethod build() {
      // Names of unset properties are appended in declaration order, each with a leading space.
      // For example, setting only nameResId and imageResId gives 'Missing required properties:
      // hintResId infoResId hasInfo enabled'.
      String missing = "";
      if (this.nameResId == null) {
        missing += " nameResId";
      }
      if (this.imageResId == null) {
        missing += " imageResId";
      }
      if (this.hintResId == null) {
        missing += " hintResId";
      }
      if (this.infoResId == null) {
        missing += " infoResId";
      }
      if (this.hasInfo == null) {
        missing += " hasInfo";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentMethod(
          this.nameResId,
          this.imageResId,
          this.hintResId,
          this.infoResId,
          this.hasInfo,
          this.enabled);
    }
  }

}
