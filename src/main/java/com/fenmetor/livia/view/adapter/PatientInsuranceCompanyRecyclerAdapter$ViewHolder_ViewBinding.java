/*
 * Connects the eight view fields of an insurance-company row holder to views found by id, and
 * clears them on unbind. Every lookup is required, so a layout missing any of these ids makes
 * construction throw instead of leaving a field null. The holder therefore uses the fields without
 * null checks.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PatientInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientInsuranceCompanyRecyclerAdapter.ViewHolder target;

  public PatientInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding(
      PatientInsuranceCompanyRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_patient_insurance_company_avatar, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_number, "field 'tvNumber'", TextView.class);
    target.tvMaxSum = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_max_sum, "field 'tvMaxSum'", TextView.class);
    // Bound as a plain View with no type cast, matching the holder's View-typed field.
    target.mRootPatientInsurance = Utils.findRequiredView(source, R.id.rl_patient_insurance_company, "field 'mRootPatientInsurance'");
    target.tvBenefitsLabel = Utils.findRequiredViewAsType(source, R.id.tv_benefits_label, "field 'tvBenefitsLabel'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.tv_benefits, "field 'rvBenefits'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientInsuranceCompanyRecyclerAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvMaxSum = null;
    target.mRootPatientInsurance = null;
    target.tvBenefitsLabel = null;
    target.mStatusTv = null;
    target.rvBenefits = null;
  }
}
