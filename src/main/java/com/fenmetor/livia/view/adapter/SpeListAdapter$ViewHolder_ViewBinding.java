/*
 * Binds the label of a SpeListAdapter.ViewHolder, found under tv_insurance_name, into
 * mTitleTextView, and clears it on unbind().
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SpeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeListAdapter.ViewHolder target;

  public SpeListAdapter$ViewHolder_ViewBinding(SpeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeListAdapter.ViewHolder target = this.target;
    // The target is set to null right after this check, so only the first unbind() gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
