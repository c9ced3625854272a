/*
 * Wires each of the five buttons in the image chooser layout to its own no-argument handler on
 * ImageChooserDialog, and removes those listeners on unbind. Every button is required, so a layout
 * missing any of these ids makes the constructor throw, even for a button that setupDialog later
 * hides. DebouncingOnClickListener drops a click that arrives right after another, so a double tap
 * does not post two events.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImageChooserDialog_ViewBinding implements Unbinder {
  private ImageChooserDialog target;

  private View btnGallery;
  private View btnSignature;
  private View btnChooseFile;
  private View btnPhoto;
  private View btnDelete;

  /**
   * Each button calls a different handler, and all of those handlers end in finishWithResult with
   * that button's id.
   */
  public ImageChooserDialog_ViewBinding(final ImageChooserDialog target, View source) {
    this.target = target;

    btnGallery = Utils.findRequiredView(source, R.id.btn_gallery, "method 'chooseFromGallery'");
    btnGallery.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseFromGallery();
      }
    });
    btnSignature = Utils.findRequiredView(source, R.id.btn_signature, "method 'chooseBtn'");
    btnSignature.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseBtn();
      }
    });
    btnChooseFile = Utils.findRequiredView(source, R.id.btn_choose_file, "method 'openFile'");
    btnChooseFile.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFile();
      }
    });
    btnPhoto = Utils.findRequiredView(source, R.id.btn_photo, "method 'takePhoto'");
    btnPhoto.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhoto();
      }
    });
    btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "method 'deletePhoto'");
    btnDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deletePhoto();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the views are released, so a repeated unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnGallery.setOnClickListener(null);
    btnGallery = null;
    btnSignature.setOnClickListener(null);
    btnSignature = null;
    btnChooseFile.setOnClickListener(null);
    btnChooseFile = null;
    btnPhoto.setOnClickListener(null);
    btnPhoto = null;
    btnDelete.setOnClickListener(null);
    btnDelete = null;
  }
}
