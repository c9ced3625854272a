/*
 * Binds and clears the three text fields of OrderSubmitAddFooterLayout.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class OrderSubmitAddFooterLayout_ViewBinding implements Unbinder {
  private OrderSubmitAddFooterLayout target;

  public OrderSubmitAddFooterLayout_ViewBinding(OrderSubmitAddFooterLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.mEmptyHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mEmptyHintTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSubmitAddFooterLayout target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the target reference is dropped, the fields are nulled so the footer no longer holds
    // the bound children.
    target.mHintTextView = null;
    target.mNameTextView = null;
    target.mEmptyHintTextView = null;
  }
}
