/*
 * Shows Customer entries as horizontal rows with a name and a circular photo, all from one layout.
 * onCreateViewHolder builds a static ViewHolder that forwards row clicks with the bound customer,
 * and onBindViewHolder passes each item to its bind.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.utils.ImageLoader;

public class PatientsHorizontalRecyclerAdapter extends BaseRecyclerAdapter<Customer, PatientsHorizontalRecyclerAdapter.ViewHolder> {


    public PatientsHorizontalRecyclerAdapter(BaseRecyclerAdapter.ItemClickListener<Customer> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            Customer item = getItem(position);
            viewHolder.bind(item);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_patient_horizontal;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTitleTextView;
        @BindView(R.id.ic_photo)
        ImageView mImageView;

        /**
         * Customer from the last bind, handed to the click listener. It is null before the first
         * bind or after a null item.
         */
        private Customer customer;

        ViewHolder(View itemView, BaseRecyclerAdapter.ItemClickListener<Customer> itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(view -> onItemClick(itemClickListener, view));
        }

        /**
         * The click is forwarded with a null view and a null tag, and is ignored when there is no
         * listener.
         */
        private void onItemClick(ItemClickListener itemClickListener, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(customer, null, null);
            }
        }

        void bind(Customer customer) {
            // A null customer is stored but leaves the name and the photo from the previous bind
            // on screen.
            this.customer = customer;
            if (customer != null) {
                // An empty or null name is shown as an empty string, so a recycled row never keeps
                // the previous customer's name.
                mTitleTextView.setText(!TextUtils.isEmpty(customer.name()) ? this.customer.name() : "");
                ImageLoader.loadCircularImage(mImageView.getContext(), mImageView, this.customer.photoUrl());
            }
        }

    }
}
