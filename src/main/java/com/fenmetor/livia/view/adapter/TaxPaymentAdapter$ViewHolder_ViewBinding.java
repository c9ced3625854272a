/*
 * Connects the twelve widget fields of TaxPaymentAdapter.ViewHolder to views inside one inflated
 * row and later releases them. The constructor looks up each id under the source view, checks its
 * class and stores the result in the holder. unbind clears the same twelve fields and can run only
 * once per binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class TaxPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which marks this binding as spent.
   */
  private TaxPaymentAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception if the id is absent from the source layout or the view has
   * a different class, so the row layout must contain all twelve ids.
   */
  public TaxPaymentAdapter$ViewHolder_ViewBinding(TaxPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    // btnRetrieveTaxAmount is looked up as a LinearLayout, matching its declared field type, so
    // the layout must use a LinearLayout (or subclass) for that id.
    target.btnRetrieveTaxAmount = Utils.findRequiredViewAsType(source, R.id.btn_retrieve_tax_amount, "field 'btnRetrieveTaxAmount'", LinearLayout.class);
    target.llTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'llTotalAmount'", LinearLayout.class);
    target.tvTotalAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_value, "field 'tvTotalAmountValue'", TextView.class);
    target.llTotalTaxCollect = Utils.findRequiredViewAsType(source, R.id.ll_total_tax_collected, "field 'llTotalTaxCollect'", LinearLayout.class);
    target.tvTotalTaxCollectedValue = Utils.findRequiredViewAsType(source, R.id.tv_total_tax_collected_value, "field 'tvTotalTaxCollectedValue'", TextView.class);
    target.llTaxPaidToGovt = Utils.findRequiredViewAsType(source, R.id.ll_tax_paid_to_govt, "field 'llTaxPaidToGovt'", LinearLayout.class);
    target.tvAmountPaidToGovt = Utils.findRequiredViewAsType(source, R.id.tv_amount_paid_to_govt, "field 'tvAmountPaidToGovt'", TextView.class);
    target.llAmountRetrieved = Utils.findRequiredViewAsType(source, R.id.ll_amount_retrieved, "field 'llAmountRetrieved'", LinearLayout.class);
    target.tvAmountRetrievedValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_retrieved_value, "field 'tvAmountRetrievedValue'", TextView.class);
    target.tvMonthYear = Utils.findRequiredViewAsType(source, R.id.tv_month_year, "field 'tvMonthYear'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
  }

  /**
   * Breaks the links from the holder to its views so they are not reachable through it after the
   * row is discarded.
   */
  @Override
  public void unbind() {
    TaxPaymentAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as spent even if a later step
    // fails.
    this.target = null;

    target.llViewHolder = null;
    target.btnRetrieveTaxAmount = null;
    target.llTotalAmount = null;
    target.tvTotalAmountValue = null;
    target.llTotalTaxCollect = null;
    target.tvTotalTaxCollectedValue = null;
    target.llTaxPaidToGovt = null;
    target.tvAmountPaidToGovt = null;
    target.llAmountRetrieved = null;
    target.tvAmountRetrievedValue = null;
    target.tvMonthYear = null;
    target.ivInfo = null;
  }
}
