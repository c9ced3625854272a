/*
 * Connects ProfessionalChildFragment to its inflated layout with ButterKnife. The constructor
 * finds each view by id and stores it in the fragment's matching field. It also installs debounced
 * click listeners that call the fragment's four click methods. unbind reverses this by clearing
 * the fields and listeners, and throws if called a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ProfessionalChildFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProfessionalChildFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View viewInfoOnline;

  private View viewInfoInClinic;

  private View viewNext;

  private View viewAddOther;

  public ProfessionalChildFragment_ViewBinding(final ProfessionalChildFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with a message naming the field when the id is missing or the view has
    // another type, so layout and fields must agree.
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
    target.etQualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'etQualification'", EditText.class);
    target.tvInofficeConsultationFee = Utils.findRequiredViewAsType(source, R.id.tv_inoffice_consultation_fee, "field 'tvInofficeConsultationFee'", TextView.class);
    target.etInofficeConsultationFee = Utils.findRequiredViewAsType(source, R.id.et_inoffice_consultation_fee, "field 'etInofficeConsultationFee'", EditText.class);
    // Clickable views are found once, cast for the field, and the same view gets the listener; the
    // description names both field and method for the failure message.
    view = Utils.findRequiredView(source, R.id.iv_info_online, "field 'ivInfo' and method 'onClickInfo'");
    target.ivInfo = Utils.castView(view, R.id.iv_info_online, "field 'ivInfo'", ImageView.class);
    viewInfoOnline = view;
    // Debounced: a second tap arriving before the first is handled is ignored, so onClickInfo runs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_in_clinic, "field 'ivInClinicInfo' and method 'onClickInfoInClinic'");
    target.ivInClinicInfo = Utils.castView(view, R.id.iv_info_in_clinic, "field 'ivInClinicInfo'", ImageView.class);
    viewInfoInClinic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoInClinic();
      }
    });
    target.tvOnlineConsultationFee = Utils.findRequiredViewAsType(source, R.id.tv_online_consultation_fee, "field 'tvOnlineConsultationFee'", TextView.class);
    target.etOnlineConsultationFee = Utils.findRequiredViewAsType(source, R.id.et_online_consultation_fee, "field 'etOnlineConsultationFee'", EditText.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.rvDoctorSpecielzation = Utils.findRequiredViewAsType(source, R.id.rv_doctor_specielzation, "field 'rvDoctorSpecielzation'", RecyclerView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_other, "field 'ivAddOther' and method 'onViewAddOtherClicked'");
    target.ivAddOther = Utils.castView(view, R.id.iv_add_other, "field 'ivAddOther'", ImageView.class);
    viewAddOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAddOtherClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalChildFragment target = this.target;
    // Reading and clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view be released while the fragment lives on.
    target.tvQualification = null;
    target.etQualification = null;
    target.tvInofficeConsultationFee = null;
    target.etInofficeConsultationFee = null;
    target.ivInfo = null;
    target.ivInClinicInfo = null;
    target.tvOnlineConsultationFee = null;
    target.etOnlineConsultationFee = null;
    target.tvLastTime = null;
    target.rvDoctorSpecielzation = null;
    target.etOther = null;
    target.btnNext = null;
    target.ivAddOther = null;

    // Removing listeners drops the views' references back to the fragment through the click
    // callbacks.
    viewInfoOnline.setOnClickListener(null);
    viewInfoOnline = null;
    viewInfoInClinic.setOnClickListener(null);
    viewInfoInClinic = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewAddOther.setOnClickListener(null);
    viewAddOther = null;
  }
}
