/*
 * Binds the quantity TextView of a QuantityAdapter.Holder to the view with the quantity id in its
 * row, and clears that field on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class QuantityAdapter$Holder_ViewBinding implements Unbinder {
  private QuantityAdapter.Holder target;

  public QuantityAdapter$Holder_ViewBinding(QuantityAdapter.Holder target, View source) {
    this.target = target;

    target.mQuantityTextView = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mQuantityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QuantityAdapter.Holder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantityTextView = null;
  }
}
