/*
 * Finds the treatment row's CheckBox by id in the root view and stores it in the holder's
 * mTitleTextView field. unbind clears both that field and the target, and calling unbind again
 * throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NatureOFTreatmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NatureOFTreatmentAdapter.ViewHolder target;

  public NatureOFTreatmentAdapter$ViewHolder_ViewBinding(NatureOFTreatmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'mTitleTextView'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NatureOFTreatmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
