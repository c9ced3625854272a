/*
 * Shows customers as patient rows, counting only customers not marked temporary. It creates one
 * holder per row from a fixed layout and hands each holder the item at its position. The holder
 * fills name, phone, photo and badges, and the waitingStatus flag passed to the adapter's
 * constructor is copied into each holder and decides which badges can appear. Row, thanks and
 * delete taps all go to one listener, with the tapped view as the second argument.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.utils.ImageLoader;

public class PatientsRecyclerAdapter extends BaseRecyclerAdapter<Customer, PatientsRecyclerAdapter.ViewHolder> {

    /**
     * Copied into every holder; when false, the approval text, the delete icon and the thanks
     * label stay hidden.
     */
    private boolean showWaitingStatus;


    public PatientsRecyclerAdapter(boolean showWaitingStatus,ItemClickListener<Customer> listener) {
        super(listener);
        this.showWaitingStatus = showWaitingStatus;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int positionLocal) {
        if(holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {

        return new ViewHolder(view, itemClickListener,showWaitingStatus);
    }

    // Only customers that are not temporary are counted.
    @Override
    public int getItemCount() {
        // A null list counts as zero. Example: isTemp values true, null, false give a count of 2,
        // since null is treated like false.
        if (items != null) {
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isTemp() == null || (items.get(i).isTemp() != null && !items.get(i).isTemp())) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_patient_updated;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_category_root)
        View vRoot;

        @BindView(R.id.tv_name)
        TextView mTitleTextView;

        @BindView(R.id.tv_phone)
        TextView mPhoneTextView;

        @BindView(R.id.tv_status)
        TextView mStatusTextView;

        @BindView(R.id.tv_status_waiting)
        TextView mStatusTextViewWaiting;


        @BindView(R.id.tv_say_thanks)
        TextView tvSayThanks;

        @BindView(R.id.ic_photo)
        ImageView mImageView;

        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        @BindView(R.id.rl_fav)
        RelativeLayout rlFav;

        /**
         * Read by the click handlers when a tap happens, so a recycled holder reports whichever
         * customer was bound last.
         */
        private Customer customer;

        private ItemClickListener<Customer> listener;

        private boolean showWaitingStatus;


        ViewHolder(View itemView, ItemClickListener<Customer> itemClickListener,boolean showWaitingStatus) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.showWaitingStatus = showWaitingStatus;
            this.listener = itemClickListener;
            itemView.setOnClickListener(view -> onItemClick(itemClickListener, itemView, view));
        }

        private void onItemClick(ItemClickListener itemClickListener, View itemView, View v) {
            if (itemClickListener != null) {
                // The third argument is null in every listener call made by this holder.
                itemClickListener.onItemClick(customer, itemView, null);
            }
        }

        void bind(Customer data) {
            this.customer = data;
            // With null data only the customer field changes: views keep the previous row's
            // content, and a row tap then passes null.
            if (data != null) {
                mTitleTextView.setText(!TextUtils.isEmpty(data.name()) ? customer.name() : "");
                // The phone is the argument of the R.string.phone_code format string; an empty or
                // null phone shows an empty label.
                mPhoneTextView.setText(!TextUtils.isEmpty(customer.phone()) ? mPhoneTextView.getContext().getString(R.string.phone_code, customer.phone()) : "");

                // The general status label is hidden here, though its text is still set further
                // down.
                mStatusTextView.setVisibility(View.GONE);

                // Approval cases, compared ignoring case: "2" shows the delete icon and the
                // decline text, "1" shows the waiting text without the icon, and any other value
                // including null hides both. With the flag off, both are hidden whatever the
                // value.
                if(!showWaitingStatus) {
                    mIvDelete.setVisibility(View.GONE);
                    mStatusTextViewWaiting.setVisibility(View.GONE);
                } else {
                    if(customer.waitingApproval() != null && customer.waitingApproval().equalsIgnoreCase("2")){
                        mIvDelete.setVisibility(View.VISIBLE);
                        mStatusTextViewWaiting.setVisibility(View.VISIBLE);
                        mStatusTextViewWaiting.setText(mStatusTextViewWaiting.getContext().getString(R.string.decline_status));
                    } else if(customer.waitingApproval() != null && customer.waitingApproval().equalsIgnoreCase("1")){
                        mStatusTextViewWaiting.setVisibility(View.VISIBLE);
                        mIvDelete.setVisibility(View.GONE);
                        mStatusTextViewWaiting.setText(mStatusTextViewWaiting.getContext().getString(R.string.waiting_for_acceptence));
                    } else {
                        mIvDelete.setVisibility(View.GONE);
                        mStatusTextViewWaiting.setVisibility(View.GONE);
                    }
                }

                if(customer.isFavourite() != null && customer.isFavourite().equalsIgnoreCase("1")){
                    rlFav.setVisibility(View.VISIBLE);
                }else {
                    rlFav.setVisibility(View.GONE);
                }
                // The thanks label needs both the value "1" and the waiting-status flag.
                if(customer.isThankYouPending() != null && customer.isThankYouPending().equalsIgnoreCase("1") && showWaitingStatus){
                    tvSayThanks.setVisibility(View.VISIBLE);
                }else {
                    tvSayThanks.setVisibility(View.GONE);
                }

                // These handlers are set again on each bind and pass the tapped view itself, so
                // the listener can tell thanks and delete taps from row taps, which pass the item
                // view.
                tvSayThanks.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(customer,tvSayThanks,null);
                    }
                });
                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(customer, mIvDelete , null);
                    }
                });

                // The text comes from the status's string resource id, or is null when no status
                // is set.
                mStatusTextView.setText(customer.status() != null ? mTitleTextView.getContext().getString( customer.status().getNameResId() ) : null);

                ImageLoader.loadCircularImage(mImageView.getContext(), mImageView, customer.photoUrl());

                // Temporary customers get the primary colour background; all others, including a
                // null flag, get white.
                vRoot.setBackgroundColor(ContextCompat.getColor(mTitleTextView.getContext(), customer.isTemp() != null && customer.isTemp() ? R.color.color_primary : R.color.color_white));
            }
        }



    }


}
