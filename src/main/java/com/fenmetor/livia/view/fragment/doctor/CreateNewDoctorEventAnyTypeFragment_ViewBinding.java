/*
 * Binds the single comment field of CreateNewDoctorEventAnyTypeFragment as a plain View, so the
 * fragment can hold either an InputLayout or an EditText there. unbind clears the field and throws
 * if called twice.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CreateNewDoctorEventAnyTypeFragment_ViewBinding implements Unbinder {
  private CreateNewDoctorEventAnyTypeFragment target;

  public CreateNewDoctorEventAnyTypeFragment_ViewBinding(
      CreateNewDoctorEventAnyTypeFragment target, View source) {
    this.target = target;

    target.ilComment = Utils.findRequiredView(source, R.id.il_comment, "field 'ilComment'");
  }

  @Override
  public void unbind() {
    CreateNewDoctorEventAnyTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilComment = null;
  }
}
