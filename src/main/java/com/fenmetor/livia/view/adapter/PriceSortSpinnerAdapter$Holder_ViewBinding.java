/*
 * Attaches the drug-form name TextView of a PriceSortSpinnerAdapter.Holder, found in its row view,
 * and detaches it again on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PriceSortSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private PriceSortSpinnerAdapter.Holder target;

  public PriceSortSpinnerAdapter$Holder_ViewBinding(PriceSortSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceSortSpinnerAdapter.Holder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
