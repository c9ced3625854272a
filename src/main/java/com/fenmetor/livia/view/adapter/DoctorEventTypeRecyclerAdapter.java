/*
 * Binds doctor events to item_doctor_event rows through BaseRecyclerAdapter. Each holder keeps its
 * bound event and wires four inputs: click, long press, approve and decline. Approve and decline
 * go through changeStatus, which hands statusListener the event, the chosen status and the current
 * adapter position. The adapter never changes the event itself; updateItem lets the caller redraw
 * that row afterwards. showDate and showStatusActions are fixed at construction and read on each
 * bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Doctor events (appointments): who, when and the status. A tap goes to the click listener and a
 * long press to the long-click listener. With status actions on, an event waiting for the doctor
 * offers approve and decline buttons, reported to the status listener with the row position.
 */
public class DoctorEventTypeRecyclerAdapter extends BaseRecyclerAdapter<DoctorEvent, DoctorEventTypeRecyclerAdapter.ViewHolder> {

    /**
     * Receives approve and decline choices. It may be null, which makes those buttons do nothing.
     */
    private final OnEventStatusListener statusListener;
    private final ItemClickListener<DoctorEvent> longClickListener;
    /**
     * When true, the time is preceded by a date in the date_pattern format. When false, only HH:mm
     * shows.
     */
    private final boolean showDate;
    private final boolean showStatusActions;

    public DoctorEventTypeRecyclerAdapter(ItemClickListener<DoctorEvent> clickListener, OnEventStatusListener statusListener,
                                          ItemClickListener<DoctorEvent> longClickListener, boolean showDate, boolean showStatusActions) {
        super(clickListener);
        this.statusListener = statusListener;
        this.longClickListener = longClickListener;
        this.showDate = showDate;
        this.showStatusActions = showStatusActions;
    }

    /**
     * Redraws the row at position.
     */
    public void updateItem(int position) {
        // Lets the caller rebind one row, for example after it changes the status of an event
        // reported through onStatusChanged.
        notifyItemChanged(position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_doctor_event;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public interface OnEventStatusListener {
        /**
         * position is the adapter position read at tap time.
         */
        void onStatusChanged(DoctorEvent event, DoctorEventTypeStatus status, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvDate;
        private final TextView tvStatus;
        private final Button btnApprove;
        private final Button btnDecline;
        private DoctorEvent item;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvDate = view.findViewById(R.id.tv_date);
            tvStatus = view.findViewById(R.id.tv_status);
            btnApprove = view.findViewById(R.id.btn_approve);
            btnDecline = view.findViewById(R.id.btn_decline);
            view.setOnClickListener(v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, null);
                }
            });
            // Returns true only when the long press was passed on, so otherwise it stays
            // unconsumed.
            view.setOnLongClickListener(v -> {
                if (longClickListener != null && item != null) {
                    longClickListener.onItemClick(item, v, null);
                    return true;
                }
                return false;
            });
            btnApprove.setOnClickListener(v -> changeStatus(DoctorEventTypeStatus.APPROVED));
            // The declined status comes from getDeclinedStatus(). If that returns null,
            // changeStatus drops the tap.
            btnDecline.setOnClickListener(v -> changeStatus(DoctorEventTypeStatus.getDeclinedStatus()));
        }

        private void changeStatus(DoctorEventTypeStatus status) {
            // Ignores the tap when there is no listener, no bound event or no status.
            if (statusListener != null && item != null && status != null) {
                statusListener.onStatusChanged(item, status, getAdapterPosition());
            }
        }

        void bind(DoctorEvent item) {
            this.item = item;
            if (item == null) {
                return;
            }
            // The name falls back in order: user name, then clinic name, then description.
            tvName.setText(item.userName() != null ? item.userName() : item.clinicName() != null ? item.clinicName() : item.description());
            // Hidden when the event has no start date, and the text is then left untouched.
            tvDate.setVisibility(item.fromDate() != null ? View.VISIBLE : View.GONE);
            if (item.fromDate() != null) {
                // With showDate and a date_pattern of P, the pattern is "P HH:mm"; without
                // showDate it is just "HH:mm". fromDateWithTime is formatted when set, otherwise
                // fromDate.
                tvDate.setText(new SimpleDateFormat((showDate ? tvDate.getResources().getString(R.string.date_pattern) + " " : "") + "HH:mm",
                        Locale.getDefault()).format(item.fromDateWithTime() != null ? item.fromDateWithTime() : item.fromDate()));
            }
            DoctorEventTypeStatus status = item.eventTypeStatus();
            // A null status clears the text.
            if (status != null) {
                tvStatus.setText(status.getStatusNameResId());
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), status.getColorResId()));
            } else {
                tvStatus.setText(null);
            }
            // The buttons show only when actions are enabled and the event is WAITING_FROM_DOCTOR,
            // so an approved or declined event loses them once it is rebound.
            int actions = showStatusActions && status == DoctorEventTypeStatus.WAITING_FROM_DOCTOR ? View.VISIBLE : View.GONE;
            btnApprove.setVisibility(actions);
            btnDecline.setVisibility(actions);
        }
    }
}
