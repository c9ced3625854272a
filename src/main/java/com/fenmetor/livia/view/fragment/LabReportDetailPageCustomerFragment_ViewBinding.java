/*
 * Connects the fragment's view fields and its two click handlers to an inflated layout, and
 * releases them again. The constructor looks up each view by id in the source view and assigns it
 * to the fragment field. For the test label and the view-labs row it also attaches a
 * DebouncingOnClickListener that calls onClickTestDownload or onClickViewLabs. unbind nulls every
 * field and detaches both listeners, and it may run only once per binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class LabReportDetailPageCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is what makes a second unbind fail.
   */
  private LabReportDetailPageCustomerFragment target;

  /**
   * Kept only so unbind can remove the click listener from the test label.
   */
  private View testLabelView;

  /**
   * Kept only so unbind can remove the click listener from the view-labs row.
   */
  private View labsView;

  public LabReportDetailPageCustomerFragment_ViewBinding(
      final LabReportDetailPageCustomerFragment fragment, View source) {
    this.target = fragment;
    View view;
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    fragment.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
    fragment.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    fragment.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    fragment.ivDocImage = Utils.findRequiredViewAsType(source, R.id.iv_doc_image, "field 'ivDocImage'", ImageView.class);
    // The view is found once and used both for the field cast and for the click listener; the
    // description string names the field and method and is used in lookup error messages.
    view = Utils.findRequiredView(source, R.id.tv_test_label, "field 'tvTestLabel' and method 'onClickTestDownload'");
    fragment.tvTestLabel = Utils.castView(view, R.id.tv_test_label, "field 'tvTestLabel'", TextView.class);
    testLabelView = view;
    // The debouncing listener lets one click through and ignores further clicks until it re-arms,
    // so a fast double tap does not start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClickTestDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view_labs, "field 'rlViewLabs' and method 'onClickViewLabs'");
    fragment.rlViewLabs = Utils.castView(view, R.id.rl_view_labs, "field 'rlViewLabs'", RelativeLayout.class);
    labsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClickViewLabs();
      }
    });
    fragment.rlAppointmentFor = Utils.findRequiredViewAsType(source, R.id.rl_appointment_for, "field 'rlAppointmentFor'", RelativeLayout.class);
    fragment.tvAppointmentFor = Utils.findRequiredViewAsType(source, R.id.tv_lable_appointment_for, "field 'tvAppointmentFor'", TextView.class);
    fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    fragment.tvBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_name, "field 'tvBeneficiaryName'", TextView.class);
    fragment.tvRelationshipDependent = Utils.findRequiredViewAsType(source, R.id.tv_relationship_dependent, "field 'tvRelationshipDependent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabReportDetailPageCustomerFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvRequestNumber = null;
    target.tvDateTime = null;
    target.tvDoctorName = null;
    target.ivDocImage = null;
    target.tvTestLabel = null;
    target.rlViewLabs = null;
    target.rlAppointmentFor = null;
    target.tvAppointmentFor = null;
    target.ivAvatar = null;
    target.tvBeneficiaryName = null;
    target.tvRelationshipDependent = null;

    // Listeners are detached before the stored views are dropped, so the views keep no reference
    // to the fragment.
    testLabelView.setOnClickListener(null);
    testLabelView = null;
    labsView.setOnClickListener(null);
    labsView = null;
  }
}
