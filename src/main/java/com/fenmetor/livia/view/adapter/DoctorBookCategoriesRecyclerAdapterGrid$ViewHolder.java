/*
 * Holds the views of one category grid cell: the same divider, icon, arrow and title as the list
 * row, plus the LinearLayout mllViewHolder. All are package-private for the binding class.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.v_divider) View divider;
    @BindView(R.id.iv_doctor_category_icon) ImageView ivIcon;
    @BindView(R.id.iv_arrowUp) ImageView ivIconArrow;
    @BindView(R.id.tv_doctor_category_name) TextView mTitleTextView;

    @BindView(R.id.ll_self_collect_type)
    LinearLayout mllViewHolder;

    protected DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder(View itemView) {
        super(itemView);
    }
}
