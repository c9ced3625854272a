/*
 * Assigns the five views of a SubsituteDrugAddAdapter.ViewHolder from its row view: brand,
 * quantity, company, savings badge and the clickable card. Unbind releases all five.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SubsituteDrugAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsituteDrugAddAdapter.ViewHolder target;

  public SubsituteDrugAddAdapter$ViewHolder_ViewBinding(SubsituteDrugAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws when its id is missing from source or holds another view type, and names
    // the field in the message.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    // rlViewHolder is bound to cv_view_holder as a CardView, and the holder uses it as the click
    // target.
    target.rlViewHolder = Utils.findRequiredViewAsType(source, R.id.cv_view_holder, "field 'rlViewHolder'", CardView.class);
  }

  @Override
  public void unbind() {
    SubsituteDrugAddAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvQuantity = null;
    target.tvCompanyName = null;
    target.tvProfitLoss = null;
    target.rlViewHolder = null;
  }
}
