/*
 * Connects the fragment's spinner, phone field and send-invite button to the inflated view, and
 * undoes that on unbind. Each lookup throws if a required view is missing or has the wrong type.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseAttachUserToOrderByPhoneFragment_ViewBinding implements Unbinder {
  private BaseAttachUserToOrderByPhoneFragment target;

  private View sendInviteView;

  @UiThread
  public BaseAttachUserToOrderByPhoneFragment_ViewBinding(
      final BaseAttachUserToOrderByPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.mCodesSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mCodesSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_invite, "method 'next'");
    sendInviteView = view;
    // The debouncing listener drops clicks that arrive right after one it handled, so next runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAttachUserToOrderByPhoneFragment target = this.target;
    // The target is cleared below, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodesSpinner = null;
    target.mPhoneEditText = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    sendInviteView.setOnClickListener(null);
    sendInviteView = null;
  }
}
