/*
 * Binds the working-day holder's six text views and its edit icon by looking each up by id in the
 * item layout and assigning it to the matching holder field. Every lookup is required, so a layout
 * lacking any of these ids or holding a view of another type fails with an exception naming the
 * field. unbind clears all seven references and throws if called again after the bindings are
 * cleared.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorWorkingHoursRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorWorkingHoursRecyclerAdapter.ViewHolder target;

  public DoctorWorkingHoursRecyclerAdapter$ViewHolder_ViewBinding(DoctorWorkingHoursRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
    target.tvWorkingHoursHint = Utils.findRequiredViewAsType(source, R.id.tv_working_hours_hint, "field 'tvWorkingHoursHint'", TextView.class);
    target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_working_hours, "field 'tvWorkingHours'", TextView.class);
    target.tvLunchBreakHint = Utils.findRequiredViewAsType(source, R.id.tv_lunch_break_hint, "field 'tvLunchBreakHint'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvLunchBreak = Utils.findRequiredViewAsType(source, R.id.tv_lunch_break, "field 'tvLunchBreak'", TextView.class);
    target.ivDayRedact = Utils.findRequiredViewAsType(source, R.id.iv_day_of_week_redact, "field 'ivDayRedact'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorWorkingHoursRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayOfWeek = null;
    target.tvWorkingHoursHint = null;
    target.tvWorkingHours = null;
    target.tvLunchBreakHint = null;
    target.tvDuration = null;
    target.tvLunchBreak = null;
    target.ivDayRedact = null;
  }
}
