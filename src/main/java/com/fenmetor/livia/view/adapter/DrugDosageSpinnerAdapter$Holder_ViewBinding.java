/*
 * Binds the single text view of a DrugDosageSpinnerAdapter.Holder to the tv_drug_form_name view in
 * the row and releases it on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugDosageSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private DrugDosageSpinnerAdapter.Holder target;

  public DrugDosageSpinnerAdapter$Holder_ViewBinding(DrugDosageSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugDosageSpinnerAdapter.Holder target = this.target;
    // Target is nulled right after this check, so only the first unbind succeeds and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
