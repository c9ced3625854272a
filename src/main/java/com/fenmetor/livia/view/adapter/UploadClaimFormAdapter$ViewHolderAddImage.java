/*
 * Holds the image view of a row that starts adding an image, with the field exposed publicly for
 * access from outside the holder.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class UploadClaimFormAdapter$ViewHolderAddImage extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_add_image)
  public ImageView ivAddImage;

  /**
   * Passes a null item view to the superclass; the field is filled through its binding class.
   */
  protected UploadClaimFormAdapter$ViewHolderAddImage() {
    super(null);
  }
}
