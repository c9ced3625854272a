/*
 * Lists DrugProperty entries as plain text rows with no click handling. The base adapter inflates
 * item_drug_property for every row and asks the holder to bind the property at that position; the
 * holder only writes text.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DrugProperty;

public class DrugPropertyAdapter extends BaseRecyclerAdapter<DrugProperty, DrugPropertyAdapter.ViewHolder> {

    public DrugPropertyAdapter() {
        // No item click listener is passed, so rows never report taps.
        super(null);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View layout, int viewType) {
        return new ViewHolder(layout);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_drug_property;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindProperty(getItem(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the property from the latest bind; nothing else in the holder reads it afterwards.
         */
        private DrugProperty property;

        @BindView(R.id.tv_text)
        TextView mTitleTextView;
        @BindView(R.id.tv_hint)
        TextView mHintTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindProperty(DrugProperty property) {
            this.property = property;
            // The property's value fills the title view and its name fills the hint view.
            this.mTitleTextView.setText(this.property.value());
            this.mHintTextView.setText(this.property.name());
        }

    }
}
