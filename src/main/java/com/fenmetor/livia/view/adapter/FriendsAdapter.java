/*
 * Lists phone contacts with their name, number and a circular photo, and reports a tap on a row to
 * the click listener given to the constructor. BaseRecyclerAdapter keeps that listener as
 * itemClickListener and provides items through getItem. onCreateViewHolder passes the listener
 * into each ViewHolder, and onBindViewHolder gives the holder the contact at its position. The
 * holder keeps the contact from its latest bind, so after a recycled row is rebound a tap reports
 * the contact now shown, not the one shown when the holder was created.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.ImageLoader;

public class FriendsAdapter extends BaseRecyclerAdapter<PhoneContact, FriendsAdapter.ViewHolder> {

    public FriendsAdapter(ItemClickListener<PhoneContact> clickListener) {
        super(clickListener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, this.itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped and nothing is bound.
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_friends;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_friend_name)
        TextView mTitleTextView;

        @BindView(R.id.tv_phone)
        TextView mPhoneTextView;

        @BindView(R.id.ic_photo)
        ImageView mImageView;

        /**
         * Replaced on every bind. Until the first bind it is null, and a tap then reports null.
         */
        private PhoneContact contact;

        ViewHolder(View itemView, ItemClickListener<PhoneContact> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The click handler is set once per holder and reads contact when the tap happens, so
            // it does not need to be set again on each bind.
            itemView.setClickable(true);
            itemView.setOnClickListener(v -> onItemClick(clickListener, v));
        }

        private void onItemClick(ItemClickListener clickListener, View v) {
            if (clickListener != null) {
                // Only the contact is passed; the view and third argument are null.
                clickListener.onItemClick(contact, null, null);
            }
        }

        void bind(PhoneContact contact) {
            this.contact = contact;

            mTitleTextView.setText(contact.contactName());
            mPhoneTextView.setText(this.contact.phoneNumber());

            // iconUri is loaded into the photo view and cropped to a circle.
            ImageLoader.loadCircularImage(mImageView.getContext(), mImageView, contact.iconUri());
        }
    }
}
