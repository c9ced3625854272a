/*
 * Lists payment types, with each row showing a name from a string resource and a circular icon
 * taken from the type's payment system. The holder keeps the bound type and sends it to the
 * listener on a row tap, with null for both the view and the extra argument.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.utils.ImageLoader;

public class PaymentTypeAdapter extends BaseRecyclerAdapter<PayType, PaymentTypeAdapter.ViewHolder> {

    public PaymentTypeAdapter(ItemClickListener<PayType> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_payment_type;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payment_name)
        TextView mTitleTextView;

        @BindView(R.id.ic_payment)
        ImageView mIconImageView;

        ViewHolder(View itemView, ItemClickListener<PayType> itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            // Taps are reported only when a listener was given; with a null listener the row stays
            // clickable but does nothing.
            itemView.setOnClickListener(view -> {
                onItemClick(itemClickListener, view);
            });
        }

        private void onItemClick(ItemClickListener<PayType> itemClickListener, View itemView) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(payType, null, null);
            }
        }

        /**
         * Set by bind and read at tap time, so a tap reports the type currently shown in the
         * recycled holder.
         */
        private PayType payType;

        void bind(PayType payType) {
            this.payType = payType;
            mTitleTextView.setText(payType.getNameResId());
            // The icon resource comes from the payment system linked to the type, not from the
            // type itself.
            ImageLoader.loadResourceCircular(mIconImageView.getContext(), mIconImageView , this.payType.getPaySystemType().getImageResId() );
        }

    }



}
