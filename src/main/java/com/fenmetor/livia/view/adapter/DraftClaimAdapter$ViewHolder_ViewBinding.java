/*
 * Assigns all eighteen view fields of a DraftClaimAdapter$ViewHolder from a row view and clears
 * them again on unbind. The constructor must receive a view that contains every listed id. The
 * holder then keeps these references until unbind, which may be called only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DraftClaimAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, and its null value is what marks the
   * binding as cleared.
   */
  private DraftClaimAdapter$ViewHolder target;

  public DraftClaimAdapter$ViewHolder_ViewBinding(DraftClaimAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // The four root views and the delete view are looked up with no type check and stored as plain
    // View. Every other lookup must match the stated TextView or ImageView class. A missing id
    // throws and leaves the remaining fields unassigned.
    target.mRootViewDoctor = Utils.findRequiredView(source, R.id.v_root_doctor, "field 'mRootViewDoctor'");
    target.mTVDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTVDoctorName'", TextView.class);
    target.mIVDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'mIVDoctorAvatar'", ImageView.class);
    target.mRootViewPatient = Utils.findRequiredView(source, R.id.v_root_patient, "field 'mRootViewPatient'");
    target.mTVPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mTVPatientName'", TextView.class);
    target.mIVPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'mIVPatientAvatar'", ImageView.class);
    target.mRootViewClinic = Utils.findRequiredView(source, R.id.v_root_clinic, "field 'mRootViewClinic'");
    target.mTVClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'mTVClinicName'", TextView.class);
    target.mIVClinicAvatar = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'mIVClinicAvatar'", ImageView.class);
    target.mRootViewInsurance = Utils.findRequiredView(source, R.id.v_root_insurance, "field 'mRootViewInsurance'");
    target.mTVInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTVInsuranceName'", TextView.class);
    target.mIVInsuranceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'mIVInsuranceAvatar'", ImageView.class);
    target.mTVClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'mTVClaimStatus'", TextView.class);
    target.mTVClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'mTVClaimDate'", TextView.class);
    target.mVDelete = Utils.findRequiredView(source, R.id.v_claim_delete, "field 'mVDelete'");
    target.mTvClaimId = Utils.findRequiredViewAsType(source, R.id.tv_claim_id, "field 'mTvClaimId'", TextView.class);
    target.mTvClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'mTvClaimAmount'", TextView.class);
    // Assessment status is bound last, after the amount, even though the holder declares it
    // earlier. The order has no effect because each lookup is independent.
    target.mTvAssessmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_assessment_status, "field 'mTvAssessmentStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftClaimAdapter$ViewHolder target = this.target;
    // Target is read into a local and then nulled, so a repeated unbind throws here. The local
    // still lets the fields below be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootViewDoctor = null;
    target.mTVDoctorName = null;
    target.mIVDoctorAvatar = null;
    target.mRootViewPatient = null;
    target.mTVPatientName = null;
    target.mIVPatientAvatar = null;
    target.mRootViewClinic = null;
    target.mTVClinicName = null;
    target.mIVClinicAvatar = null;
    target.mRootViewInsurance = null;
    target.mTVInsuranceName = null;
    target.mIVInsuranceAvatar = null;
    target.mTVClaimStatus = null;
    target.mTVClaimDate = null;
    target.mVDelete = null;
    target.mTvClaimId = null;
    target.mTvClaimAmount = null;
    target.mTvAssessmentStatus = null;
  }
}
