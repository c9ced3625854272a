/*
 * Connects the six text views of a recent-order row to RecentOrderAdapter.ViewHolder, and later
 * clears them. ButterKnife.bind finds it by the holder's binary name plus "_ViewBinding" and calls
 * this constructor, so the name and signature must match.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RecentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentOrderAdapter.ViewHolder target;

  public RecentOrderAdapter$ViewHolder_ViewBinding(RecentOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or is not a TextView; the quoted name only
    // labels that error.
    target.tvOrderIdLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_id_label, "field 'tvOrderIdLabel'", TextView.class);
    target.tvOrderIdValue = Utils.findRequiredViewAsType(source, R.id.tv_order_id_value, "field 'tvOrderIdValue'", TextView.class);
    target.tvMedicineLabel = Utils.findRequiredViewAsType(source, R.id.tv_medicine_label, "field 'tvMedicineLabel'", TextView.class);
    target.tvMedicineValue = Utils.findRequiredViewAsType(source, R.id.tv_medicine_value, "field 'tvMedicineValue'", TextView.class);
    target.tvViewDetail = Utils.findRequiredViewAsType(source, R.id.tv_view_detail, "field 'tvViewDetail'", TextView.class);
    target.tvReorder = Utils.findRequiredViewAsType(source, R.id.tv_reorder, "field 'tvReorder'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentOrderAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws; afterwards every view field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderIdLabel = null;
    target.tvOrderIdValue = null;
    target.tvMedicineLabel = null;
    target.tvMedicineValue = null;
    target.tvViewDetail = null;
    target.tvReorder = null;
  }
}
