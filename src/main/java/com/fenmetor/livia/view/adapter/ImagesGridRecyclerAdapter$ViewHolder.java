/*
 * Holds the image view that the matching binding class fills from the iv_item_image id of the item
 * view.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class ImagesGridRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_item_image)
  ImageView imageView;

  protected ImagesGridRecyclerAdapter$ViewHolder() {
    super(null);
  }
}
