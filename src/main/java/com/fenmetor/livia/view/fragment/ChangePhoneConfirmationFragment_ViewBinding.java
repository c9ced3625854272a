/*
 * Binds the code field and the confirm and resend clicks of ChangePhoneConfirmationFragment, and
 * undoes these bindings on unbind. The two click views are kept in fields so that unbind can
 * remove their listeners.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChangePhoneConfirmationFragment_ViewBinding implements Unbinder {
  private ChangePhoneConfirmationFragment target;

  private View confirmView;

  private View codeResendView;

  public ChangePhoneConfirmationFragment_ViewBinding(final ChangePhoneConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_resend, "method 'resendCode'");
    codeResendView = view;
    // The same debouncing applies here, so a double tap calls resendCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resendCode();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.mCodeEditText = null;

    // The listeners are removed so these views no longer call into the fragment after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
    codeResendView.setOnClickListener(null);
    codeResendView = null;
  }
}
