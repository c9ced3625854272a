/*
 * Connects InvalidInsuranceOrderDialogFragment's title, message and email views, plus the OK
 * button's click handler, to the inflated dialog layout. unbind clears the four fields and removes
 * the OK listener.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InvalidInsuranceOrderDialogFragment_ViewBinding implements Unbinder {
  private InvalidInsuranceOrderDialogFragment target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View okButtonView;

  @UiThread
  public InvalidInsuranceOrderDialogFragment_ViewBinding(final InvalidInsuranceOrderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageTv'", TextView.class);
    target.mEmailLl = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'mEmailLl'", LinearLayout.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mEmailTv'", TextView.class);
    // The OK button has no field; it is looked up solely to attach the close handler, so the error
    // message names the method.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'close'");
    okButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeated taps, so close runs once per burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidInsuranceOrderDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMessageTv = null;
    target.mEmailLl = null;
    target.mEmailTv = null;

    // Removes the listener so the button no longer refers to the dialog fragment through the
    // anonymous class.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
