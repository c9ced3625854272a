/*
 * Binds a NotLoginDialogFragment to its layout by storing the required sign-in button and continue
 * text view in its fields. No listeners are set here, because the fragment attaches them itself.
 * unbind nulls both fields and throws if it is called again.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NotLoginDialogFragment_ViewBinding implements Unbinder {
  private NotLoginDialogFragment target;

  public NotLoginDialogFragment_ViewBinding(NotLoginDialogFragment target, View source) {
    this.target = target;

    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    NotLoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignIn = null;
    target.tvContinue = null;
  }
}
