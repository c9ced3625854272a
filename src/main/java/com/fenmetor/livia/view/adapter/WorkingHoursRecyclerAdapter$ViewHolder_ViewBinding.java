/*
 * Assigns the six views of a working-hours day row to WorkingHoursRecyclerAdapter.ViewHolder by
 * id, and clears them on unbind. Every lookup is required and typed, so the constructor throws if
 * the row layout lacks any of these ids or holds a different view type under one.
 * ButterKnife.bind, called in the holder's constructor, creates this binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class WorkingHoursRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkingHoursRecyclerAdapter.ViewHolder target;

    public WorkingHoursRecyclerAdapter$ViewHolder_ViewBinding(WorkingHoursRecyclerAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tvDayOfWeek = Utils.findRequiredViewAsType(view, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
        viewHolder.tvWorkingHoursHint = Utils.findRequiredViewAsType(view, R.id.tv_working_hours_hint, "field 'tvWorkingHoursHint'", TextView.class);
        viewHolder.tvWorkingHours = Utils.findRequiredViewAsType(view, R.id.tv_working_hours, "field 'tvWorkingHours'", TextView.class);
        viewHolder.tvLunchBreakHint = Utils.findRequiredViewAsType(view, R.id.tv_lunch_break_hint, "field 'tvLunchBreakHint'", TextView.class);
        viewHolder.tvLunchBreak = Utils.findRequiredViewAsType(view, R.id.tv_lunch_break, "field 'tvLunchBreak'", TextView.class);
        // The edit icon; the holder's bind shows or hides it according to the adapter's edit mode.
        viewHolder.ivDayRedact = Utils.findRequiredViewAsType(view, R.id.iv_day_of_week_redact, "field 'ivDayRedact'", ImageView.class);
    }

    @Override
    public void unbind() {
        WorkingHoursRecyclerAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Target is cleared first, so a repeated unbind throws below.
            this.target = null;
            viewHolder.tvDayOfWeek = null;
            viewHolder.tvWorkingHoursHint = null;
            viewHolder.tvWorkingHours = null;
            viewHolder.tvLunchBreakHint = null;
            viewHolder.tvLunchBreak = null;
            viewHolder.ivDayRedact = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
