/*
 * Finds nine child views by resource id under the given root and stores them in the matching
 * fields of an ImageRequestListCustomerAdapter.ViewHolder, then nulls them again on unbind. All
 * lookups happen in the constructor, and each instance may be unbound only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImageRequestListCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ImageRequestListCustomerAdapter.ViewHolder target;

  public ImageRequestListCustomerAdapter$ViewHolder_ViewBinding(ImageRequestListCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class; the quoted
    // field name appears only in the error raised when the view is missing or has another type.
    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDocName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.buttonViewReport = Utils.findRequiredViewAsType(source, R.id.button_view_report, "field 'buttonViewReport'", Button.class);
    target.downloadTest = Utils.findRequiredViewAsType(source, R.id.button_download_test, "field 'downloadTest'", Button.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageRequestListCustomerAdapter.ViewHolder target = this.target;
    // Finding target already null means unbind ran before, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views of the old layout.
    target.llViewHolder = null;
    target.tvDocName = null;
    target.tvDateTime = null;
    target.tvRequestNumber = null;
    target.tvTestName = null;
    target.tvStatus = null;
    target.buttonViewReport = null;
    target.downloadTest = null;
    target.ivRedDot = null;
  }
}
