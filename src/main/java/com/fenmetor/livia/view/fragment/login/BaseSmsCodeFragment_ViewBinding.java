/*
 * Connects the fragment's annotated fields and handlers to the views of the SMS code layout and
 * later disconnects them. The constructor looks up each required view in the source view and
 * stores it in the fragment. It attaches an editor-action listener to the first code field and
 * click listeners to four buttons, and each listener forwards to the matching fragment method. It
 * keeps its own references to those five listener views so that unbind can detach them. unbind may
 * run only once: it nulls the fragment's fields and removes every listener.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseSmsCodeFragment_ViewBinding implements Unbinder {
  private BaseSmsCodeFragment target;

  private View codeEditTextView;

  private View sendAgainView;

  private View didNotGetSmsCodeView;

  private View messageView;

  private View confirmView;

  public BaseSmsCodeFragment_ViewBinding(final BaseSmsCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the description naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mCodeEditText' and method 'onEditorAction'");
    target.mCodeEditText = Utils.castView(view, R.id.et_code, "field 'mCodeEditText'", EditText.class);
    // Kept so that unbind can remove the editor-action listener.
    codeEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'imageView'", ImageView.class);
    target.mCodeEditText1 = Utils.findRequiredViewAsType(source, R.id.et_code_one, "field 'mCodeEditText1'", EditText.class);
    target.mCodeEditText2 = Utils.findRequiredViewAsType(source, R.id.et_code_two, "field 'mCodeEditText2'", EditText.class);
    target.mCodeEditText3 = Utils.findRequiredViewAsType(source, R.id.et_code_3, "field 'mCodeEditText3'", EditText.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_code_first_hint, "field 'mHintTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_again, "field 'btnSendCodeAgain' and method 'resendCodeButton'");
    target.btnSendCodeAgain = Utils.castView(view, R.id.btn_send_again, "field 'btnSendCodeAgain'", Button.class);
    sendAgainView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread posts a
    // reset, so a fast double tap calls resendCodeButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCodeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_did_not_get_sms_code, "field 'btnDidNotGetSmsCode' and method 'didNotGetSmsCode'");
    target.btnDidNotGetSmsCode = Utils.castView(view, R.id.btn_did_not_get_sms_code, "field 'btnDidNotGetSmsCode'", TextView.class);
    didNotGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didNotGetSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onCLickCall'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickCall();
      }
    });
    // The confirm button has no field in the fragment, only its click handler.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    BaseSmsCodeFragment target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's timer setters skip their updates through their null
    // checks.
    target.mCodeEditText = null;
    target.imageView = null;
    target.mCodeEditText1 = null;
    target.mCodeEditText2 = null;
    target.mCodeEditText3 = null;
    target.mHintTextView = null;
    target.btnSendCodeAgain = null;
    target.btnDidNotGetSmsCode = null;
    target.btnMessage = null;

    ((TextView) codeEditTextView).setOnEditorActionListener(null);
    codeEditTextView = null;
    sendAgainView.setOnClickListener(null);
    sendAgainView = null;
    didNotGetSmsCodeView.setOnClickListener(null);
    didNotGetSmsCodeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
