/*
 * Binds the add-image row's ImageView to its holder field and clears it on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class UploadClaimFormAdapter$ViewHolderAddImage_ViewBinding implements Unbinder {
  private UploadClaimFormAdapter$ViewHolderAddImage target;

  public UploadClaimFormAdapter$ViewHolderAddImage_ViewBinding(
      UploadClaimFormAdapter$ViewHolderAddImage target, View source) {
    this.target = target;

    // Throws if iv_add_image is missing from the source view or is not an ImageView.
    target.ivAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadClaimFormAdapter$ViewHolderAddImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddImage = null;
  }
}
