/*
 * Shows doctor events as checkable grid cells and keeps one contiguous range of positions checked.
 * The owner sets the range with setSelectedRange, which rebinds every cell. Each bind checks the
 * box when the cell's position lies between the bounds, inclusive. Tapping a cell toggles its box,
 * and the box's change handler reports the event, the new state and the bound position to an
 * OnEventSelectedListener. The base adapter's own item listener is passed as null, so all
 * reporting goes through that selection listener.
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

public class ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter
        extends BaseRecyclerAdapter<DoctorEvent, ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter.ViewHolder> {
    /**
     * Inclusive bounds of the checked range; resetSelection sets both to -1, which no position can
     * fall within.
     */
    private int minPosition, maxPosition;
    private ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.OnEventSelectedListener listener;

    public ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter(
            ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.OnEventSelectedListener listener) {
        super(null);
        this.listener = listener;

    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            // For example, after setSelectedRange(2, 4), positions 2, 3 and 4 bind checked and
            // position 5 binds unchecked.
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
        return R.layout.item_doctor_free_event_grid_with_check_box;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_event_time)
        TextView tvEventTime;
        @BindView(R.id.accb_temp)
        AppCompatCheckBox appCompatCheckBox;

        private DoctorEvent event;
        private ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.OnEventSelectedListener listener;

        public ViewHolder(View itemView, ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.OnEventSelectedListener listener) {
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
            // Only flips the box; the check listener set in bind does the reporting.
            appCompatCheckBox.setChecked(!appCompatCheckBox.isChecked());
        }

        public void bind(DoctorEvent event, int position, boolean isChecked) {
            this.event = event;
            if (event != null) {
                // The listener is removed while the state is restored, so setting the bound
                // checked state does not report a selection change; it is then reattached with
                // this bind's position.
                appCompatCheckBox.setOnCheckedChangeListener(null);
                appCompatCheckBox.setChecked(isChecked);
                appCompatCheckBox.setOnCheckedChangeListener(
                        (buttonView, isCheckedListener) -> notifyCheckChanged(position, buttonView, isCheckedListener));
                if(!TextUtils.isEmpty(this.event.getTime())){
                    tvEventTime.setText(this.event.getTime());
                }
            }
        }
    }
}
