/*
 * Holds the views of one draft claim row. There are four name-and-avatar groups, each under its
 * own root view, plus views for the claim's status, date, id, amount and assessment status and a
 * delete control.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class DraftClaimAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.v_root_doctor)
    View mRootViewDoctor;
    @BindView(R.id.tv_doctor_name)
    TextView mTVDoctorName;
    @BindView(R.id.iv_doctor_avatar)
    ImageView mIVDoctorAvatar;


    @BindView(R.id.v_root_patient)
    View mRootViewPatient;
    @BindView(R.id.tv_patient_name)
    TextView mTVPatientName;
    @BindView(R.id.iv_patient_avatar)
    ImageView mIVPatientAvatar;


    @BindView(R.id.v_root_clinic)
    View mRootViewClinic;
    @BindView(R.id.tv_clinic_name)
    TextView mTVClinicName;
    @BindView(R.id.iv_clinic_avatar)
    ImageView mIVClinicAvatar;


    @BindView(R.id.v_root_insurance)
    View mRootViewInsurance;
    @BindView(R.id.tv_insurance_name)
    TextView mTVInsuranceName;
    @BindView(R.id.iv_insurance_avatar)
    ImageView mIVInsuranceAvatar;


    @BindView(R.id.tv_claim_status)
    TextView mTVClaimStatus;

    @BindView(R.id.tv_claim_date)
    TextView mTVClaimDate;

    @BindView(R.id.v_claim_delete)
    View mVDelete;
    @BindView(R.id.tv_assessment_status)
    TextView mTvAssessmentStatus;

    @BindView(R.id.tv_claim_id)
    TextView mTvClaimId;

    @BindView(R.id.tv_claim_amount)
    TextView mTvClaimAmount;

    /**
     * The constructor only passes the item view up. The fields stay unset until a
     * DraftClaimAdapter$ViewHolder_ViewBinding is constructed with this holder.
     */
    protected DraftClaimAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
