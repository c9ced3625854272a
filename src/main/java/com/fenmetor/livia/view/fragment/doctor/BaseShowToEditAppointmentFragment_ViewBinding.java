/*
 * Binds the views and click handlers of BaseShowToEditAppointmentFragment in the ButterKnife
 * style. The constructor first lets the parent binding bind the inherited views. It then looks up
 * each view by id in source, stores it in the fragment's fields and wires four clickable views to
 * fragment methods. unbind reverses this: it clears this binding's target, nulls every field it
 * set, removes the four click listeners and only then calls the parent's unbind. A binding serves
 * one bind/unbind cycle, and a second unbind throws.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseShowToEditAppointmentFragment_ViewBinding extends ShowToEditDoctorEventAnyTypeFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private BaseShowToEditAppointmentFragment target;

  /**
   * Clickable views are kept here as well as on the fragment, so unbind can still remove their
   * listeners after the fragment's fields are cleared. The patient and clinic rows have no
   * fragment field at all.
   */
  private View viewApprove;

  private View viewReschedule;

  private View viewPatient;

  private View viewClinic;

  public BaseShowToEditAppointmentFragment_ViewBinding(
      final BaseShowToEditAppointmentFragment target, View source) {
    // The parent binding runs first, so inherited fields are set before this class binds its own.
    // unbind clears them in the opposite order.
    super(target, source);

    this.target = target;

    // A required lookup throws an IllegalStateException naming the field when the id is not in the
    // layout. A layout that lacks any of these views therefore fails at bind time rather than
    // later.
    target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    View view;
    // The view is found once and used twice: it is cast into btnApprove and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_approve, "method 'approve'");
    target.btnApprove = Utils.castView(view, R.id.btn_approve, "field 'btnApprove'", Button.class);
    viewApprove = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its next posted
    // task, so a quick double tap calls approve only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.approve();
      }
    });
    target.btnDecline = Utils.findRequiredViewAsType(source, R.id.btn_decline, "field 'btnDecline'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_reschedule, "field 'btnReschedule' and method 'reschedule'");
    target.btnReschedule = Utils.castView(view, R.id.btn_reschedule, "field 'btnReschedule'", Button.class);
    viewReschedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reschedule();
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.ilComment = Utils.findRequiredViewAsType(source, R.id.il_comment, "field 'ilComment'", TextView.class);
    // The next five lookups are optional. When the layout lacks the id, the field is set to null
    // instead of throwing, so code using these fields must check for null.
    target.ivAppointmentTypeShow = Utils.findOptionalViewAsType(source, R.id.iv_appointment_type_show, "field 'ivAppointmentTypeShow'", ImageView.class);
    target.ivAPPOINTMENTtYPE = Utils.findOptionalViewAsType(source, R.id.iv_appointment_type, "field 'ivAPPOINTMENTtYPE'", ImageView.class);
    target.tvCallNaotes = Utils.findOptionalViewAsType(source, R.id.il_call_notes, "field 'tvCallNaotes'", TextView.class);
    target.tvLableNoteText = Utils.findOptionalViewAsType(source, R.id.tv_label_notes, "field 'tvLableNoteText'", TextView.class);
    target.tvEventStatus = Utils.findOptionalViewAsType(source, R.id.tv_event_status, "field 'tvEventStatus'", TextView.class);
    target.ivClinicAvatar = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'ivClinicAvatar'", ImageView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvAppoitmentType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_type, "field 'tvAppoitmentType'", TextView.class);
    target.tvLabelSymptoms = Utils.findRequiredViewAsType(source, R.id.tv_label_symptoms, "field 'tvLabelSymptoms'", TextView.class);
    target.tvAppoitmentTypeMessage = Utils.findRequiredViewAsType(source, R.id.tv_appointment_type_message, "field 'tvAppoitmentTypeMessage'", TextView.class);
    target.rlAppointmentType = Utils.findRequiredViewAsType(source, R.id.rl_appoitment_type, "field 'rlAppointmentType'", RelativeLayout.class);
    target.ivPaymenType = Utils.findRequiredViewAsType(source, R.id.iv_payment_type, "field 'ivPaymenType'", ImageView.class);
    target.rlPaymentType = Utils.findRequiredViewAsType(source, R.id.rl_payment_type, "field 'rlPaymentType'", RelativeLayout.class);
    target.tvPaymenType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymenType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.rlAppointmentFor = Utils.findRequiredViewAsType(source, R.id.rl_appointment_for, "field 'rlAppointmentFor'", RelativeLayout.class);
    target.tvAppointmentFor = Utils.findRequiredViewAsType(source, R.id.tv_lable_appointment_for, "field 'tvAppointmentFor'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_name, "field 'tvBeneficiaryName'", TextView.class);
    target.tvRelationshipDependent = Utils.findRequiredViewAsType(source, R.id.tv_relationship_dependent, "field 'tvRelationshipDependent'", TextView.class);
    // The patient row is bound only for its click, which calls showUserProfile; the fragment keeps
    // no reference to it.
    view = Utils.findRequiredView(source, R.id.itt_patient, "method 'showUserProfile'");
    viewPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showUserProfile();
      }
    });
    // The clinic row is handled the same way, and its click calls showClinicProfile.
    view = Utils.findRequiredView(source, R.id.itt_clinic, "method 'showClinicProfile'");
    viewClinic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showClinicProfile();
      }
    });
  }

  @Override
  public void unbind() {
    BaseShowToEditAppointmentFragment target = this.target;
    // Because target is cleared first, any later unbind fails here before it touches fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment object
    // lives on.
    target.tvDateValue = null;
    target.tvTimeValue = null;
    target.btnApprove = null;
    target.btnDecline = null;
    target.btnReschedule = null;
    target.llButtons = null;
    target.ilComment = null;
    target.ivAppointmentTypeShow = null;
    target.ivAPPOINTMENTtYPE = null;
    target.tvCallNaotes = null;
    target.tvLableNoteText = null;
    target.tvEventStatus = null;
    target.ivClinicAvatar = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.ivDate = null;
    target.ivTime = null;
    target.tvAppoitmentType = null;
    target.tvLabelSymptoms = null;
    target.tvAppoitmentTypeMessage = null;
    target.rlAppointmentType = null;
    target.ivPaymenType = null;
    target.rlPaymentType = null;
    target.tvPaymenType = null;
    target.tvPayType = null;
    target.rlAppointmentFor = null;
    target.tvAppointmentFor = null;
    target.ivAvatar = null;
    target.tvBeneficiaryName = null;
    target.tvRelationshipDependent = null;

    // Removing the listeners breaks the link from each view back to the fragment, which the
    // anonymous listener classes hold by capturing target.
    viewApprove.setOnClickListener(null);
    viewApprove = null;
    viewReschedule.setOnClickListener(null);
    viewReschedule = null;
    viewPatient.setOnClickListener(null);
    viewPatient = null;
    viewClinic.setOnClickListener(null);
    viewClinic = null;

    // Parent fields are cleared last, mirroring the order of the constructor.
    super.unbind();
  }
}
