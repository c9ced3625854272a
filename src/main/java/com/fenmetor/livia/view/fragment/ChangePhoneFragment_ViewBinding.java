/*
 * Connects ChangePhoneFragment's four view fields to views in its inflated layout and clears them
 * on unbind. The constructor uses findRequiredViewAsType, which fails when an id is absent or the
 * view has another type. Unbind works once; a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChangePhoneFragment_ViewBinding implements Unbinder {
  private ChangePhoneFragment target;

  public ChangePhoneFragment_ViewBinding(ChangePhoneFragment target, View source) {
    this.target = target;

    target.mPhoneCodeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mPhoneCodeSpinner'", AppCompatSpinner.class);
    target.mNewPhoneCodeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_new_codes, "field 'mNewPhoneCodeSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    target.mNewPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'mNewPhoneEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected by the null check above.
    this.target = null;

    target.mPhoneCodeSpinner = null;
    target.mNewPhoneCodeSpinner = null;
    target.mPhoneEditText = null;
    target.mNewPhoneEditText = null;
  }
}
