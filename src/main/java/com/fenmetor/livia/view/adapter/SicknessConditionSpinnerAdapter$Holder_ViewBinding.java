/*
 * Attaches the one required TextView of a SicknessConditionSpinnerAdapter.Holder from its row
 * view, and sets it back to null in unbind(), which can succeed only once per binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SicknessConditionSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private SicknessConditionSpinnerAdapter.Holder target;

  public SicknessConditionSpinnerAdapter$Holder_ViewBinding(
      SicknessConditionSpinnerAdapter.Holder target, View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    SicknessConditionSpinnerAdapter.Holder target = this.target;
    // The stored target is null after the first unbind(), so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
