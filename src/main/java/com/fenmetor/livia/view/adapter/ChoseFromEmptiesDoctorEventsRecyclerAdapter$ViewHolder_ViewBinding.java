/*
 * Fills the five view fields of a doctor event row holder from the row view, and clears them on
 * unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder holder;

  public ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder_ViewBinding(ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder holder,
      View source) {
    this.holder = holder;

    // The status border is looked up without a type check because its field is a plain View. Every
    // other lookup also checks its type, and any missing id throws.
    holder.vStatusBorder = Utils.findRequiredView(source, R.id.v_status_border, "field 'vStatusBorder'");
    holder.ivEventType = Utils.findRequiredViewAsType(source, R.id.iv_event_type, "field 'ivEventType'", ImageView.class);
    holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    holder.tvClinicName = Utils.findRequiredViewAsType(source, R.id.v_clinic_name, "field 'tvClinicName'", TextView.class);
    holder.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder holder = this.holder;
    // After the first unbind the holder reference is null, so a second call throws instead of
    // clearing again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.vStatusBorder = null;
    holder.ivEventType = null;
    holder.tvUserName = null;
    holder.tvClinicName = null;
    holder.tvHint = null;
  }
}
