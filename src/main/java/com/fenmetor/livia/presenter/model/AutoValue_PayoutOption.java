/*
 * Holds an immutable payout-options record of ten Integer values and a list of BannerList entries,
 * built through the nested Builder. Every property is required: each setter throws
 * NullPointerException on null, and build() throws IllegalStateException naming every property
 * never set, so a built instance has no null field. equals compares all eleven properties against
 * any PayoutOption through its accessors. hashCode folds the same eleven values in declaration
 * order.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_PayoutOption extends PayoutOption {

  private static final long serialVersionUID = 0L;

  /**
   * All ten values are boxed Integer rather than int, yet build() forbids null, so each always
   * holds a value on a built instance. Compare them with equals, not ==, wherever they are read.
   */
  private final Integer funds_in_charged_prescription;
  private final Integer funds_in_claim;
  private final Integer funds_in_none_claim;
  private final Integer funds_in_online_consultation;
  private final Integer funds_in_vdps;
  private final Integer funds_in_withholding;
  private final Integer isSubscribed;
  private final Integer vdps_status;
  private final Integer withholding_tax_enabled;
  private final Integer withholding_tax_history;
  /**
   * The list reference is stored exactly as passed to setBannerList. If the caller keeps and
   * changes that list, the results of bannerList(), equals and hashCode for this record change
   * with it.
   */
  private final List<BannerList> bannerList;

  /**
   * Private; the only caller is Builder.build(), which runs after all eleven values have been
   * checked as non-null.
   */
  private AutoValue_PayoutOption(
      Integer funds_in_charged_prescription,
      Integer funds_in_claim,
      Integer funds_in_none_claim,
      Integer funds_in_online_consultation,
      Integer funds_in_vdps,
      Integer funds_in_withholding,
      Integer isSubscribed,
      Integer vdps_status,
      Integer withholding_tax_enabled,
      Integer withholding_tax_history,
      List<BannerList> bannerList) {
    this.funds_in_charged_prescription = funds_in_charged_prescription;
    this.funds_in_claim = funds_in_claim;
    this.funds_in_none_claim = funds_in_none_claim;
    this.funds_in_online_consultation = funds_in_online_consultation;
    this.funds_in_vdps = funds_in_vdps;
    this.funds_in_withholding = funds_in_withholding;
    this.isSubscribed = isSubscribed;
    this.vdps_status = vdps_status;
    this.withholding_tax_enabled = withholding_tax_enabled;
    this.withholding_tax_history = withholding_tax_history;
    this.bannerList = bannerList;
  }

  @Override
  public Integer funds_in_charged_prescription() {
    return funds_in_charged_prescription;
  }

  @Override
  public Integer funds_in_claim() {
    return funds_in_claim;
  }

  @Override
  public Integer funds_in_none_claim() {
    return funds_in_none_claim;
  }

  @Override
  public Integer funds_in_online_consultation() {
    return funds_in_online_consultation;
  }

  @Override
  public Integer funds_in_vdps() {
    return funds_in_vdps;
  }

  @Override
  public Integer funds_in_withholding() {
    return funds_in_withholding;
  }

  /**
   * An Integer rather than a boolean. This class gives no meaning to its values; it only stores,
   * compares and hashes them.
   */
  @Override
  public Integer isSubscribed() {
    return isSubscribed;
  }

  @Override
  public Integer vdps_status() {
    return vdps_status;
  }

  @Override
  public Integer withholding_tax_enabled() {
    return withholding_tax_enabled;
  }

  @Override
  public Integer withholding_tax_history() {
    return withholding_tax_history;
  }

  @Override
  public List<BannerList> bannerList() {
    // Returns the stored list reference itself, not a copy.
    return bannerList;
  }

  @Override
  public String toString() {
    // Uses the list's own toString for bannerList, so the output grows with the number of banners.
    return "PayoutOption{"
        + "funds_in_charged_prescription=" + funds_in_charged_prescription + ", "
        + "funds_in_claim=" + funds_in_claim + ", "
        + "funds_in_none_claim=" + funds_in_none_claim + ", "
        + "funds_in_online_consultation=" + funds_in_online_consultation + ", "
        + "funds_in_vdps=" + funds_in_vdps + ", "
        + "funds_in_withholding=" + funds_in_withholding + ", "
        + "isSubscribed=" + isSubscribed + ", "
        + "vdps_status=" + vdps_status + ", "
        + "withholding_tax_enabled=" + withholding_tax_enabled + ", "
        + "withholding_tax_history=" + withholding_tax_history + ", "
        + "bannerList=" + bannerList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PayoutOption) {
      PayoutOption that = (PayoutOption) o;
      // Integer.equals compares numeric values, so separately boxed equal numbers match.
      // List.equals requires the same elements in the same order, so the same banners in a
      // different order make two records unequal. The chain stops at the first mismatch.
      return this.funds_in_charged_prescription.equals(that.funds_in_charged_prescription())
          && this.funds_in_claim.equals(that.funds_in_claim())
          && this.funds_in_none_claim.equals(that.funds_in_none_claim())
          && this.funds_in_online_consultation.equals(that.funds_in_online_consultation())
          && this.funds_in_vdps.equals(that.funds_in_vdps())
          && this.funds_in_withholding.equals(that.funds_in_withholding())
          && this.isSubscribed.equals(that.isSubscribed())
          && this.vdps_status.equals(that.vdps_status())
          && this.withholding_tax_enabled.equals(that.withholding_tax_enabled())
          && this.withholding_tax_history.equals(that.withholding_tax_history())
          && this.bannerList.equals(that.bannerList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the eleven properties in declaration order, multiplies by
    // 1000003 and XORs in that value's hashCode. For example, if every Integer is 0 and the list
    // is empty, each Integer step XORs in 0 and the list step XORs in 1. Only the final step then
    // changes the wrapped product.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= funds_in_charged_prescription.hashCode();
    h$ *= 1000003;
    h$ ^= funds_in_claim.hashCode();
    h$ *= 1000003;
    h$ ^= funds_in_none_claim.hashCode();
    h$ *= 1000003;
    h$ ^= funds_in_online_consultation.hashCode();
    h$ *= 1000003;
    h$ ^= funds_in_vdps.hashCode();
    h$ *= 1000003;
    h$ ^= funds_in_withholding.hashCode();
    h$ *= 1000003;
    h$ ^= isSubscribed.hashCode();
    h$ *= 1000003;
    h$ ^= vdps_status.hashCode();
    h$ *= 1000003;
    h$ ^= withholding_tax_enabled.hashCode();
    h$ *= 1000003;
    h$ ^= withholding_tax_history.hashCode();
    h$ *= 1000003;
    h$ ^= bannerList.hashCode();
    return h$;
  }

  /**
   * Fields start null, so build() can tell which properties were never set. Setters return this
   * builder for chaining and overwrite any earlier value.
   */
  static final class Builder extends PayoutOption.PayoutOptionBuilder {
    private Integer funds_in_charged_prescription;
    private Integer funds_in_claim;
    private Integer funds_in_none_claim;
    private Integer funds_in_online_consultation;
    private Integer funds_in_vdps;
    private Integer funds_in_withholding;
    private Integer isSubscribed;
    private Integer vdps_status;
    private Integer withholding_tax_enabled;
    private Integer withholding_tax_history;
    private List<BannerList> bannerList;
    Builder() {
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setFunds_in_charged_prescription(Integer funds_in_charged_prescription) {
      // Null is rejected here rather than at build time, and the message names the property, for
      // example 'Null funds_in_charged_prescription'. The same pattern repeats in every setter
      // below.
      if (funds_in_charged_prescription == null) {
        throw new NullPointerException("Null funds_in_charged_prescription");
      }
      this.funds_in_charged_prescription = funds_in_charged_prescription;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setFunds_in_claim(Integer funds_in_claim) {
      if (funds_in_claim == null) {
        throw new NullPointerException("Null funds_in_claim");
      }
      this.funds_in_claim = funds_in_claim;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setFunds_in_none_claim(Integer funds_in_none_claim) {
      if (funds_in_none_claim == null) {
        throw new NullPointerException("Null funds_in_none_claim");
      }
      this.funds_in_none_claim = funds_in_none_claim;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setFunds_in_online_consultation(Integer funds_in_online_consultation) {
      if (funds_in_online_consultation == null) {
        throw new NullPointerException("Null funds_in_online_consultation");
      }
      this.funds_in_online_consultation = funds_in_online_consultation;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setFunds_in_vdps(Integer funds_in_vdps) {
      if (funds_in_vdps == null) {
        throw new NullPointerException("Null funds_in_vdps");
      }
      this.funds_in_vdps = funds_in_vdps;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setFunds_in_withholding(Integer funds_in_withholding) {
      if (funds_in_withholding == null) {
        throw new NullPointerException("Null funds_in_withholding");
      }
      this.funds_in_withholding = funds_in_withholding;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setIsSubscribed(Integer isSubscribed) {
      if (isSubscribed == null) {
        throw new NullPointerException("Null isSubscribed");
      }
      this.isSubscribed = isSubscribed;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setVdps_status(Integer vdps_status) {
      if (vdps_status == null) {
        throw new NullPointerException("Null vdps_status");
      }
      this.vdps_status = vdps_status;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setWithholding_tax_enabled(Integer withholding_tax_enabled) {
      if (withholding_tax_enabled == null) {
        throw new NullPointerException("Null withholding_tax_enabled");
      }
      this.withholding_tax_enabled = withholding_tax_enabled;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setWithholding_tax_history(Integer withholding_tax_history) {
      if (withholding_tax_history == null) {
        throw new NullPointerException("Null withholding_tax_history");
      }
      this.withholding_tax_history = withholding_tax_history;
      return this;
    }
    @Override
    public PayoutOption.PayoutOptionBuilder setBannerList(List<BannerList> bannerList) {
      // Only null is rejected. An empty list is accepted and stored, so a built record may have no
      // banners.
      if (bannerList == null) {
        throw new NullPointerException("Null bannerList");
      }
      this.bannerList = bannerList;
      return this;
    }
    @Override
    public PayoutOption build() {
      // Collects the names of all unset properties before failing, in declaration order, each with
      // a leading space. For example, a builder on which only setBannerList was skipped fails with
      // 'Missing required properties: bannerList'.
      String missing = "";
      if (this.funds_in_charged_prescription == null) {
        missing += " funds_in_charged_prescription";
      }
      if (this.funds_in_claim == null) {
        missing += " funds_in_claim";
      }
      if (this.funds_in_none_claim == null) {
        missing += " funds_in_none_claim";
      }
      if (this.funds_in_online_consultation == null) {
        missing += " funds_in_online_consultation";
      }
      if (this.funds_in_vdps == null) {
        missing += " funds_in_vdps";
      }
      if (this.funds_in_withholding == null) {
        missing += " funds_in_withholding";
      }
      if (this.isSubscribed == null) {
        missing += " isSubscribed";
      }
      if (this.vdps_status == null) {
        missing += " vdps_status";
      }
      if (this.withholding_tax_enabled == null) {
        missing += " withholding_tax_enabled";
      }
      if (this.withholding_tax_history == null) {
        missing += " withholding_tax_history";
      }
      if (this.bannerList == null) {
        missing += " bannerList";
      }
      // Throws before anything is constructed. A failed build leaves no partial record, and the
      // builder can be completed and built again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the builder's values as they stand, and the builder keeps them. Calling build()
      // again yields a second, equal record that shares the same list.
      return new AutoValue_PayoutOption(
          this.funds_in_charged_prescription,
          this.funds_in_claim,
          this.funds_in_none_claim,
          this.funds_in_online_consultation,
          this.funds_in_vdps,
          this.funds_in_withholding,
          this.isSubscribed,
          this.vdps_status,
          this.withholding_tax_enabled,
          this.withholding_tax_history,
          this.bannerList);
    }
  }

}
