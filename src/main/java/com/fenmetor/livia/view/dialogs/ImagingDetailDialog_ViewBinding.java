/*
 * Assigns the four views of the imaging detail layout to ImagingDetailDialog's fields, checking
 * that each exists and has the declared type, and nulls those fields on unbind. There are no click
 * handlers, so unbind only releases view references.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImagingDetailDialog_ViewBinding implements Unbinder {
  private ImagingDetailDialog target;

  public ImagingDetailDialog_ViewBinding(ImagingDetailDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvLabName = Utils.findRequiredViewAsType(source, R.id.tv_lab_name, "field 'tvLabName'", TextView.class);
    target.ivLabImage = Utils.findRequiredViewAsType(source, R.id.iv_lab_image, "field 'ivLabImage'", ImageView.class);
    target.tvLabPhone = Utils.findRequiredViewAsType(source, R.id.tv_lab_phone, "field 'tvLabPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ImagingDetailDialog target = this.target;
    // target is copied to a local before this.target is cleared, so the fields can still be nulled
    // afterwards; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvLabName = null;
    target.ivLabImage = null;
    target.tvLabPhone = null;
  }
}
