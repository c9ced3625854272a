/*
 * Shows a list of phone strings, each row pairing the number with one label fixed for the whole
 * adapter at construction. A row tap passes the number, the tapped view and that label to the
 * listener, and rows bound to null ignore taps.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;

/**
 * Phone numbers under a common label; a tap goes to the listener with the number and the label.
 */
public class PhonesRecyclerAdapter extends BaseRecyclerAdapter<String, PhonesRecyclerAdapter.ViewHolder> {

    /**
     * Final and shared by every row and by every click, so a different label needs a new adapter.
     */
    private final String label;

    public PhonesRecyclerAdapter(ItemClickListener<String> itemClickListener, String label) {
        super(itemClickListener);
        this.label = label;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_phone;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvLabel;
        private final TextView tvPhone;
        private String phone;

        ViewHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.tv_label);
            tvPhone = view.findViewById(R.id.tv_phone);
            view.setOnClickListener(v -> {
                if (itemClickListener != null && phone != null) {
                    itemClickListener.onItemClick(phone, v, label);
                }
            });
        }

        void bind(String phone) {
            this.phone = phone;
            // A null phone still shows the label, with an empty number text and taps ignored.
            tvLabel.setText(label);
            tvPhone.setText(phone);
        }
    }
}
