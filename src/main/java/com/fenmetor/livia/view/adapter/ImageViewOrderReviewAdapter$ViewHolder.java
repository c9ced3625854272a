/*
 * Holds the ImageView that the matching binding class fills from the iv_added_image id of the item
 * view.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class ImageViewOrderReviewAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_added_image)
  ImageView ivAddedImage;

  protected ImageViewOrderReviewAdapter$ViewHolder() {
    super(null);
  }
}
