/*
 * Holds a row's specialisation name label and image, with ids given by ButterKnife annotations.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class SpecializationAdapterForClinic$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_insurance_name)
    TextView tvSpeName;
    @BindView(R.id.iv_image)
    ImageView ivImage;


    /**
     * This constructor does not bind the fields, so they stay null until a binding assigns them.
     */
    protected SpecializationAdapterForClinic$ViewHolder(View itemView) {
        super(itemView);
    }
}
