/*
 * Fills the drug-property row holder with its two text views, found by id in the root view and
 * cast to TextView. unbind drops those references and the target, and throws IllegalStateException
 * if the bindings were already cleared.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NewDrugPropertyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewDrugPropertyAdapter.ViewHolder target;

  public NewDrugPropertyAdapter$ViewHolder_ViewBinding(NewDrugPropertyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTitleTextView'", TextView.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDrugPropertyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mHintTextView = null;
  }
}
