/*
 * Holds the divider, icon, arrow and title views of one category row. The fields are
 * package-private so the _ViewBinding class in this package can fill and clear them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class DoctorBookCategoriesRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.v_divider) View divider;
    @BindView(R.id.iv_doctor_category_icon) ImageView ivIcon;
    @BindView(R.id.iv_arrowUp) ImageView ivIconArrow;
    @BindView(R.id.tv_doctor_category_name) TextView mTitleTextView;

    protected DoctorBookCategoriesRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
