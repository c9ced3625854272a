/*
 * Binds the il_comment view from the inflated layout into the fragment's ilComment field, failing
 * if the layout lacks it; unbind clears the field and throws if called a second time, since the
 * target is dropped on the first call.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ShowToEditDoctorEventAnyTypeFragment_ViewBinding implements Unbinder {
  private ShowToEditDoctorEventAnyTypeFragment target;

  public ShowToEditDoctorEventAnyTypeFragment_ViewBinding(ShowToEditDoctorEventAnyTypeFragment target,
      View source) {
    this.target = target;

    target.ilComment = Utils.findRequiredView(source, R.id.il_comment, "field 'ilComment'");
  }

  @Override
  public void unbind() {
    ShowToEditDoctorEventAnyTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilComment = null;
  }
}
