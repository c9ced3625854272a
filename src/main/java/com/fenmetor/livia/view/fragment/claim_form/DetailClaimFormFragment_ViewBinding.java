/*
 * Connects a DetailClaimFormFragment to the views of its inflated claim-detail layout, and later
 * disconnects it. The constructor looks up each view by resource id under the source view and
 * casts it to the declared widget type. It stores each view in a field of the fragment. For
 * fifteen of the views it also installs a debouncing click listener that forwards to a no-argument
 * fragment method, and keeps those same fifteen views in this object's own fields so unbind can
 * detach the listeners. unbind clears the fragment's view fields and those listeners, and a second
 * call throws.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;

/**
 * Callers hold this object as an Unbinder and call unbind when the fragment's views go away. The
 * only state here is the target fragment and the fifteen views that carry listeners.
 */
public class DetailClaimFormFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind reads it first and treats null as meaning
   * the bindings were already cleared.
   */
  private DetailClaimFormFragment fragment;

  /**
   * Each of these fifteen fields keeps a view that got a click listener, so unbind can call
   * setOnClickListener(null) on it. The fragment's own fields cannot serve for this, because the
   * claim-date row has a listener but no fragment field.
   */
  private View sickNoteButton;
  private View firstDiagnosisDateView;
  private View accidentDateView;
  private View claimsHistoryButton;
  private View saveClaimButton;
  private View sendToInsuranceButton;
  private View listOfTreatmentsButton;
  private View labRequestButton;
  private View imagingRequestButton;
  private View payoutButton;
  private View requestAppealButton;
  private View verifyClaimButton;
  private View paymentStatusValueView;
  private View updateIconView;
  private View claimDateView;

  /**
   * source is the root searched for every id. Each findRequired lookup throws
   * IllegalStateException, with the description string in its message, when the id is absent. So a
   * layout missing any required id fails here, not later through a null field. Fields assigned
   * before such a throw stay assigned, but this object is never returned to the caller.
   */
  public DetailClaimFormFragment_ViewBinding(final DetailClaimFormFragment target, View source) {
    this.fragment = target;

    // Scratch variable for views that need both a fragment field and a listener. It is reassigned
    // before each use, so an earlier view never carries into the next binding.
    View view;
    // The description string is used only in the exception message. Here it names both the field
    // and the handler, so a layout without btn_add_sick_note fails with a message naming
    // mBtnAddSickNote and onClickSickNote.
    view = Utils.findRequiredView(source, R.id.btn_add_sick_note, "field 'mBtnAddSickNote' and method 'onClickSickNote'");
    // Finding the plain View first and casting second lets one object serve as both the typed
    // fragment field and the listener host. castView throws IllegalStateException if the found
    // view is not a Button.
    target.mBtnAddSickNote = Utils.castView(view, R.id.btn_add_sick_note, "field 'mBtnAddSickNote'", Button.class);
    this.sickNoteButton = view;
    // The listener captures the final target parameter, not this.fragment, so it would keep
    // calling the fragment after unbind nulls that field; that is why unbind also clears every
    // listener. DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the view. A second tap, even on a different bound view, is
    // dropped until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is ignored and the handler gets no arguments, so each handler relies
        // on being wired to exactly one view.
        target.onClickSickNote();
      }
    });
    // Views without a handler are found and cast in one call. The class passed last must match the
    // inflated view's class or a superclass of it, or binding throws.
    target.tvBenefitValue = Utils.findRequiredViewAsType(source, R.id.tv_benefit_value, "field 'tvBenefitValue'", TextView.class);
    target.mLLBenefitHolder = Utils.findRequiredViewAsType(source, R.id.ll_benefit_holder, "field 'mLLBenefitHolder'", LinearLayout.class);
    target.tvSubBenefitValue = Utils.findRequiredViewAsType(source, R.id.tv_sub_benefit_value, "field 'tvSubBenefitValue'", TextView.class);
    target.mLLSubBenefitHolder = Utils.findRequiredViewAsType(source, R.id.ll_sub_benefit_holder, "field 'mLLSubBenefitHolder'", LinearLayout.class);
    target.mTVDateOfClaim = Utils.findRequiredViewAsType(source, R.id.tv_date_of_claim, "field 'mTVDateOfClaim'", TextView.class);
    target.tvLableNature = Utils.findRequiredViewAsType(source, R.id.tv_lable_nature, "field 'tvLableNature'", TextView.class);
    // No narrower type is requested, so the plain View is assigned. The fragment field must
    // therefore be declared as View or a supertype for this to compile.
    target.mRootDiagnosisHistory = Utils.findRequiredView(source, R.id.v_claim_diagnosis_history, "field 'mRootDiagnosisHistory'");
    // The date text views follow the button pattern: a TextView field plus a click handler.
    // Tapping the displayed date itself calls redactDateWasFirstDiagnosis.
    view = Utils.findRequiredView(source, R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis' and method 'redactDateWasFirstDiagnosis'");
    target.mDateWasFirstDiagnosis = Utils.castView(view, R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis'", TextView.class);
    this.firstDiagnosisDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactDateWasFirstDiagnosis();
      }
    });
    // InputLayout and ProgressLayout come from the project's widgets package. The cast only checks
    // that the inflated view is an instance of that class.
    target.mDetailsPreviousTreatment = Utils.findRequiredViewAsType(source, R.id.et_details_previous_treatment, "field 'mDetailsPreviousTreatment'", InputLayout.class);
    target.mViewSicknessHint = Utils.findRequiredView(source, R.id.tv_sickness_hint, "field 'mViewSicknessHint'");
    target.mIVArrowSickness = Utils.findRequiredViewAsType(source, R.id.iv_arrow_sickness, "field 'mIVArrowSickness'", ImageView.class);
    target.mViewSickness = Utils.findRequiredView(source, R.id.ll_sickness, "field 'mViewSickness'");
    target.mCauseOfIllness = Utils.findRequiredViewAsType(source, R.id.et_cause_of_illness, "field 'mCauseOfIllness'", InputLayout.class);
    target.mNatureOfGivenRecommendation = Utils.findRequiredViewAsType(source, R.id.et_nature_of_given_recommendation, "field 'mNatureOfGivenRecommendation'", InputLayout.class);
    target.mACCBRequireReferralToSpecialist = Utils.findRequiredViewAsType(source, R.id.accbtv_require_referral_to_specialist, "field 'mACCBRequireReferralToSpecialist'", AppCompatCheckedTextView.class);
    target.mVRequireReferralToSpecialistData = Utils.findRequiredView(source, R.id.ll_require_referral_to_specialist, "field 'mVRequireReferralToSpecialistData'");
    target.mNameOfConsultant = Utils.findRequiredViewAsType(source, R.id.et_name_of_consultant, "field 'mNameOfConsultant'", InputLayout.class);
    target.mNoCharge = Utils.findRequiredViewAsType(source, R.id.cb_no_charge, "field 'mNoCharge'", AppCompatCheckBox.class);
    target.mViewAccidentHint = Utils.findRequiredView(source, R.id.tv_accident_hint, "field 'mViewAccidentHint'");
    target.mIVArrowAccident = Utils.findRequiredViewAsType(source, R.id.iv_arrow_accident, "field 'mIVArrowAccident'", ImageView.class);
    target.mViewAccident = Utils.findRequiredView(source, R.id.ll_accident, "field 'mViewAccident'");
    // The accident date uses the same field-plus-handler pattern. Its label on the next line is
    // bound separately and gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_date_of_accident, "field 'mDateOfAccident' and method 'redactDateOfAccident'");
    target.mDateOfAccident = Utils.castView(view, R.id.tv_date_of_accident, "field 'mDateOfAccident'", TextView.class);
    this.accidentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactDateOfAccident();
      }
    });
    target.tvDateOfAcciedntLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_of_accident_label, "field 'tvDateOfAcciedntLabel'", TextView.class);
    target.mNatureOfInjuries = Utils.findRequiredViewAsType(source, R.id.et_nature_of_injuries, "field 'mNatureOfInjuries'", InputLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_selected_icd_10_code, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpecialityResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_specialities, "field 'mSpecialityResultsCardView'", CardView.class);
    target.mProgressLayoutSpecialitySearch = Utils.findRequiredViewAsType(source, R.id.pl_search_speciality, "field 'mProgressLayoutSpecialitySearch'", ProgressLayout.class);
    target.mACCBSickness = Utils.findRequiredViewAsType(source, R.id.cb_sickness, "field 'mACCBSickness'", AppCompatCheckBox.class);
    target.mACCBAccident = Utils.findRequiredViewAsType(source, R.id.cb_accident, "field 'mACCBAccident'", AppCompatCheckBox.class);
    target.mTvClaimId = Utils.findRequiredViewAsType(source, R.id.tv_claim_id, "field 'mTvClaimId'", TextView.class);
    target.mBlankSpace = Utils.findRequiredView(source, R.id.blank_space, "field 'mBlankSpace'");
    target.mTvClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'mTvClaimStatus'", TextView.class);
    target.mTvAssessmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_assessment_status, "field 'mTvAssessmentStatus'", TextView.class);
    target.mTvClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_claim, "field 'mTvClaimAmount'", TextView.class);
    target.cbNatureOFTreatment = Utils.findRequiredViewAsType(source, R.id.cb_nature_of_treatment, "field 'cbNatureOFTreatment'", RecyclerView.class);
    target.cardViewPatient = Utils.findRequiredViewAsType(source, R.id.cv_patient_info, "field 'cardViewPatient'", CardView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPatientPhone'", TextView.class);
    target.tvPatientStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvPatientStatus'", TextView.class);
    target.ivPatientImage = Utils.findRequiredViewAsType(source, R.id.ic_photo, "field 'ivPatientImage'", ImageView.class);
    target.mTvPatientDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_date_birth, "field 'mTvPatientDateOfBirth'", TextView.class);
    target.vPatientDivider = Utils.findRequiredView(source, R.id.v_patient_divider, "field 'vPatientDivider'");
    target.mCardViewPatientInsurance = Utils.findRequiredViewAsType(source, R.id.cv_patient_insurance_info, "field 'mCardViewPatientInsurance'", CardView.class);
    target.mTvPatientInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_name, "field 'mTvPatientInsuranceName'", TextView.class);
    target.mTvPatientInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_number, "field 'mTvPatientInsuranceNumber'", TextView.class);
    target.mTvPatientInsuranceMaxBenefit = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_max_sum, "field 'mTvPatientInsuranceMaxBenefit'", TextView.class);
    target.mIvPatientInsurance = Utils.findRequiredViewAsType(source, R.id.iv_patient_insurance_company_avatar, "field 'mIvPatientInsurance'", ImageView.class);
    target.cardViewClinic = Utils.findRequiredViewAsType(source, R.id.cv_clinic_info, "field 'cardViewClinic'", CardView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicLabel = Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinicLabel'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_address, "field 'tvClinicAddress'", TextView.class);
    target.ivClinicImage = Utils.findRequiredViewAsType(source, R.id.iv_clinic_small_avatar, "field 'ivClinicImage'", ImageView.class);
    target.vClinicDivider = Utils.findRequiredView(source, R.id.v_clinic_divider, "field 'vClinicDivider'");
    target.rlInVoiceRef = Utils.findRequiredViewAsType(source, R.id.rl_invoice_ref, "field 'rlInVoiceRef'", RelativeLayout.class);
    target.rlPaymentStatus = Utils.findRequiredViewAsType(source, R.id.rl_payment_status, "field 'rlPaymentStatus'", RelativeLayout.class);
    target.cardViewDoctor = Utils.findRequiredViewAsType(source, R.id.cv_doctor_info, "field 'cardViewDoctor'", CardView.class);
    target.ivDoctorPhoto = Utils.findRequiredViewAsType(source, R.id.ic_doctor_photo, "field 'ivDoctorPhoto'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPhone = Utils.findRequiredViewAsType(source, R.id.tv_doctor_phone, "field 'tvDoctorPhone'", TextView.class);
    target.vDoctorDivider = Utils.findRequiredView(source, R.id.v_doctor_divider, "field 'vDoctorDivider'");
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading_payment, "field 'tvHeading'", TextView.class);
    // Both spinners must be AppCompatSpinner instances in the layout. castView rejects a view that
    // is not an instance of the given class, even if it looks similar.
    target.mSicknessConditionSpinner = Utils.findRequiredViewAsType(source, R.id.sp_claim_condition, "field 'mSicknessConditionSpinner'", AppCompatSpinner.class);
    target.mILClaimAmount = Utils.findRequiredViewAsType(source, R.id.et_claim_amount, "field 'mILClaimAmount'", InputLayout.class);
    target.mProceduresLabel = Utils.findRequiredViewAsType(source, R.id.procedures_label, "field 'mProceduresLabel'", TextView.class);
    target.mProcedureSpinner = Utils.findRequiredViewAsType(source, R.id.cb_procedures_icd10_codes, "field 'mProcedureSpinner'", AppCompatSpinner.class);
    target.mInputLayoutSpeciality = Utils.findRequiredViewAsType(source, R.id.il_speciality, "field 'mInputLayoutSpeciality'", InputLayout.class);
    target.etTypeOfClaim = Utils.findRequiredViewAsType(source, R.id.et_type_of_claim, "field 'etTypeOfClaim'", InputLayout.class);
    target.etNoOfVisit = Utils.findRequiredViewAsType(source, R.id.et_no_of_visit, "field 'etNoOfVisit'", InputLayout.class);
    target.mSpecialityResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_specialities, "field 'mSpecialityResultsRecyclerView'", RecyclerView.class);
    // Four action views are stored on the fragment as plain View with no castView step: claims
    // history, save, send to insurance and verify. Any clickable widget type in the layout is
    // accepted for them.
    view = Utils.findRequiredView(source, R.id.btn_get_data_from_claims_history, "field 'mViewGetDataFromPreviousClaim' and method 'getDateFromClaimsHistory'");
    target.mViewGetDataFromPreviousClaim = view;
    this.claimsHistoryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getDateFromClaimsHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_claim, "field 'mViewSaveClaim' and method 'saveClaim'");
    target.mViewSaveClaim = view;
    this.saveClaimButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_to_insurance, "field 'mViewSendToInsurance' and method 'sendToInsurance'");
    target.mViewSendToInsurance = view;
    this.sendToInsuranceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendToInsurance();
      }
    });
    // The treatment, lab, imaging, payout and appeal views go back to castView, so each of their
    // layout elements must be a Button.
    view = Utils.findRequiredView(source, R.id.btn_list_of_treatments, "field 'mViewListOfTreatments' and method 'openListOfTreatments'");
    target.mViewListOfTreatments = Utils.castView(view, R.id.btn_list_of_treatments, "field 'mViewListOfTreatments'", Button.class);
    this.listOfTreatmentsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openListOfTreatments();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lab_request, "field 'mLabRequests' and method 'openListOfLabRequest'");
    target.mLabRequests = Utils.castView(view, R.id.btn_lab_request, "field 'mLabRequests'", Button.class);
    this.labRequestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openListOfLabRequest();
      }
    });
    // Lookup order does not affect the resulting fields. It only decides which missing id is
    // reported first when several are absent.
    target.mTvPharmacyMessage = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_message, "field 'mTvPharmacyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_imaging_request, "field 'mImagingRequests' and method 'openListOfImagingRequest'");
    target.mImagingRequests = Utils.castView(view, R.id.btn_imaging_request, "field 'mImagingRequests'", Button.class);
    this.imagingRequestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openListOfImagingRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payout, "field 'mButtonPayout' and method 'openPayout'");
    target.mButtonPayout = Utils.castView(view, R.id.btn_payout, "field 'mButtonPayout'", Button.class);
    this.payoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_request_appeal, "field 'btnRequestAppeal' and method 'requestAppeal'");
    target.btnRequestAppeal = Utils.castView(view, R.id.btn_request_appeal, "field 'btnRequestAppeal'", Button.class);
    this.requestAppealButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestAppeal();
      }
    });
    // verifyClaim is bound as plain View, like save and send, so the layout may use any widget
    // type for it.
    view = Utils.findRequiredView(source, R.id.btn_verify_claim, "field 'mViewVerifyClaim' and method 'verifyClaim'");
    target.mViewVerifyClaim = view;
    this.verifyClaimButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyClaim();
      }
    });
    // The verification tick and status text get no listener. Only the verify view forwards clicks.
    target.mViewVerifiedClaimTick = Utils.findRequiredView(source, R.id.v_tick_claim_verified, "field 'mViewVerifiedClaimTick'");
    target.mTvVerificationStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_verification_status, "field 'mTvVerificationStatus'", TextView.class);
    target.mViewRoot = Utils.findRequiredView(source, R.id.v_claim_details_root, "field 'mViewRoot'");
    target.mNestedScrollViewRoot = Utils.findRequiredViewAsType(source, R.id.v_claim_details_nsv_root, "field 'mNestedScrollViewRoot'", NestedScrollView.class);
    target.mTvInvoiceRefValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_ref_value, "field 'mTvInvoiceRefValue'", TextView.class);
    target.mTvAssessmentIdValue = Utils.findRequiredViewAsType(source, R.id.tv_assessment_id_value, "field 'mTvAssessmentIdValue'", TextView.class);
    // A TextView that takes clicks: the field keeps the typed view and the listener calls
    // onClickPaymentStatusValue when the value text itself is tapped.
    view = Utils.findRequiredView(source, R.id.tv_payment_status_value, "field 'tvPaymentStatusValue' and method 'onClickPaymentStatusValue'");
    target.tvPaymentStatusValue = Utils.castView(view, R.id.tv_payment_status_value, "field 'tvPaymentStatusValue'", TextView.class);
    this.paymentStatusValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPaymentStatusValue();
      }
    });
    // The payout breakdown rows and values that follow only receive fields and no listeners.
    // Adding or removing them does not change unbind's listener block.
    target.rlAssessmentId = Utils.findRequiredViewAsType(source, R.id.rl_assessment_id, "field 'rlAssessmentId'", RelativeLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvClaimAmountPayout = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'tvClaimAmountPayout'", TextView.class);
    target.tvClaimAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_value, "field 'tvClaimAmountValue'", TextView.class);
    target.tvPlatformFeesText = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_text, "field 'tvPlatformFeesText'", TextView.class);
    target.tvPlatformFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_value, "field 'tvPlatformFeesValue'", TextView.class);
    target.tvPlatformFeesPercent = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_percent, "field 'tvPlatformFeesPercent'", TextView.class);
    target.tvTransactionCostText = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_text, "field 'tvTransactionCostText'", TextView.class);
    target.tvTransactionCostValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_value, "field 'tvTransactionCostValue'", TextView.class);
    target.tvTransactionCostPercent = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_percent, "field 'tvTransactionCostPercent'", TextView.class);
    target.tvNetAvailable = Utils.findRequiredViewAsType(source, R.id.tv_net_available, "field 'tvNetAvailable'", TextView.class);
    target.tvNetAvailableValue = Utils.findRequiredViewAsType(source, R.id.tv_net_available_value, "field 'tvNetAvailableValue'", TextView.class);
    target.rlLiviaCOMMISON = Utils.findRequiredViewAsType(source, R.id.rl_livia_commision, "field 'rlLiviaCOMMISON'", RelativeLayout.class);
    target.tvLiviaCommission = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission, "field 'tvLiviaCommission'", TextView.class);
    target.tvLiviaCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission_value, "field 'tvLiviaCommissionValue'", TextView.class);
    target.rlAppealStatus = Utils.findRequiredViewAsType(source, R.id.rl_appeal_status, "field 'rlAppealStatus'", RelativeLayout.class);
    target.tvAppealStatus = Utils.findRequiredViewAsType(source, R.id.tv_appeal_status_value, "field 'tvAppealStatus'", TextView.class);
    // The update icon is the only ImageView with a handler; castView enforces the ImageView type
    // here.
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'ivUpdate' and method 'onClickUpdate'");
    target.ivUpdate = Utils.castView(view, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    this.updateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUpdate();
      }
    });
    target.rlWithHoldingCommission = Utils.findRequiredViewAsType(source, R.id.rl_withholding_commision, "field 'rlWithHoldingCommission'", RelativeLayout.class);
    target.tvWithholdingCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_value, "field 'tvWithholdingCommissionValue'", TextView.class);
    target.tvWithholdingCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_percent, "field 'tvWithholdingCommissionPercent'", TextView.class);
    target.tvWithHoldingCommision = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission, "field 'tvWithHoldingCommision'", TextView.class);
    target.rlAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_appeal_commision, "field 'rlAppealCommission'", RelativeLayout.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_value, "field 'tvAppealCommissionValue'", TextView.class);
    target.tvAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission, "field 'tvAppealCommission'", TextView.class);
    target.tvAppealCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_percent, "field 'tvAppealCommissionPercent'", TextView.class);
    target.rlStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_standard_appeal_commision, "field 'rlStandardAppealCommission'", RelativeLayout.class);
    target.tvStandardAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission_value, "field 'tvStandardAppealCommissionValue'", TextView.class);
    target.tvStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission, "field 'tvStandardAppealCommission'", TextView.class);
    // Uses the platform findViewById instead of a Utils helper. When the layout has no
    // ll_payout_data_holder, the field is simply null and no descriptive exception is raised.
    target.mllPayoutDataHolder = source.findViewById(R.id.ll_payout_data_holder);
    // Optional lookups return null when the id is absent instead of throwing, but still throw if a
    // view with that id has the wrong class. rlClaimType, tvClaimType and tvClaimTypeValue may
    // each be null after binding, independently of one another.
    target.rlClaimType = Utils.findOptionalViewAsType(source, R.id.rl_claim_type, "field 'rlClaimType'", RelativeLayout.class);
    target.tvClaimType = Utils.findOptionalViewAsType(source, R.id.tv_claim_type, "field 'tvClaimType'", TextView.class);
    target.tvClaimTypeValue = Utils.findOptionalViewAsType(source, R.id.tv_claim_type_value, "field 'tvClaimTypeValue'", TextView.class);
    // The claim-date row only needs a click handler, so nothing is stored on the fragment and the
    // description names just the method. claimDateView is its only reference, which unbind uses to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_date_of_claim, "method 'redactDateOfClaim'");
    this.claimDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactDateOfClaim();
      }
    });
  }

  /**
   * Drops the fragment's references to the layout's views and stops clicks from reaching the
   * fragment. The fragment object itself stays usable, but its view fields are all null
   * afterwards.
   */
  @Override
  public void unbind() {
    // Reads the target into a local so the null check and all the clearing below work on one
    // reference, even though this.fragment is nulled immediately after.
    DetailClaimFormFragment target = this.fragment;
    // A second call finds null here and throws IllegalStateException, so the clearing runs at most
    // once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulls every fragment field the constructor set, in the same order. The fields bound
    // optionally or through findViewById are cleared too, which has no effect when they were
    // already null.
    target.mBtnAddSickNote = null;
    target.tvBenefitValue = null;
    target.mLLBenefitHolder = null;
    target.tvSubBenefitValue = null;
    target.mLLSubBenefitHolder = null;
    target.mTVDateOfClaim = null;
    target.tvLableNature = null;
    target.mRootDiagnosisHistory = null;
    target.mDateWasFirstDiagnosis = null;
    target.mDetailsPreviousTreatment = null;
    target.mViewSicknessHint = null;
    target.mIVArrowSickness = null;
    target.mViewSickness = null;
    target.mCauseOfIllness = null;
    target.mNatureOfGivenRecommendation = null;
    target.mACCBRequireReferralToSpecialist = null;
    target.mVRequireReferralToSpecialistData = null;
    target.mNameOfConsultant = null;
    target.mNoCharge = null;
    target.mViewAccidentHint = null;
    target.mIVArrowAccident = null;
    target.mViewAccident = null;
    target.mDateOfAccident = null;
    target.tvDateOfAcciedntLabel = null;
    target.mNatureOfInjuries = null;
    target.mRecyclerView = null;
    target.mSpecialityResultsCardView = null;
    target.mProgressLayoutSpecialitySearch = null;
    target.mACCBSickness = null;
    target.mACCBAccident = null;
    target.mTvClaimId = null;
    target.mBlankSpace = null;
    target.mTvClaimStatus = null;
    target.mTvAssessmentStatus = null;
    target.mTvClaimAmount = null;
    target.cbNatureOFTreatment = null;
    target.cardViewPatient = null;
    target.tvPatientName = null;
    target.tvPatientPhone = null;
    target.tvPatientStatus = null;
    target.ivPatientImage = null;
    target.mTvPatientDateOfBirth = null;
    target.vPatientDivider = null;
    target.mCardViewPatientInsurance = null;
    target.mTvPatientInsuranceName = null;
    target.mTvPatientInsuranceNumber = null;
    target.mTvPatientInsuranceMaxBenefit = null;
    target.mIvPatientInsurance = null;
    target.cardViewClinic = null;
    target.tvClinicName = null;
    target.tvClinicLabel = null;
    target.tvClinicAddress = null;
    target.ivClinicImage = null;
    target.vClinicDivider = null;
    target.rlInVoiceRef = null;
    target.rlPaymentStatus = null;
    target.cardViewDoctor = null;
    target.ivDoctorPhoto = null;
    target.tvDoctorName = null;
    target.tvDoctorPhone = null;
    target.vDoctorDivider = null;
    target.tvHeading = null;
    target.mSicknessConditionSpinner = null;
    target.mILClaimAmount = null;
    target.mProceduresLabel = null;
    target.mProcedureSpinner = null;
    target.mInputLayoutSpeciality = null;
    target.etTypeOfClaim = null;
    target.etNoOfVisit = null;
    target.mSpecialityResultsRecyclerView = null;
    target.mViewGetDataFromPreviousClaim = null;
    target.mViewSaveClaim = null;
    target.mViewSendToInsurance = null;
    target.mViewListOfTreatments = null;
    target.mLabRequests = null;
    target.mTvPharmacyMessage = null;
    target.mImagingRequests = null;
    target.mButtonPayout = null;
    target.btnRequestAppeal = null;
    target.mViewVerifyClaim = null;
    target.mViewVerifiedClaimTick = null;
    target.mTvVerificationStatus = null;
    target.mViewRoot = null;
    target.mNestedScrollViewRoot = null;
    target.mTvInvoiceRefValue = null;
    target.mTvAssessmentIdValue = null;
    target.tvPaymentStatusValue = null;
    target.rlAssessmentId = null;
    target.tvId = null;
    target.tvClaimAmountPayout = null;
    target.tvClaimAmountValue = null;
    target.tvPlatformFeesText = null;
    target.tvPlatformFeesValue = null;
    target.tvPlatformFeesPercent = null;
    target.tvTransactionCostText = null;
    target.tvTransactionCostValue = null;
    target.tvTransactionCostPercent = null;
    target.tvNetAvailable = null;
    target.tvNetAvailableValue = null;
    target.rlLiviaCOMMISON = null;
    target.tvLiviaCommission = null;
    target.tvLiviaCommissionValue = null;
    target.rlAppealStatus = null;
    target.tvAppealStatus = null;
    target.ivUpdate = null;
    target.rlWithHoldingCommission = null;
    target.tvWithholdingCommissionValue = null;
    target.tvWithholdingCommissionPercent = null;
    target.tvWithHoldingCommision = null;
    target.rlAppealCommission = null;
    target.ivInfo = null;
    target.tvAppealCommissionValue = null;
    target.tvAppealCommission = null;
    target.tvAppealCommissionPercent = null;
    target.rlStandardAppealCommission = null;
    target.tvStandardAppealCommissionValue = null;
    target.tvStandardAppealCommission = null;
    target.mllPayoutDataHolder = null;
    target.rlClaimType = null;
    target.tvClaimType = null;
    target.tvClaimTypeValue = null;

    // Listeners must be removed explicitly because they hold the fragment directly. Nulling fields
    // alone would let taps on a still-attached view call handlers such as saveClaim on a fragment
    // whose view fields are null. These fields are used without null checks, which holds because
    // the constructor assigns all fifteen before it can return.
    this.sickNoteButton.setOnClickListener(null);
    this.sickNoteButton = null;
    this.firstDiagnosisDateView.setOnClickListener(null);
    this.firstDiagnosisDateView = null;
    this.accidentDateView.setOnClickListener(null);
    this.accidentDateView = null;
    this.claimsHistoryButton.setOnClickListener(null);
    this.claimsHistoryButton = null;
    this.saveClaimButton.setOnClickListener(null);
    this.saveClaimButton = null;
    this.sendToInsuranceButton.setOnClickListener(null);
    this.sendToInsuranceButton = null;
    this.listOfTreatmentsButton.setOnClickListener(null);
    this.listOfTreatmentsButton = null;
    this.labRequestButton.setOnClickListener(null);
    this.labRequestButton = null;
    this.imagingRequestButton.setOnClickListener(null);
    this.imagingRequestButton = null;
    this.payoutButton.setOnClickListener(null);
    this.payoutButton = null;
    this.requestAppealButton.setOnClickListener(null);
    this.requestAppealButton = null;
    this.verifyClaimButton.setOnClickListener(null);
    this.verifyClaimButton = null;
    this.paymentStatusValueView.setOnClickListener(null);
    this.paymentStatusValueView = null;
    this.updateIconView.setOnClickListener(null);
    this.updateIconView = null;
    // Last of the fifteen. Afterwards this object holds no references, and since only the
    // constructor sets them, it cannot bind again.
    this.claimDateView.setOnClickListener(null);
    this.claimDateView = null;
  }
}
