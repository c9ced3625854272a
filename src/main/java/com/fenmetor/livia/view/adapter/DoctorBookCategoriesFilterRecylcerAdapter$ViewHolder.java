/*
 * Holds the selection image and title of one category filter row; the fields are package-private
 * so the binding class in this package can assign them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field can stay null, because its lookup is optional.
     */
    @BindView(R.id.iv_selected) ImageView mPaymentCheckBox;
    @BindView(R.id.tv_doctor_category_name) TextView mTitleTextView;

    protected DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
