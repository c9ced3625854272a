/*
 * Holds the five views of a payment row (name, number, hint, icon and mark image), which its
 * binding class fills in. The constructor passes no item view to the superclass.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class PaymentsAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_payment_name)
     TextView mTitleTextView;

    @BindView(R.id.tv_payment_number)
     TextView mNumberTextView;

    @BindView(R.id.tv_hint)
     TextView mHintTextView;

    @BindView(R.id.ic_payment)
     ImageView mIconImageView;

    @BindView(R.id.iv_mark)
    ImageView mMarkImageView;

    protected PaymentsAdapter$ViewHolder() {
        super(null);
    }
}
