/*
 * Binds AlphabeticSortSpinnerAdapter.Holder's tvDrugFormName to the item's tv_drug_form_name
 * TextView, throwing if it is absent or of another type, and nulls the field on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AlphabeticSortSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private AlphabeticSortSpinnerAdapter.Holder target;

  public AlphabeticSortSpinnerAdapter$Holder_ViewBinding(AlphabeticSortSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    AlphabeticSortSpinnerAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
