/*
 * Connects PhotoFullScreenFragment to its layout. The constructor finds the iv_picture view as a
 * PhotoView and stores it in the fragment's field. unbind clears that field once and throws
 * IllegalStateException if it is called a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoFullScreenFragment_ViewBinding implements Unbinder {
  private PhotoFullScreenFragment target;

  public PhotoFullScreenFragment_ViewBinding(PhotoFullScreenFragment target, View source) {
    this.target = target;

    target.mPictureImageView = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mPictureImageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoFullScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictureImageView = null;
  }
}
