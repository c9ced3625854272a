/*
 * Fills and later clears the single ivAddedImage field of an
 * ImageViewOrderReviewAdapter$ViewHolder, looking the view up by id under the given root view.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImageViewOrderReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageViewOrderReviewAdapter$ViewHolder target;

  public ImageViewOrderReviewAdapter$ViewHolder_ViewBinding(ImageViewOrderReviewAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming ivAddedImage if the layout lacks this id or the view found is not
    // an ImageView.
    target.ivAddedImage = Utils.findRequiredViewAsType(source, R.id.iv_added_image, "field 'ivAddedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewOrderReviewAdapter$ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddedImage = null;
  }
}
