/*
 * Binds the RecyclerView of DoctorWorkingHoursFragment and throws at bind time if the layout lacks
 * recycler_view. unbind clears the field and fails if it is called a second time.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorWorkingHoursFragment_ViewBinding implements Unbinder {
  private DoctorWorkingHoursFragment target;

  public DoctorWorkingHoursFragment_ViewBinding(DoctorWorkingHoursFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorWorkingHoursFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
