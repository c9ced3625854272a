/*
 * Lists a doctor's working days, one row per DoctorWorkingDayDTO, showing the weekday short name,
 * a background and hint chosen by the day's type, and for working days the hours, session duration
 * and lunch break. An adapter-wide editable flag, read directly by the non-static inner
 * ViewHolder, decides both whether the edit icon shows and whether row taps reach the item-click
 * listener. setEditable changes that flag and refreshes every row so both effects apply together.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;

public class DoctorWorkingHoursRecyclerAdapter extends BaseRecyclerAdapter<DoctorWorkingDayDTO, DoctorWorkingHoursRecyclerAdapter.ViewHolder> {

    /**
     * Starts false, so rows are read-only and taps are ignored until setEditable(true).
     */
    private boolean editable;

    public DoctorWorkingHoursRecyclerAdapter(ItemClickListener<DoctorWorkingDayDTO> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    public void setEditable(boolean enable){
        editable = enable;
        // A full refresh is needed because each bound row shows the icon state from its last bind.
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_doctor_working_hours_day;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day_of_week)
        TextView tvDayOfWeek;
        @BindView(R.id.tv_working_hours_hint)
        TextView tvWorkingHoursHint;
        @BindView(R.id.tv_working_hours)
        TextView tvWorkingHours;
        @BindView(R.id.tv_lunch_break_hint)
        TextView tvLunchBreakHint;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_lunch_break)
        TextView tvLunchBreak;
        @BindView(R.id.iv_day_of_week_redact)
        ImageView ivDayRedact;


        private DoctorWorkingDayDTO workingDay;

        public ViewHolder(View itemView, ItemClickListener<DoctorWorkingDayDTO> itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onItemClicked(itemClickListener, view));
        }

        /**
         * editable is checked at tap time, so turning editing off stops clicks at once, even
         * before rows rebind.
         */
        private void onItemClicked(ItemClickListener listener, View view) {
            if (listener != null && editable) {
                listener.onItemClick(workingDay, null, null);
            }
        }

        /**
         * workingDay must be non-null because its weekday and type are read straight away; the
         * short name, background and hint come from resource ids those values carry.
         */
        void bind(DoctorWorkingDayDTO workingDay) {
            this.workingDay = workingDay;
            tvDayOfWeek.setText(tvDayOfWeek.getContext().getString(this.workingDay.getWeekDay().getmShortNameResId()));
            tvDayOfWeek.setBackgroundResource(this.workingDay.getWorkingDayType().getmBackgroundResId());
            tvWorkingHoursHint.setText(this.workingDay.getWorkingDayType().getmHintResId());
            ivDayRedact.setVisibility(editable?View.VISIBLE:View.GONE);
            // A non-working day hides the hours, lunch and duration views; the weekday and hint
            // stay visible.
            if(this.workingDay.isDayWorking()){
                if(this.workingDay.getWorkingTime() != null){
                    // Prefixes "- " to the working time's string form; a null time empties the
                    // text but the view is still shown.
                    tvWorkingHours.setText(String.valueOf("- " + this.workingDay.getWorkingTime()));
                } else {
                    tvWorkingHours.setText("");
                }
                if(this.workingDay.getSessionDuration()!=null) {
                    // Joins the session-duration label, the duration value and the minutes label
                    // with spaces; for a duration of 30 that reads as the label, then 30, then the
                    // minutes word.
                    tvDuration.setText(String.valueOf(tvDuration.getContext().
                            getString(R.string.session_duration_hunt) + " " + this.workingDay.getSessionDuration() + " "
                            + tvDuration.getContext().getString(R.string.minutes)));
                    tvDuration.setVisibility(View.VISIBLE);
                } else {
                    tvDuration.setVisibility(View.GONE);
                }
                // Hint and value are shown or hidden together, so a day without a lunch time shows
                // neither.
                if(this.workingDay.getLunchTime() != null){
                    tvLunchBreak.setText(String.valueOf("- " + this.workingDay.getLunchTime()));
                    tvLunchBreakHint.setVisibility(View.VISIBLE);
                    tvLunchBreak.setVisibility(View.VISIBLE);
                } else {
                    tvLunchBreakHint.setVisibility(View.GONE);
                    tvLunchBreak.setVisibility(View.GONE);
                }
                tvWorkingHours.setVisibility(View.VISIBLE);
            } else {
                tvWorkingHours.setVisibility(View.GONE);
                tvLunchBreakHint.setVisibility(View.GONE);
                tvLunchBreak.setVisibility(View.GONE);
                tvDuration.setVisibility(View.GONE);
            }

        }


    }
}
