/*
 * Holds the title TextView of a procedures list row, which its matching view binding class fills
 * in.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class ProceduresRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_title)
  TextView mTitleTextView;

  protected ProceduresRecyclerAdapter$ViewHolder() {
    super(null);
  }
}
