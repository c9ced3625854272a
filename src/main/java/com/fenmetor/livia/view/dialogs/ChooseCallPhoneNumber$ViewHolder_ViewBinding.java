/*
 * Finds the tv_name text view in a phone-number row and stores it in the holder's mTitleTextView;
 * unbind nulls it and throws if run twice.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChooseCallPhoneNumber$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCallPhoneNumber.ViewHolder target;

  public ChooseCallPhoneNumber$ViewHolder_ViewBinding(ChooseCallPhoneNumber.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time, naming the field, if the row layout lacks tv_name or it is not a
    // TextView.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCallPhoneNumber.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
