/*
 * Fills the tvDrugFormName label of a SortingAdapter.Holder from the row view and empties it again
 * when unbind() runs.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SortingAdapter$Holder_ViewBinding implements Unbinder {
  private SortingAdapter.Holder target;

  public SortingAdapter$Holder_ViewBinding(SortingAdapter.Holder target, View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    SortingAdapter.Holder target = this.target;
    // Guards against a repeated unbind(), since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
