/*
 * Binds the start and end date widgets of CreateNewDoctorEventTypeEventFragment after the parent
 * binding has handled the inherited views, and clears them again on unbind. A lookup throws when
 * either id is missing from the layout, and a second unbind fails instead of clearing the fields
 * twice.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

public class CreateNewDoctorEventTypeEventFragment_ViewBinding extends CreateNewDoctorEventAnyTypeFragment_ViewBinding {
  private CreateNewDoctorEventTypeEventFragment target;

  public CreateNewDoctorEventTypeEventFragment_ViewBinding(CreateNewDoctorEventTypeEventFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Both widgets are required, so the layout must declare both ids with the ImageTextTextView
    // type.
    target.ittDateStart = Utils.findRequiredViewAsType(source, R.id.itt_date_start, "field 'ittDateStart'", ImageTextTextView.class);
    target.ittDateEnd = Utils.findRequiredViewAsType(source, R.id.itt_date_end, "field 'ittDateEnd'", ImageTextTextView.class);
  }

  @Override
  public void unbind() {
    CreateNewDoctorEventTypeEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ittDateStart = null;
    target.ittDateEnd = null;

    // The parent is cleared after this class's own fields.
    super.unbind();
  }
}
