/*
 * Lists free doctor events as checkable rows that show the clinic name plus the time and status,
 * and keeps one inclusive range of positions checked. setSelectedRange stores the bounds and
 * rebinds every row, and each bind checks the row's box when its position is within the bounds.
 * Tapping a row flips its box, and the box's change handler reports the event, its new state and
 * the bound position to the OnEventSelectedListener. The adapter gives its base a null item
 * listener and hands its own listener to each holder.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorEvent;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapterNew
        extends BaseRecyclerAdapter<DoctorEvent, ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder> {
    /**
     * Inclusive range bounds; after resetSelection they are -1, which keeps every position outside
     * the range.
     */
    private int minPosition, maxPosition;
    private OnEventSelectedListener listener;

    public ChoseFromEmptiesDoctorEventsRecyclerAdapterNew(OnEventSelectedListener listener) {
        super(null);
        this.listener = listener;
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position), position, (position <= maxPosition) && (position >= minPosition));
        }
    }

    public void setSelectedRange(int startPosition, int endPosition) {
        this.minPosition = startPosition;
        this.maxPosition = endPosition;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    @Override
    public void resetSelection() {
        super.resetSelection();
        minPosition = -1;
        maxPosition = -1;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_free_appointment_with_check_box;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_clinic_name)
        TextView tvClinicName;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.accb_temp)
        AppCompatCheckBox appCompatCheckBox;

        private DoctorEvent event;
        private OnEventSelectedListener listener;

        public ViewHolder(View itemView, OnEventSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(view -> toggleCheckBox(view));
        }

        private void notifyCheckChanged(int postion, CompoundButton buttonView,
                                        boolean isChecked) {
            if (listener != null) {
                listener.onEventSelected(event, isChecked, postion);
            }
        }

        private void toggleCheckBox(View itemView) {
            appCompatCheckBox.setChecked(!appCompatCheckBox.isChecked());
        }

        public void bind(DoctorEvent event, int position, boolean isChecked) {
            this.event = event;
            if (event != null) {
                // Detaching the listener first keeps the restored checked state from being
                // reported as a selection; the new listener carries this bind's position.
                appCompatCheckBox.setOnCheckedChangeListener(null);
                appCompatCheckBox.setChecked(isChecked);
                appCompatCheckBox.setOnCheckedChangeListener(
                        (buttonView, isCheckedListener) -> notifyCheckChanged(position, buttonView, isCheckedListener));
                tvClinicName.setText(this.event.clinicName());
                if(!TextUtils.isEmpty(this.event.getTime())){
                    // For example, a time of 10:30 and a status string of Free give the hint 10:30
                    // Free; with an empty time the hint is left unchanged.
                    String text = this.event.getTime() + " ";
                    text += tvHint.getContext().getString(this.event.eventTypeStatus().getStatusNameResId());
                    tvHint.setText(text);
                }
            }
        }
    }

    /**
     * Receives each check change of a row: the event bound to that row, whether the row is now
     * checked, and the row's position at bind time. The checkable grid adapter reuses this
     * interface.
     */
    public interface OnEventSelectedListener {
        void onEventSelected(DoctorEvent event, boolean isChecked, int position);
    }
}
