/*
 * Holds the three views of a payment method row, which its binding class fills in; the constructor
 * passes no item view to the superclass.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class PaymentMethodAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_payment_name)
    TextView mTitleTextView;

    @BindView(R.id.ic_payment)
    ImageView mIconImageView;

    @BindView(R.id.iv_payment)
    ImageView mPaymentCheckBox;

    protected PaymentMethodAdapter$ViewHolder() {
        super(null);
    }
}
