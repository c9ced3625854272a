/*
 * Binds the shown-image row's image and delete icon to their holder fields and clears both on
 * unbind. Each lookup requires an ImageView at its id; unbind nulls the target before the fields,
 * and a repeated unbind throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class UploadClaimFormAdapter$ViewHolderShowImage_ViewBinding implements Unbinder {
  private UploadClaimFormAdapter$ViewHolderShowImage target;

  public UploadClaimFormAdapter$ViewHolderShowImage_ViewBinding(
      UploadClaimFormAdapter$ViewHolderShowImage target, View source) {
    this.target = target;

    target.ivAddedImage = Utils.findRequiredViewAsType(source, R.id.iv_added_image, "field 'ivAddedImage'", ImageView.class);
    // The delete icon is required as well, so every layout used with this holder must contain
    // iv_delete.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadClaimFormAdapter$ViewHolderShowImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddedImage = null;
    target.ivDelete = null;
  }
}
