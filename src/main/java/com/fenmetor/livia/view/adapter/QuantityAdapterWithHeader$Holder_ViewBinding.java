/*
 * Sets the quantity TextView of a QuantityAdapterWithHeader$Holder from the row view, and clears
 * it once on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class QuantityAdapterWithHeader$Holder_ViewBinding implements Unbinder {
  private QuantityAdapterWithHeader$Holder target;

  public QuantityAdapterWithHeader$Holder_ViewBinding(QuantityAdapterWithHeader$Holder holder,
      View source) {
    this.target = holder;

    // This lookup is required: construction fails if the quantity id is missing or the view there
    // is not a TextView.
    holder.mQuantityTextView = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mQuantityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QuantityAdapterWithHeader$Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantityTextView = null;
  }
}
