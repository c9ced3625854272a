/*
 * Binds the reminder fragment's start-date view from the inflated layout, on top of the bindings
 * the parent class sets up, and clears that field again on unbind.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

public class CreateNewDoctorEventTypeReminderFragment_ViewBinding extends CreateNewDoctorEventAnyTypeFragment_ViewBinding {
  private CreateNewDoctorEventTypeReminderFragment target;

  public CreateNewDoctorEventTypeReminderFragment_ViewBinding(CreateNewDoctorEventTypeReminderFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.ittDateStart = Utils.findRequiredViewAsType(source, R.id.itt_date_start, "field 'ittDateStart'", ImageTextTextView.class);
  }

  @Override
  public void unbind() {
    CreateNewDoctorEventTypeReminderFragment target = this.target;
    // A second unbind fails here because the first call nulled target. This class clears its own
    // field before super.unbind() lets the parent clear its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ittDateStart = null;

    super.unbind();
  }
}
