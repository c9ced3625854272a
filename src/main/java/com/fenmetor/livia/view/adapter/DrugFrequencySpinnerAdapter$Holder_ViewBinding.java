/*
 * Binds the text view of a DrugFrequencySpinnerAdapter.Holder to tv_drug_form_name in a row and
 * releases it on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugFrequencySpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private DrugFrequencySpinnerAdapter.Holder target;

  public DrugFrequencySpinnerAdapter$Holder_ViewBinding(DrugFrequencySpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugFrequencySpinnerAdapter.Holder target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
