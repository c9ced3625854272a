/*
 * Wires the doctor detail fragment's seven annotated view fields to the views with matching ids
 * under the given root, and clears them on unbind. Utils.findRequiredViewAsType throws when an id
 * is missing or the view has another type, so the layout must contain all seven.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImagingReportDetailPageDoctorFragment_ViewBinding implements Unbinder {
  private ImagingReportDetailPageDoctorFragment target;

  @UiThread
  public ImagingReportDetailPageDoctorFragment_ViewBinding(ImagingReportDetailPageDoctorFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivDocImage = Utils.findRequiredViewAsType(source, R.id.iv_doc_image, "field 'ivDocImage'", ImageView.class);
    target.tvTestLabel = Utils.findRequiredViewAsType(source, R.id.tv_test_label, "field 'tvTestLabel'", TextView.class);
    target.tvRelationShip = Utils.findRequiredViewAsType(source, R.id.tv_relationship_dependent_doc, "field 'tvRelationShip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagingReportDetailPageDoctorFragment target = this.target;
    // Unbinding works once: target is nulled before the fields are cleared, so a second call
    // throws. Clearing the fields stops the fragment from keeping views from a destroyed layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvRequestNumber = null;
    target.tvDateTime = null;
    target.tvDoctorName = null;
    target.ivDocImage = null;
    target.tvTestLabel = null;
    target.tvRelationShip = null;
  }
}
