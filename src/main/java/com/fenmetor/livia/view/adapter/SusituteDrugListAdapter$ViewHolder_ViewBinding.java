/*
 * Assigns the brand, quantity line, company, savings badge and clickable row layout of a
 * SusituteDrugListAdapter.ViewHolder from its row view, and nulls all five on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SusituteDrugListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SusituteDrugListAdapter.ViewHolder target;

  public SusituteDrugListAdapter$ViewHolder_ViewBinding(SusituteDrugListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has another type, with the quoted
    // field name in the message.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvQuantityMeasure = Utils.findRequiredViewAsType(source, R.id.tv_quantity_measure, "field 'tvQuantityMeasure'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    // mLlView comes from ll_view_holder as a LinearLayout, and the holder sets its click handler
    // on it.
    target.mLlView = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'mLlView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SusituteDrugListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvQuantityMeasure = null;
    target.tvCompanyName = null;
    target.tvProfitLoss = null;
    target.mLlView = null;
  }
}
