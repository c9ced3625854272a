/*
 * Binds seven views of LabReportDetailPageDoctorFragment by id from a root view and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type, and stores it on the target. unbind nulls the same fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class LabReportDetailPageDoctorFragment_ViewBinding implements Unbinder {
  private LabReportDetailPageDoctorFragment target;

  public LabReportDetailPageDoctorFragment_ViewBinding(
      LabReportDetailPageDoctorFragment target, View source) {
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
  public void unbind() {
    LabReportDetailPageDoctorFragment target = this.target;
    // A null target means unbind has already run; a repeated call is rejected, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer holds the fragment once unbind
    // finishes.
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
