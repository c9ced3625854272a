/*
 * Row holder for one filter list item, exposing a name label, a container layout and a tick image;
 * the three annotated fields hold null until FilterINsuranceAdapter$ViewHolder_ViewBinding finds
 * them by id in the item view.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class FilterINsuranceAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView mTitleTextView;

    @BindView(R.id.rl_holder)
    RelativeLayout rlHolder;

    @BindView(R.id.iv_tick)
    ImageView ivTick;

    protected FilterINsuranceAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
