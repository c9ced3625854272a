/*
 * Connects a RouteOfAdminSpinnerAdapter.Holder to its row layout. The constructor looks up the
 * single required TextView in the given root view and stores it in the holder, and unbind() clears
 * that field again.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RouteOfAdminSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private RouteOfAdminSpinnerAdapter.Holder target;

  public RouteOfAdminSpinnerAdapter$Holder_ViewBinding(RouteOfAdminSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteOfAdminSpinnerAdapter.Holder target = this.target;
    // A second unbind() fails here because the first call already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
