/*
 * Finds the event-types RecyclerView in the inflated layout and stores it in the fragment's
 * recyclerView field. unbind clears it and throws if the bindings were already cleared.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CreateNewDoctorEventFragment_ViewBinding implements Unbinder {
  private CreateNewDoctorEventFragment target;

  public CreateNewDoctorEventFragment_ViewBinding(CreateNewDoctorEventFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_doctor_event_types, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateNewDoctorEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
