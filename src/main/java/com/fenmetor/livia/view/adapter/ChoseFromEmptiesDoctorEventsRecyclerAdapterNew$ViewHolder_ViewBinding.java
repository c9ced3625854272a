/*
 * Connects the check box, clinic name and hint text of a checkable free appointment row to its
 * holder, and clears them on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder holder;

  public ChoseFromEmptiesDoctorEventsRecyclerAdapterNew$ViewHolder_ViewBinding(ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required, so a row layout that lacks one of these ids, or has a different
    // view type there, fails with an exception naming the field.
    holder.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.accb_temp, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    holder.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    holder.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder holder = this.holder;
    // Unbind may run once; the holder reference is gone after it.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.appCompatCheckBox = null;
    holder.tvClinicName = null;
    holder.tvHint = null;
  }
}
