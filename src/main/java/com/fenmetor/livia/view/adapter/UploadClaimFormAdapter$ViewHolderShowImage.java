/*
 * Holds the two image views of a row that shows an added image: the image itself and a delete
 * icon, both filled through the matching binding class.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class UploadClaimFormAdapter$ViewHolderShowImage extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_added_image)
  ImageView ivAddedImage;

  @BindView(R.id.iv_delete)
  ImageView ivDelete;

  /**
   * Passes a null item view to the superclass; the fields are assigned only by the binding.
   */
  protected UploadClaimFormAdapter$ViewHolderShowImage() {
    super(null);
  }
}
