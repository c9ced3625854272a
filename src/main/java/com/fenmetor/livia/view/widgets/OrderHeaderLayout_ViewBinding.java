/*
 * Binds and clears the single total price text field of OrderHeaderLayout.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class OrderHeaderLayout_ViewBinding implements Unbinder {
  private OrderHeaderLayout target;

  public OrderHeaderLayout_ViewBinding(OrderHeaderLayout target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHeaderLayout target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalPrice = null;
  }
}
