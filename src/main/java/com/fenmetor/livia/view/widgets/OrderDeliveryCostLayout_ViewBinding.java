/*
 * Binds and clears the single delivery cost text field of OrderDeliveryCostLayout.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class OrderDeliveryCostLayout_ViewBinding implements Unbinder {
  private OrderDeliveryCostLayout target;

  public OrderDeliveryCostLayout_ViewBinding(OrderDeliveryCostLayout target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.mCostTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost, "field 'mCostTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDeliveryCostLayout target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCostTextView = null;
  }
}
