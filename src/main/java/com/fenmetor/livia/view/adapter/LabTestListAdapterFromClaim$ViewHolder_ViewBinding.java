/*
 * Binds the three row views of LabTestListAdapterFromClaim.ViewHolder by id from the row view, and
 * clears them again on unbind. The constructor fills the holder's fields. unbind nulls those
 * fields and drops the holder reference, so a second unbind call throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class LabTestListAdapterFromClaim$ViewHolder_ViewBinding implements Unbinder {
  private LabTestListAdapterFromClaim.ViewHolder target;

  @UiThread
  public LabTestListAdapterFromClaim$ViewHolder_ViewBinding(LabTestListAdapterFromClaim.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent from the layout or if the view found
    // there is of another type.
    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabTestListAdapterFromClaim.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewHolder = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
