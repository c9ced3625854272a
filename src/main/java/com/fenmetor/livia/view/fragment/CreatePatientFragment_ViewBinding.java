/*
 * Connects the patient form's views to the fragment's fields. It finds each view by id in the
 * inflated layout, casts it to the field's type and assigns it. Clicks on the save button go
 * through a debouncing listener to target.save(). unbind reverses all of this and may run only
 * once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class CreatePatientFragment_ViewBinding implements Unbinder {
  private CreatePatientFragment target;

  private View saveView;

  public CreatePatientFragment_ViewBinding(final CreatePatientFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or the view has a different type; the
    // quoted text names the field in that error.
    target.mFirstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.et_patient_first_name, "field 'mFirstNameInputLayout'", InputLayout.class);
    target.mLastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.et_patient_last_name, "field 'mLastNameInputLayout'", InputLayout.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.et_patient_email, "field 'mEmailInputLayout'", InputLayout.class);
    target.mPhoneCodeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mPhoneCodeSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    // The save button has no field in the fragment, so this class keeps the view only to remove
    // its listener on unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePatientFragment target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstNameInputLayout = null;
    target.mLastNameInputLayout = null;
    target.mEmailInputLayout = null;
    target.mPhoneCodeSpinner = null;
    target.mPhoneEditText = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
