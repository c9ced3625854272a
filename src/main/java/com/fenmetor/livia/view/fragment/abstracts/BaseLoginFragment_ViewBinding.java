/*
 * Connects a BaseLoginFragment to its inflated layout. The constructor looks up each view by id
 * under the source view and stores it in the fragment's fields. It also attaches two listeners:
 * editor actions on the phone field go to onEditorAction, and clicks on the next button go to
 * next(). Required lookups throw if the id is absent or the view has the wrong type, while the
 * header text, welcome image and link are optional and may stay null. unbind clears the fields and
 * detaches both listeners.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; set to null by unbind, which marks the binding
   * as released.
   */
  private BaseLoginFragment target;

  /**
   * Kept only so unbind can remove the editor-action listener from the same view.
   */
  private View phoneEditTextView;

  private View nextButtonView;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mPhoneEditText' and method 'onEditorAction'");
    target.mPhoneEditText = Utils.castView(view, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    phoneEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value is passed back, so the fragment decides whether the editor
        // action counts as consumed.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    target.mCodesSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mCodesSpinner'", AppCompatSpinner.class);
    target.tvHeaderApp = Utils.findOptionalViewAsType(source, R.id.tv_header_app, "field 'tvHeaderApp'", TextView.class);
    target.ivWelcome = Utils.findOptionalViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.mPhoneView = Utils.findRequiredView(source, R.id.l_phone, "field 'mPhoneView'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextView' and method 'next'");
    target.mNextView = Utils.castView(view, R.id.btn_next, "field 'mNextView'", Button.class);
    nextButtonView = view;
    // Debounced, so a rapid double tap does not call next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.tvLink = Utils.findOptionalViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditText = null;
    target.mRootLayout = null;
    target.mCodesSpinner = null;
    target.tvHeaderApp = null;
    target.ivWelcome = null;
    target.mPhoneView = null;
    target.mNextView = null;
    target.tvLink = null;

    ((TextView) phoneEditTextView).setOnEditorActionListener(null);
    phoneEditTextView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
