/*
 * Binds ModerationFragment's phone number label and its send-email button, both as required views.
 * A debounced click on the button calls sendEmail, and unbind clears the label field and the
 * listener; calling unbind twice throws.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ModerationFragment_ViewBinding implements Unbinder {
  private ModerationFragment target;

  private View sendEmailButton;

  public ModerationFragment_ViewBinding(final ModerationFragment target, View source) {
    this.target = target;

    target.mPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_moderation_therd_hint, "field 'mPhoneNumberTextView'", TextView.class);
    View view;
    // A required lookup throws if the button is missing, so sendEmailButton is always set and
    // unbind can clear it without a null check.
    view = Utils.findRequiredView(source, R.id.btn_send_email, "method 'sendEmail'");
    this.sendEmailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
  }

  @Override
  public void unbind() {
    ModerationFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPhoneNumberTextView = null;

    sendEmailButton.setOnClickListener(null);
    sendEmailButton = null;
  }
}
