/*
 * Connects CreateNewDoctorEventTypeAppointmentFragment to its inflated layout. The constructor
 * first lets the parent binding handle the inherited views, then looks up each of this fragment's
 * views by id, stores it in the matching target field, and attaches click listeners that call the
 * fragment's showUserProfile and save. unbind reverses this: it clears the fields and listeners
 * and then hands over to the parent, and it may run only once per binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment_ViewBinding;

public class CreateNewDoctorEventTypeAppointmentFragment_ViewBinding extends CreateNewDoctorEventAnyTypeFragment_ViewBinding {
  /**
   * Held only until unbind; a null value here marks bindings that have already been cleared.
   */
  private CreateNewDoctorEventTypeAppointmentFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View viewIttPatient;

  private View viewBtnBottomSave;

  public CreateNewDoctorEventTypeAppointmentFragment_ViewBinding(
      CreateNewDoctorEventTypeAppointmentFragment target, View source) {
    // The parent binds the inherited fields before this class touches its own.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws as soon as an id is absent from the layout or has the wrong view
    // type, so any layout edit must keep every id listed here.
    target.ivClinicAvatar = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'ivClinicAvatar'", ImageView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.ivAPPOINTMENTtYPE = Utils.findRequiredViewAsType(source, R.id.iv_appointment_type, "field 'ivAPPOINTMENTtYPE'", ImageView.class);
    target.tvAppointmentType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_type, "field 'tvAppointmentType'", TextView.class);
    target.tvAppointmentTypeMessage = Utils.findRequiredViewAsType(source, R.id.tv_appointment_type_message, "field 'tvAppointmentTypeMessage'", TextView.class);
    target.ivPaymenType = Utils.findRequiredViewAsType(source, R.id.iv_payment_type, "field 'ivPaymenType'", ImageView.class);
    target.rlPaymentType = Utils.findRequiredViewAsType(source, R.id.rl_payment_type, "field 'rlPaymentType'", RelativeLayout.class);
    target.tvPaymenType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymenType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itt_patient, "method 'showUserProfile'");
    viewIttPatient = view;
    // The debouncing listener drops taps that come right after another click, so a quick double
    // tap cannot open the profile or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_save, "method 'save'");
    viewBtnBottomSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    CreateNewDoctorEventTypeAppointmentFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClinicAvatar = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.ivDate = null;
    target.tvDateValue = null;
    target.ivTime = null;
    target.tvTimeValue = null;
    target.ivAPPOINTMENTtYPE = null;
    target.tvAppointmentType = null;
    target.tvAppointmentTypeMessage = null;
    target.ivPaymenType = null;
    target.rlPaymentType = null;
    target.tvPaymenType = null;
    target.tvPayType = null;

    // Removing the listeners means the detached views no longer refer back to the fragment through
    // these callbacks.
    viewIttPatient.setOnClickListener(null);
    viewIttPatient = null;
    viewBtnBottomSave.setOnClickListener(null);
    viewBtnBottomSave = null;

    // The parent is cleared last, after this class's own fields.
    super.unbind();
  }
}
