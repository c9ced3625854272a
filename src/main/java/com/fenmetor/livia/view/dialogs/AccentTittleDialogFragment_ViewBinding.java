/*
 * Connects the three TextView fields of AccentTittleDialogFragment to views found by id in the
 * inflated layout, and clears them again. Each lookup fails if the view is missing or is not a
 * TextView. unbind() nulls target first, so a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AccentTittleDialogFragment_ViewBinding implements Unbinder {
  private AccentTittleDialogFragment target;

  public AccentTittleDialogFragment_ViewBinding(AccentTittleDialogFragment target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mTopTextView = Utils.findRequiredViewAsType(source, R.id.top_message, "field 'mTopTextView'", TextView.class);
    target.mBottomTextView = Utils.findRequiredViewAsType(source, R.id.bottom_message, "field 'mBottomTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccentTittleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTopTextView = null;
    target.mBottomTextView = null;
  }
}
