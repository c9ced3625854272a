/*
 * ButterKnife view binding for RegistrationAfterSocialNetworkFragment. After the base binding
 * runs, the constructor finds each view by id in the root view, casts it, stores it in the
 * matching fragment field, and routes clicks on the next button to next(). unbind reverses this:
 * it nulls the fields, detaches the click listener, then lets the base binding clear its own
 * fields.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.TermsCheckBox;

public class RegistrationAfterSocialNetworkFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  private RegistrationAfterSocialNetworkFragment target;

  private View viewNextButton;

  public RegistrationAfterSocialNetworkFragment_ViewBinding(RegistrationAfterSocialNetworkFragment target,
      View source) {
    // The base binding runs first, so inherited fields are set before the fields of this type.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mCodesSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mCodesSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    target.mCodesSpinnerConfirm = Utils.findRequiredViewAsType(source, R.id.sp_codes_confirm, "field 'mCodesSpinnerConfirm'", AppCompatSpinner.class);
    target.mPhoneEditTextConfirm = Utils.findRequiredViewAsType(source, R.id.et_phone_confirm, "field 'mPhoneEditTextConfirm'", EditText.class);
    target.mAgeCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_age, "field 'mAgeCheckBox'", AppCompatCheckBox.class);
    target.mTermsCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_terms, "field 'mTermsCheckBox'", TermsCheckBox.class);
    View view;
    // The button is found once and cast separately, so the same View also carries the click
    // listener and is kept in viewNextButton for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'next'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    viewNextButton = view;
    // The debouncing listener ignores a click that arrives right after an accepted one, so a
    // double tap does not run next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationAfterSocialNetworkFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodesSpinner = null;
    target.mPhoneEditText = null;
    target.mCodesSpinnerConfirm = null;
    target.mPhoneEditTextConfirm = null;
    target.mAgeCheckBox = null;
    target.mTermsCheckBox = null;
    target.mNextButton = null;

    // Removing the listener drops the anonymous class, which holds a reference to the fragment.
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;

    super.unbind();
  }
}
