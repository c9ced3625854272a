/*
 * Shows DoctorEventType values as rows, each an ImageTextTextView that carries the type's name and
 * green icon. The three BaseRecyclerAdapter hooks work together: every view type maps to one row
 * layout, each new holder gets the adapter's click listener, and binding passes the item at the
 * given index to the holder. A tap on a row hands the holder's most recently bound event type to
 * that listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

public class CreateNewDoctorEventRecyclerAdapter extends BaseRecyclerAdapter<DoctorEventType, CreateNewDoctorEventRecyclerAdapter.ViewHolder> {

    public CreateNewDoctorEventRecyclerAdapter(ItemClickListener<DoctorEventType> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int index, int type) {
        if (holder != null) {
            holder.bind(getItem(index));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, final int type) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_image_text_text_view;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itt_item)
        ImageTextTextView imageTextTextView;

        private DoctorEventType eventType;

        public ViewHolder(View itemView, final ItemClickListener<DoctorEventType> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda reads eventType at tap time, so a reused holder reports whatever type it
            // was last bound to.
            itemView.setOnClickListener(view -> dispatchClick(listener, view));
        }

        private void dispatchClick(ItemClickListener<DoctorEventType> listener, View view) {
            if (listener != null) {
                // Only the event type is passed; the other two arguments are always null.
                listener.onItemClick(eventType, null, null);
            }
        }

        public void bind(DoctorEventType eventType) {
            this.eventType = eventType;
            // A null type still replaces the stored field, but the label and icon from the row's
            // earlier bind stay on screen.
            if (eventType != null) {
                imageTextTextView.setLabelText(imageTextTextView.getContext().getString(this.eventType.getTypeNameResId()));
                imageTextTextView.setLeftDrawable(
                        imageTextTextView.getContext().getResources()
                                .getDrawable(
                                        this.eventType.getIconGreenResId()
                                )
                );
            }

        }
    }
}
