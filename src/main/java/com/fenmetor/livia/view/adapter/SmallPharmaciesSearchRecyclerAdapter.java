/*
 * Lists PharmacySmall search results, showing each title with the current search query highlighted
 * by the shared BaseSearchAdapter helper. The click listener is set once per holder in its
 * constructor and reads whichever pharmacy the holder was last bound to, so a tap reports the
 * row's current item.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.PharmacySmall;

public class SmallPharmaciesSearchRecyclerAdapter extends BaseSearchAdapter<PharmacySmall, SmallPharmaciesSearchRecyclerAdapter.ViewHolder> {

    public SmallPharmaciesSearchRecyclerAdapter(BaseRecyclerAdapter.ItemClickListener<PharmacySmall> listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            PharmacySmall pharmacySmall = getItem(position);
            // searchQuery comes from BaseSearchAdapter and is read at bind time, so rows rebound
            // after the query changes pick up the new highlight.
            holder.bind(pharmacySmall, searchQuery);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Reuses the medicine row layout, which must contain tv_title for the binding to succeed.
        return R.layout.item_medicine;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        /**
         * Written by bind() and read by the click handler installed in the constructor, so a tap
         * before the first bind reports null.
         */
        private PharmacySmall pharmacySmall;

        ViewHolder(View itemView, BaseRecyclerAdapter.ItemClickListener<PharmacySmall> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(v -> {
                onItemClick(listener, v);
            });
        }

        private void onItemClick(BaseRecyclerAdapter.ItemClickListener<PharmacySmall> listener, View v) {
            // With no listener, the tap is ignored.
            if (listener != null) {
                listener.onItemClick(pharmacySmall, null, null);
            }
        }

        void bind(PharmacySmall pharmacySmall, String searchQuery) {
            this.pharmacySmall = pharmacySmall;
            BaseSearchAdapter.highlight(mTitleTextView, pharmacySmall.getTitle(), searchQuery);
        }
    }
}
