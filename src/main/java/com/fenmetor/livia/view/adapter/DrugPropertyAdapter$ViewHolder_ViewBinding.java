/*
 * Attaches the title and hint text views of a drug property row to a
 * DrugPropertyAdapter.ViewHolder and detaches them on unbind. Lookup fails with an exception
 * naming the field when either id is absent from the row, and unbind throws if called a second
 * time.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugPropertyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugPropertyAdapter.ViewHolder target;

  public DrugPropertyAdapter$ViewHolder_ViewBinding(DrugPropertyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTitleTextView'", TextView.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugPropertyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mHintTextView = null;
  }
}
