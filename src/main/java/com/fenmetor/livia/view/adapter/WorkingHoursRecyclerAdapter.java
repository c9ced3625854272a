/*
 * Shows a week of working days as rows. Each row holds the day's short name, a background and hint
 * chosen by the day type, the working hours and an optional lunch break. A single editMode flag on
 * the adapter is shared with every row holder, because ViewHolder is an inner class. The flag
 * decides whether the edit icon shows and whether a row click reaches the item click listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.WorkingDayDTO;

public class WorkingHoursRecyclerAdapter extends BaseRecyclerAdapter<WorkingDayDTO, WorkingHoursRecyclerAdapter.ViewHolder> {
    /**
     * Starts false, so rows hide the edit icon and ignore clicks until setEditMode(true).
     */
    private boolean editMode;

    public WorkingHoursRecyclerAdapter(ItemClickListener<WorkingDayDTO> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row so the edit icon follows the new mode; clicks read the flag when they
        // happen and need no rebind.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // One layout serves every view type.
        return R.layout.item_working_hours_day;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        // The adapter's listener is handed to each holder, whose click handler keeps a reference
        // to it.
        return new ViewHolder(view, this.itemClickListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_day_of_week_redact)
        ImageView ivDayRedact;
        /**
         * The day last passed to bind; clicks report this value, so it stays null until the row is
         * first bound.
         */
        private WorkingDayDTO workingDay;
        @BindView(R.id.tv_day_of_week)
        TextView tvDayOfWeek;
        @BindView(R.id.tv_lunch_break)
        TextView tvLunchBreak;
        @BindView(R.id.tv_lunch_break_hint)
        TextView tvLunchBreakHint;
        @BindView(R.id.tv_working_hours)
        TextView tvWorkingHours;
        @BindView(R.id.tv_working_hours_hint)
        TextView tvWorkingHoursHint;

        public ViewHolder(View view, final ItemClickListener<WorkingDayDTO> onItemClickListener) {
            super(view);
            // Must run before bind, which uses the bound text and image views.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ViewHolder.this.handleClick(onItemClickListener, view);
                }
            });
        }

        // Clicks are only forwarded while the adapter is in edit mode
        private void handleClick(ItemClickListener onItemClickListener, View view) {
            if (onItemClickListener != null && WorkingHoursRecyclerAdapter.this.editMode) {
                // Only the day is passed; the other two listener arguments are always null here.
                onItemClickListener.onItemClick(this.workingDay, null, null);
            }
        }

        void bind(WorkingDayDTO workingDayDTO) {
            this.workingDay = workingDayDTO;
            this.tvDayOfWeek.setText(this.tvDayOfWeek.getContext().getString(this.workingDay.getWeekDay().getmShortNameResId()));
            this.tvDayOfWeek.setBackgroundResource(this.workingDay.getWorkingDayType().getmBackgroundResId());
            this.tvWorkingHoursHint.setText(this.workingDay.getWorkingDayType().getmHintResId());
            // 0 is View.VISIBLE and 8 is View.GONE, so the edit icon takes no space outside edit
            // mode.
            this.ivDayRedact.setVisibility(WorkingHoursRecyclerAdapter.this.editMode ? 0 : 8);
            // A non-working day jumps to the end, where the hours, lunch hint and lunch text are
            // all hidden; the day-type hint above is still set.
            if (this.workingDay.isDayWorking()) {
                if (this.workingDay.getWorkingTime() != null) {
                    // The time is prefixed with a dash; a null working time leaves the hours field
                    // empty but visible.
                    this.tvWorkingHours.setText(String.valueOf("- " + this.workingDay.getWorkingTime()));
                } else {
                    this.tvWorkingHours.setText("");
                }
                // The lunch hint and text are shown or hidden together, so a working day without
                // lunch shows only its hours.
                if (this.workingDay.getLunchTime() != null) {
                    this.tvLunchBreak.setText(String.valueOf("- " + this.workingDay.getLunchTime()));
                    this.tvLunchBreakHint.setVisibility(0);
                    this.tvLunchBreak.setVisibility(0);
                } else {
                    this.tvLunchBreakHint.setVisibility(8);
                    this.tvLunchBreak.setVisibility(8);
                }
                // Reset to visible because a reused row may last have shown a non-working day with
                // the hours hidden.
                this.tvWorkingHours.setVisibility(0);
                return;
            }
            this.tvWorkingHours.setVisibility(8);
            this.tvLunchBreakHint.setVisibility(8);
            this.tvLunchBreak.setVisibility(8);
        }
    }
}
