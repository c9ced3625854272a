/*
 * Shows one claim and edits it, acting as the view for DetailClaimFormPresenter. The presenter
 * pushes data in through the show and set callbacks, and it reads the form back through the
 * getters when the claim is saved or sent. newInstance puts the claim summary, online flag and
 * event id both on the instance and in the arguments. onViewCreated falls back to the arguments,
 * hands the values to the presenter and then attaches the view. onViewBound builds the adapters
 * and wires the listeners, so callbacks that use an adapter depend on binding having run. Related
 * screens (treatments, lab and imaging requests, prescription, appeal, verification, ICD-10
 * choice) open through replaceFragment.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.contract.claim.ClaimFormFullView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.DetailClaimFormPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.ICD10CodesRecyclerAdapter;
import com.fenmetor.livia.view.adapter.NatureOFTreatmentAdapter;
import com.fenmetor.livia.view.adapter.SicknessConditionSpinnerAdapter;
import com.fenmetor.livia.view.adapter.SpecialitySearchRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.AppealDialog;
import com.fenmetor.livia.view.dialogs.DeclineMessageDialog;
import com.fenmetor.livia.view.dialogs.SickNoteDialog;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragment;
import com.fenmetor.livia.view.fragment.MakeOrderFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * One claim in full: patient, clinic, insurance, ICD-10 codes, the illness or accident details,
 * amount and procedure, its status, assessment, appeal and the payout of its fees. An editable
 * claim is saved or sent to the insurer from here.
 */
public class DetailClaimFormFragment extends BaseFragment implements ClaimFormFullView {

    /**
     * Request code matched in onActivityResult. There the result extra holds the chosen ICD-10
     * code list, which goes back to the presenter for validation.
     */
    private static final int REQUEST_ICD10_CODES = 701;
    /**
     * Request code for importing a previous claim. Unlike the ICD-10 path, it is only acted on
     * when the result is RESULT_OK, and the whole intent is passed to the presenter.
     */
    private static final int REQUEST_PREVIOUS_CLAIM = 168;

    /**
     * Injected in onCreate, so it is null before then. Every click handler and the getters used
     * during submission assume it is set.
     */
    @Inject
    DetailClaimFormPresenter mPresenter;
    /**
     * Its listener forwards each edit of the speciality input to searchSpeciality.
     * showConsultantSpeciality removes the listener for a moment so that filling the field from
     * code does not search.
     */
    @Inject
    ListenerTextWatcher mSpecialityInputTextWatcher;
    @Inject
    ListenerTextWatcher mICD10InputTextWatcher;

    @BindView(R.id.btn_add_sick_note) Button mBtnAddSickNote;
    @BindView(R.id.tv_benefit_value) TextView tvBenefitValue;
    @BindView(R.id.ll_benefit_holder) LinearLayout mLLBenefitHolder;
    @BindView(R.id.tv_sub_benefit_value) TextView tvSubBenefitValue;
    @BindView(R.id.ll_sub_benefit_holder) LinearLayout mLLSubBenefitHolder;
    @BindView(R.id.tv_date_of_claim) TextView mTVDateOfClaim;
    @BindView(R.id.tv_lable_nature) TextView tvLableNature;
    @BindView(R.id.v_claim_diagnosis_history) View mRootDiagnosisHistory;
    @BindView(R.id.tv_date_was_first_diagnosis) TextView mDateWasFirstDiagnosis;
    @BindView(R.id.et_details_previous_treatment) InputLayout mDetailsPreviousTreatment;
    @BindView(R.id.tv_sickness_hint) View mViewSicknessHint;
    @BindView(R.id.iv_arrow_sickness) ImageView mIVArrowSickness;
    @BindView(R.id.ll_sickness) View mViewSickness;
    @BindView(R.id.et_cause_of_illness) InputLayout mCauseOfIllness;
    @BindView(R.id.et_nature_of_given_recommendation) InputLayout mNatureOfGivenRecommendation;
    @BindView(R.id.accbtv_require_referral_to_specialist) AppCompatCheckedTextView mACCBRequireReferralToSpecialist;
    @BindView(R.id.ll_require_referral_to_specialist) View mVRequireReferralToSpecialistData;
    @BindView(R.id.et_name_of_consultant) InputLayout mNameOfConsultant;
    @BindView(R.id.cb_no_charge) AppCompatCheckBox mNoCharge;
    @BindView(R.id.tv_accident_hint) View mViewAccidentHint;
    @BindView(R.id.iv_arrow_accident) ImageView mIVArrowAccident;
    @BindView(R.id.ll_accident) View mViewAccident;
    @BindView(R.id.tv_date_of_accident) TextView mDateOfAccident;
    @BindView(R.id.tv_date_of_accident_label) TextView tvDateOfAcciedntLabel;
    @BindView(R.id.et_nature_of_injuries) InputLayout mNatureOfInjuries;
    @BindView(R.id.rv_selected_icd_10_code) RecyclerView mRecyclerView;
    @BindView(R.id.cv_specialities) CardView mSpecialityResultsCardView;
    @BindView(R.id.pl_search_speciality) ProgressLayout mProgressLayoutSpecialitySearch;
    @BindView(R.id.cb_sickness) AppCompatCheckBox mACCBSickness;
    @BindView(R.id.cb_accident) AppCompatCheckBox mACCBAccident;
    @BindView(R.id.tv_claim_id) TextView mTvClaimId;
    @BindView(R.id.blank_space) View mBlankSpace;
    @BindView(R.id.tv_claim_status) TextView mTvClaimStatus;
    @BindView(R.id.tv_assessment_status) TextView mTvAssessmentStatus;
    @BindView(R.id.tv_claim_amount_claim) TextView mTvClaimAmount;
    @BindView(R.id.cb_nature_of_treatment) RecyclerView cbNatureOFTreatment;
    @BindView(R.id.cv_patient_info) CardView cardViewPatient;
    @BindView(R.id.tv_name) TextView tvPatientName;
    @BindView(R.id.tv_phone) TextView tvPatientPhone;
    @BindView(R.id.tv_status) TextView tvPatientStatus;
    @BindView(R.id.ic_photo) ImageView ivPatientImage;
    @BindView(R.id.tv_date_birth) TextView mTvPatientDateOfBirth;
    @BindView(R.id.v_patient_divider) View vPatientDivider;
    @BindView(R.id.cv_patient_insurance_info) CardView mCardViewPatientInsurance;
    @BindView(R.id.tv_patient_insurance_company_name) TextView mTvPatientInsuranceName;
    @BindView(R.id.tv_patient_insurance_company_number) TextView mTvPatientInsuranceNumber;
    @BindView(R.id.tv_patient_insurance_company_max_sum) TextView mTvPatientInsuranceMaxBenefit;
    @BindView(R.id.iv_patient_insurance_company_avatar) ImageView mIvPatientInsurance;
    @BindView(R.id.cv_clinic_info) CardView cardViewClinic;
    @BindView(R.id.tv_clinic_small_name) TextView tvClinicName;
    @BindView(R.id.tv_clinic) TextView tvClinicLabel;
    @BindView(R.id.tv_clinic_small_address) TextView tvClinicAddress;
    @BindView(R.id.iv_clinic_small_avatar) ImageView ivClinicImage;
    @BindView(R.id.v_clinic_divider) View vClinicDivider;
    @BindView(R.id.rl_invoice_ref) RelativeLayout rlInVoiceRef;
    @BindView(R.id.rl_payment_status) RelativeLayout rlPaymentStatus;
    @BindView(R.id.cv_doctor_info) CardView cardViewDoctor;
    @BindView(R.id.ic_doctor_photo) ImageView ivDoctorPhoto;
    @BindView(R.id.tv_doctor_name) TextView tvDoctorName;
    @BindView(R.id.tv_doctor_phone) TextView tvDoctorPhone;
    @BindView(R.id.v_doctor_divider) View vDoctorDivider;
    @BindView(R.id.tv_heading_payment) TextView tvHeading;
    @BindView(R.id.sp_claim_condition) AppCompatSpinner mSicknessConditionSpinner;
    @BindView(R.id.et_claim_amount) InputLayout mILClaimAmount;
    @BindView(R.id.procedures_label) TextView mProceduresLabel;
    @BindView(R.id.cb_procedures_icd10_codes) AppCompatSpinner mProcedureSpinner;
    @BindView(R.id.il_speciality) InputLayout mInputLayoutSpeciality;
    @BindView(R.id.et_type_of_claim) InputLayout etTypeOfClaim;
    @BindView(R.id.et_no_of_visit) InputLayout etNoOfVisit;
    @BindView(R.id.rv_specialities) RecyclerView mSpecialityResultsRecyclerView;
    @BindView(R.id.btn_get_data_from_claims_history) View mViewGetDataFromPreviousClaim;
    @BindView(R.id.btn_save_claim) View mViewSaveClaim;
    @BindView(R.id.btn_send_to_insurance) View mViewSendToInsurance;
    @BindView(R.id.btn_list_of_treatments) Button mViewListOfTreatments;
    @BindView(R.id.btn_lab_request) Button mLabRequests;
    @BindView(R.id.tv_pharmacy_message) TextView mTvPharmacyMessage;
    @BindView(R.id.btn_imaging_request) Button mImagingRequests;
    @BindView(R.id.btn_payout) Button mButtonPayout;
    @BindView(R.id.btn_request_appeal) Button btnRequestAppeal;
    @BindView(R.id.btn_verify_claim) View mViewVerifyClaim;
    @BindView(R.id.v_tick_claim_verified) View mViewVerifiedClaimTick;
    @BindView(R.id.tv_claim_verification_status) TextView mTvVerificationStatus;
    @BindView(R.id.v_claim_details_root) View mViewRoot;
    @BindView(R.id.v_claim_details_nsv_root) NestedScrollView mNestedScrollViewRoot;
    @BindView(R.id.tv_invoice_ref_value) TextView mTvInvoiceRefValue;
    @BindView(R.id.tv_assessment_id_value) TextView mTvAssessmentIdValue;
    @BindView(R.id.tv_payment_status_value) TextView tvPaymentStatusValue;
    @BindView(R.id.rl_assessment_id) RelativeLayout rlAssessmentId;
    @BindView(R.id.tv_id) TextView tvId;
    @BindView(R.id.tv_claim_amount) TextView tvClaimAmountPayout;
    @BindView(R.id.tv_claim_amount_value) TextView tvClaimAmountValue;
    @BindView(R.id.tv_platform_fees_text) TextView tvPlatformFeesText;
    @BindView(R.id.tv_platform_fees_value) TextView tvPlatformFeesValue;
    @BindView(R.id.tv_platform_fees_percent) TextView tvPlatformFeesPercent;
    @BindView(R.id.tv_transaction_cost_text) TextView tvTransactionCostText;
    @BindView(R.id.tv_transaction_cost_value) TextView tvTransactionCostValue;
    @BindView(R.id.tv_transaction_cost_percent) TextView tvTransactionCostPercent;
    @BindView(R.id.tv_net_available) TextView tvNetAvailable;
    @BindView(R.id.tv_net_available_value) TextView tvNetAvailableValue;
    @BindView(R.id.rl_livia_commision) RelativeLayout rlLiviaCOMMISON;
    @BindView(R.id.tv_livia_commission) TextView tvLiviaCommission;
    @BindView(R.id.tv_livia_commission_value) TextView tvLiviaCommissionValue;
    @BindView(R.id.rl_appeal_status) RelativeLayout rlAppealStatus;
    @BindView(R.id.tv_appeal_status_value) TextView tvAppealStatus;
    @BindView(R.id.iv_update) ImageView ivUpdate;
    @BindView(R.id.rl_withholding_commision) RelativeLayout rlWithHoldingCommission;
    @BindView(R.id.tv_withholding_commission_value) TextView tvWithholdingCommissionValue;
    @BindView(R.id.tv_withholding_commission_percent) TextView tvWithholdingCommissionPercent;
    @BindView(R.id.tv_withholding_commission) TextView tvWithHoldingCommision;
    @BindView(R.id.rl_appeal_commision) RelativeLayout rlAppealCommission;
    @BindView(R.id.iv_info) ImageView ivInfo;
    @BindView(R.id.tv_appeal_commission_value) TextView tvAppealCommissionValue;
    @BindView(R.id.tv_appeal_commission) TextView tvAppealCommission;
    @BindView(R.id.tv_appeal_commission_percent) TextView tvAppealCommissionPercent;
    @BindView(R.id.rl_standard_appeal_commision) RelativeLayout rlStandardAppealCommission;
    @BindView(R.id.tv_standard_appeal_commission_value) TextView tvStandardAppealCommissionValue;
    @BindView(R.id.tv_standard_appeal_commission) TextView tvStandardAppealCommission;
    /**
     * These four are not bound by annotation. showPaymentState checks the holder for null and
     * showClaimType checks the claim type row for null before touching them.
     */
    View mllPayoutDataHolder;
    RelativeLayout rlClaimType;
    TextView tvClaimType;
    TextView tvClaimTypeValue;

    /**
     * The three adapters are created in onViewBound and are null until then. Callbacks such as
     * showIcd10Codes and showNatureOfTreatments must not arrive earlier.
     */
    private ICD10CodesRecyclerAdapter icd10Adapter;
    private NatureOFTreatmentAdapter natureAdapter;
    private SpecialitySearchRecyclerAdapter specialityAdapter;
    /**
     * Backs the procedure spinner by position: showProcedures rebuilds the spinner labels in this
     * list's order, so spinner index i is element i here. The list is final and is only cleared
     * and refilled, never replaced.
     */
    private final List<Procedure> procedures = new ArrayList<>();

    /**
     * Summary passed in by newInstance or restored from arguments. showClaimFormDetails replaces
     * it, and the navigation handlers pass it on to the next screens.
     */
    private ClaimFormSmall claimForm;
    /**
     * May be null. The ICD-10 chooser and the prescription screen both get 0 in its place when it
     * is null.
     */
    private Integer isOnline;
    private Long eventId;
    /**
     * Set only by bindClaimForm and null until the presenter binds a claim. The sick note, payout,
     * ICD-10 removal, prescription and birth date paths all check it before use.
     */
    private ClaimFormFull fullClaimForm;
    /**
     * Written by bindClaimForm from the invoice currency and by showInvoiceCurrency, so whichever
     * runs last decides what getCurrency returns.
     */
    private String currency;
    /**
     * Written by bindClaimForm and by showDeclinedReason. Tapping the payment status opens the
     * decline dialog only while it is non-empty.
     */
    private String declinedText;

    /**
     * Reuses the instance found by tag. isOnline also serves as the presenter's flow type and the
     * event id as its appointment id.
     */
    public static BaseFragment newInstance(FragmentManager fm, ClaimFormSmall claimForm, Integer isOnline, Long eventId) {
        // When a fragment with this tag already exists it is reused, and its arguments keep the
        // first claim. The fields set below hold the newest values, and readArguments only reads
        // the arguments while claimForm is null, so the fields win.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(DetailClaimFormFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new DetailClaimFormFragment();
            // The capacity of 3 matches the three keys written below.
            Bundle args = new Bundle(3);
            args.putSerializable("KEY_CLAIM_FORM", claimForm);
            args.putSerializable("KEY_IS_ONLINE", isOnline);
            args.putSerializable("KEY_EVENT_ID", eventId);
            fragment.setArguments(args);
        }
        ((DetailClaimFormFragment) fragment).claimForm = claimForm;
        ((DetailClaimFormFragment) fragment).isOnline = isOnline;
        ((DetailClaimFormFragment) fragment).eventId = eventId;
        // The fields are assigned on both the new and the reused instance, so the fragment always
        // reflects the latest call even though reused arguments are stale.
        return fragment;
    }

    private void readArguments() {
        // A fallback for an instance rebuilt by the framework, where instance fields are lost but
        // arguments survive. Only claimForm is tested, so a set claimForm with a null isOnline
        // leaves the arguments unread.
        if (claimForm == null && getArguments() != null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM");
            isOnline = (Integer) getArguments().getSerializable("KEY_IS_ONLINE");
            eventId = (Long) getArguments().getSerializable("KEY_EVENT_ID");
        }
    }

    private static String textOf(InputLayout inputLayout) {
        // A null text gives an empty string and any other text is trimmed, so "  12.5 " becomes
        // "12.5". Every getter that reads an InputLayout goes through here.
        return inputLayout.getText() != null ? inputLayout.getText().toString().trim() : "";
    }

    private static void showRow(View row, TextView valueView, String value) {
        // TextUtils.isEmpty treats null and "" alike, so either hides the row. The text is still
        // written, so the value view may end up holding null.
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        valueView.setText(value);
    }

    private static String formatFee(BigDecimal value) {
        // toPlainString avoids exponent notation, so a value of 1E+3 shows as "1000". A missing
        // fee shows as an empty string rather than "null".
        return value != null ? value.toPlainString() : "";
    }

    private void pickDate(TextView target) {
        // The picker writes the formatted date into the target view. getClaimDate and
        // getSubmissionDate later parse that same text back with DateUtils.parseDate, so the date
        // lives only in the view's text.
        DateUtils.showDatePicker(getActivity(), target, (date, calendar) -> target.setText(DateUtils.formatDate(date)));
    }

    private void selectIllness(boolean illness) {
        // Clicking either checkbox routes here. setSicknessSelected sets both checkboxes at once,
        // so they can never both be checked.
        setSicknessSelected(illness);
    }

    private void onIcd10CodeClick(ICD10Code code, View view, String extra) {
        // Only a tap on the close icon removes a code, and only once a full claim has been bound.
        // Any other tap on a row is ignored.
        if (view != null && view.getId() == R.id.iv_close && fullClaimForm != null) {
            // The presenter's list is copied, and the copy loses the code before it is handed to
            // validateIcd10Codes. The presenter list itself is not changed here.
            List<ICD10Code> codes = new ArrayList<>(mPresenter.icd10Codes);
            codes.remove(code);
            mPresenter.validateIcd10Codes(codes, 0);
        }
    }

    private void onSpecialityChosen(DoctorSpeciality speciality, View view, String extra) {
        // The field is filled without starting a new search, and the suggestion card and spinner
        // are then hidden.
        showConsultantSpeciality(speciality.name());
        hideSpecialitySuggestions();
        // Procedures load only when the claim's insurance has an id. intValue keeps only the low
        // 32 bits of that Long id.
        if (claimForm != null && claimForm.customerInsurance() != null && claimForm.customerInsurance().id() != null) {
            mPresenter.loadProcedures(speciality.id(), claimForm.customerInsurance().id().intValue());
        }
    }

    private void onNatureClick(NatureOfTreatment nature, View view, String extra) {
        List<NatureOfTreatment> items = natureAdapter.getItems();
        // Uses identity (==) to test whether the tapped item is the last one, the free-text
        // option. Its isSelected state at callback time decides whether the free-text field shows.
        if (!items.isEmpty() && items.get(items.size() - 1) == nature) {
            mNatureOfGivenRecommendation.setVisibility(nature.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.btn_add_sick_note)
    public void onClickSickNote() {
        // A sick note needs a saved claim id, so taps before a claim with an id is bound do
        // nothing.
        if (fullClaimForm == null || fullClaimForm.id() == null) {
            return;
        }
        Customer patient = fullClaimForm.patient();
        // An unknown patient or birthday gives 0L, which is epoch time in milliseconds, rather
        // than failing.
        long dob = patient != null && patient.dateBirthday() != null ? patient.dateBirthday().getTime() : 0L;
        // A missing patient gives an empty name. The dialog's callback passes the note with the
        // claim id and 1 to the presenter.
        SickNoteDialog.showDialog(patient != null ? patient.name() : "", dob, mPresenter.getUserFullName(),
                fullClaimForm.qualification(), fullClaimForm.signature(), getFragmentManager(),
                note -> mPresenter.addSickNoteForClaim(note, fullClaimForm.id(), 1));
    }

    @OnClick(R.id.tv_date_was_first_diagnosis)
    public void redactDateWasFirstDiagnosis() {
        pickDate(mDateWasFirstDiagnosis);
    }

    @OnClick(R.id.tv_date_of_accident)
    public void redactDateOfAccident() {
        pickDate(mDateOfAccident);
    }

    @OnClick(R.id.ll_date_of_claim)
    public void redactDateOfClaim() {
        pickDate(mTVDateOfClaim);
    }

    @OnClick(R.id.btn_get_data_from_claims_history)
    public void getDateFromClaimsHistory() {
        // Leaves loading the previous claim to the presenter. Its result returns either through
        // showClaimFormInfo or through onActivityResult with REQUEST_PREVIOUS_CLAIM.
        mPresenter.openClaimFormDetails();
    }

    @OnClick(R.id.btn_save_claim)
    public void saveClaim() {
        // Save calls submitClaimForm directly with 0. Send below does not submit directly and goes
        // through checkPrescriptionAdded(1) first.
        mPresenter.submitClaimForm(0);
    }

    @OnClick(R.id.btn_send_to_insurance)
    public void sendToInsurance() {
        mPresenter.checkPrescriptionAdded(1);
    }

    @OnClick(R.id.btn_list_of_treatments)
    public void openListOfTreatments() {
        replaceFragment(TreatmentsByClaimFragment.newInstance(getFragmentManager(), claimForm, isOnline), true, false);
    }

    @OnClick(R.id.btn_lab_request)
    public void openListOfLabRequest() {
        mPresenter.addLabRequest();
    }

    @OnClick(R.id.btn_imaging_request)
    public void openListOfImagingRequest() {
        mPresenter.addImagingRequest();
    }

    /**
     * Pays out the fees of this claim's transaction.
     */
    @OnClick(R.id.btn_payout)
    public void openPayout() {
        // Every step of the chain is checked for null, so a claim without transaction fees makes
        // the button do nothing.
        if (fullClaimForm != null && fullClaimForm.transactionData() != null && fullClaimForm.transactionData().getFeeses() != null) {
            // Each transaction carries a single Feeses object, and requestPayout takes a list, so
            // it is wrapped in an immutable one-element list.
            List<Feeses> feeses = Collections.singletonList(fullClaimForm.transactionData().getFeeses());
            mPresenter.requestPayout(feeses);
        }
    }

    @OnClick(R.id.btn_request_appeal)
    public void requestAppeal() {
        // The pay type picked in the dialog is not passed on. The appeal payment screen always
        // gets the claim summary and 0.
        AppealDialog.showDialog(getFragmentManager(), paymentType ->
                replaceFragment(ChoosePaymentMethodForAppeal.findOrCreateWithArgs(getFragmentManager(), claimForm, 0), true, false));
    }

    @OnClick(R.id.btn_verify_claim)
    public void verifyClaim() {
        replaceFragment(VerifyClaimFragment.newInstance(getFragmentManager(), claimForm), true, false);
    }

    @OnClick(R.id.tv_payment_status_value)
    public void onClickPaymentStatusValue() {
        // With no decline text the tap is ignored. The dialog's own callback does nothing.
        if (!TextUtils.isEmpty(declinedText)) {
            DeclineMessageDialog.showDialog(getFragmentManager(), text -> { }, declinedText);
        }
    }

    @OnClick(R.id.iv_update)
    public void onClickUpdate() {
        // The insurance id falls back to 0 when the summary or its insurance is missing. The
        // chooser gets this fragment and a copy of the presenter's current codes.
        Long insuranceId = claimForm != null && claimForm.customerInsurance() != null ? claimForm.customerInsurance().id() : Long.valueOf(0L);
        replaceFragment(ChooseIcd10CodeFragment.newInstance(this, getFragmentManager(), insuranceId,
                isOnline != null ? isOnline : 0, new ArrayList<>(mPresenter.icd10Codes)), true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends both request paths, so a result without data changes nothing.
        if (data == null) {
            return;
        }
        // The ICD-10 path does not check resultCode; any returned list, even an empty one, is sent
        // to validateIcd10Codes. The cast from the serializable extra is unchecked.
        if (requestCode == REQUEST_ICD10_CODES) {
            List<ICD10Code> codes = (List<ICD10Code>) data.getSerializableExtra("KEY_LIST_ICD_10_CODE");
            if (codes != null) {
                mPresenter.validateIcd10Codes(new ArrayList<>(codes), 0);
            }
        } else if (requestCode == REQUEST_PREVIOUS_CLAIM && resultCode == Activity.RESULT_OK) {
            mPresenter.loadPreviousClaim(data);
        }
    }

    @Override
    public void showCauseOfIllness(String claimNote) {
        mCauseOfIllness.setText(claimNote);
    }

    @Override
    public void showVerificationStatus(Boolean isPaid, ClaimStatus status) {
        // A null isPaid counts as not paid and hides the tick. A null status gives an empty label
        // rather than an exception.
        boolean verified = isPaid != null && isPaid;
        mTvVerificationStatus.setText(status != null ? getString(status.getStatusNameResId()) : "");
        mViewVerifiedClaimTick.setVisibility(verified ? View.VISIBLE : View.GONE);
    }

    /**
     * Read-only accident and read-only sickness details each lock their own section.
     */
    @Override
    public void setClaimTypeStates(boolean payType, boolean paymentAmount) {
        // payType locks the accident fields, and paymentAmount locks the sickness fields and the
        // nature list. The type checkboxes stay enabled only when both are false. With payType
        // true and paymentAmount false, the injuries and accident date are locked, the cause and
        // condition stay editable, and both checkboxes are locked.
        mNatureOfInjuries.setEnabled(!payType);
        mDateOfAccident.setEnabled(!payType);
        mCauseOfIllness.setEnabled(!paymentAmount);
        mSicknessConditionSpinner.setEnabled(!paymentAmount);
        natureAdapter.setEditable(!paymentAmount);
        mACCBSickness.setEnabled(!payType && !paymentAmount);
        mACCBAccident.setEnabled(!payType && !paymentAmount);
    }

    @Override
    public void showInvoiceReference(ClaimFormFull claimForm, String message) {
        // An empty message hides the invoice reference row.
        showRow(rlInVoiceRef, mTvInvoiceRefValue, message);
    }

    @Override
    public void onSentToInsurance() {
        showSnackbar(getString(R.string.success));
    }

    @Override
    public void showPrescriptionRequired() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    /**
     * Fills the header, the payout lines and the status colours of the loaded claim.
     */
    @Override
    public void bindClaimForm(ClaimFormFull claimForm) {
        // Stored first, so later clicks (sick note, payout, prescription, ICD-10 removal) see the
        // bound claim even if a later line throws.
        fullClaimForm = claimForm;
        currency = claimForm.invoiceCurrency();
        declinedText = claimForm.declinedText();
        tvPaymentStatusValue.setText(claimForm.paymentStatus());
        // An empty or null payment status hides its row, and the text is still written.
        rlPaymentStatus.setVisibility(TextUtils.isEmpty(claimForm.paymentStatus()) ? View.GONE : View.VISIBLE);
        // The sick note button shows only when isSickNoteAllowed is exactly 1. The null check
        // comes before unboxing, so null simply hides it.
        mBtnAddSickNote.setVisibility(claimForm.isSickNoteAllowed() != null && claimForm.isSickNoteAllowed() == 1 ? View.VISIBLE : View.GONE);
        // Fee lines are filled only when the transaction has fees. Otherwise the fee views keep
        // whatever text they had before.
        if (claimForm.transactionData() != null && claimForm.transactionData().getFeeses() != null) {
            Feeses fees = claimForm.transactionData().getFeeses();
            tvClaimAmountValue.setText(formatFee(fees.getmCost()));
            tvPlatformFeesValue.setText(formatFee(fees.getPlatformAccessFee()));
            tvPlatformFeesPercent.setText(formatFee(fees.getPlatformAccessFeePercent()));
            tvTransactionCostValue.setText(formatFee(fees.getTransactionFee()));
            tvTransactionCostPercent.setText(formatFee(fees.getTransactionFeePercent()));
            tvLiviaCommissionValue.setText(formatFee(fees.getLiviaFixedFee()));
            tvWithholdingCommissionValue.setText(formatFee(fees.getWithholdingTaxFee()));
            tvWithholdingCommissionPercent.setText(formatFee(fees.getWithholdingTaxFeePercent()));
            tvAppealCommissionValue.setText(formatFee(fees.getAppealFee()));
            tvAppealCommissionPercent.setText(formatFee(fees.getAppealFeePercent()));
            tvStandardAppealCommissionValue.setText(formatFee(fees.getStandard_appeal_fee()));
            // The net amount is taken from the transaction's full amount, not worked out from the
            // fees shown above.
            tvNetAvailableValue.setText(formatFee(claimForm.transactionData().getFullAmount()));
        }
    }

    @Override
    public void hideProgress() {
        mILClaimAmount.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showAmountError() {
        mILClaimAmount.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showNoChargeConsultation(Integer claimIndex) {
        // Only the value 1 ticks the no-charge box. Null or any other value clears it, and
        // getClaimTotal reads the box back as 1 or 0.
        mNoCharge.setChecked(claimIndex != null && claimIndex == 1);
    }

    @Override
    public void onRequestFailed() {
        // A failed request makes the content visible again after setContentVisible(false) has
        // hidden it.
        setContentVisible(true);
    }

    @Override
    public void onPayoutRequested() {
        mButtonPayout.setVisibility(View.GONE);
    }

    @Override
    public void setContentVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the scroll view's space in the layout while it is
        // hidden.
        mNestedScrollViewRoot.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showPaymentState(boolean isEnabled, boolean isGooglePayUse) {
        if (mllPayoutDataHolder != null) {
            mllPayoutDataHolder.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
        // The payout button follows the second flag alone, independent of whether the payout data
        // holder is shown.
        mButtonPayout.setVisibility(isGooglePayUse ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProcedureCodeVisible(boolean visible) {
        mProceduresLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showIcd10Invalid(String error) {
        showErrorSnackbar(error);
    }

    @Override
    public void setVerified(boolean isVisible) {
        mViewVerifiedClaimTick.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mViewVerifyClaim.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPayTypes(List<PayType> payTypes) {
        // The names are built in the same order as payTypes, so the dialog's `which` index picks
        // the matching PayType.
        String[] names = new String[payTypes.size()];
        for (int i = 0; i < payTypes.size(); i++) {
            names[i] = getString(payTypes.get(i).getNameResId());
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> mPresenter.setPayType(payTypes.get(which)))
                .show();
    }

    @Override
    public void openLabRequest(ClaimFormSmall claimForm) {
        replaceFragment(LabRequestListFragment.newInstance(getFragmentManager(), claimForm, isOnline), true, false);
    }

    @Override
    public void setInpatientPreAuth(boolean isEditMode) {
        // In edit mode the send button is disabled. setSubmitEnabled can change the same button
        // again.
        mViewSendToInsurance.setEnabled(!isEditMode);
    }

    @Override
    public void showAppealStatus(ClaimFormFull claimForm, String messageId) {
        showRow(rlAppealStatus, tvAppealStatus, messageId);
    }

    @Override
    public void showClaimStatus(ClaimStatus claimStatus, Long id, String message) {
        mTvClaimId.setText(String.valueOf(id));
        mTvClaimStatus.setText(claimStatus != null ? getString(claimStatus.getStatusNameResId()) : "");
        mTvAssessmentStatus.setText(message);
    }

    @Override
    public void showDeclinedReason(ClaimFormFull claimForm, String confirmation, String payment) {
        // Only the payment text is kept. It replaces declinedText, which the payment status tap
        // then shows.
        declinedText = payment;
    }

    @Override
    public void hideAccidentDetails() {
        // The accident section, its hint and its checkbox are all hidden, so the accident type can
        // no longer be chosen from the screen.
        mViewAccident.setVisibility(View.GONE);
        mViewAccidentHint.setVisibility(View.GONE);
        mACCBAccident.setVisibility(View.GONE);
    }

    /**
     * Arguments as the presenter passes them: editable, can be sent, lab, imaging and treatment
     * flags (1 shows), dentist and online.
     */
    @Override
    public void setupActions(boolean showAll, boolean showByDate, Integer year, Integer month, Integer day, Boolean paymentDates, Integer attachmentManagerArg) {
        // showAll also decides whether the previous claim import, the ICD-10 edit icon and amount
        // editing are available. The lab, imaging and treatment buttons show only for an Integer
        // equal to 1, and null hides them.
        mViewSaveClaim.setVisibility(showAll ? View.VISIBLE : View.GONE);
        mViewSendToInsurance.setVisibility(showByDate ? View.VISIBLE : View.GONE);
        mLabRequests.setVisibility(year != null && year == 1 ? View.VISIBLE : View.GONE);
        mImagingRequests.setVisibility(month != null && month == 1 ? View.VISIBLE : View.GONE);
        mViewListOfTreatments.setVisibility(day != null && day == 1 ? View.VISIBLE : View.GONE);
        mViewGetDataFromPreviousClaim.setVisibility(showAll ? View.VISIBLE : View.GONE);
        ivUpdate.setVisibility(showAll ? View.VISIBLE : View.GONE);
        mILClaimAmount.setEnabled(showAll);
    }

    @Override
    public void setSicknessSelected(boolean isSickness) {
        // The two checkboxes, sections and arrow states are always set as opposites, which keeps
        // sickness and accident mutually exclusive.
        mACCBSickness.setChecked(isSickness);
        mACCBAccident.setChecked(!isSickness);
        mViewSickness.setVisibility(isSickness ? View.VISIBLE : View.GONE);
        mViewAccident.setVisibility(isSickness ? View.GONE : View.VISIBLE);
        mIVArrowSickness.setSelected(isSickness);
        mIVArrowAccident.setSelected(!isSickness);
    }

    @Override
    public void openImagingRequest(ClaimFormSmall claimForm) {
        replaceFragment(ImagingRequestListFragment.newInstance(getFragmentManager(), claimForm, isOnline), true, false);
    }

    @Override
    public void showClaimFormDetails(ClaimFormSmall claimForm) {
        // The chosen claim replaces the summary used for navigation before the presenter reloads
        // the screen.
        this.claimForm = claimForm;
        mPresenter.loadClaimForm();
    }

    @Override
    public void showNatureOfTreatments(List<NatureOfTreatment> list) {
        natureAdapter.setItems(list);
    }

    @Override
    public void setAppealButtonVisible(Integer integer) {
        // Only 1 shows the appeal button; null or any other value hides it.
        btnRequestAppeal.setVisibility(integer != null && integer == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    /**
     * 1 for a no-charge consultation.
     */
    @Override
    public Integer getClaimTotal() {
        // The box is set by showNoChargeConsultation and can also be changed by the user.
        return mNoCharge.isChecked() ? 1 : 0;
    }

    @Override
    public void showAssessment(ClaimFormFull claimForm, String message) {
        showRow(rlAssessmentId, mTvAssessmentIdValue, message);
    }

    @Override
    public void openPrescription(ClaimFormSmall claimForm, String message) {
        // The order carries the claim summary and its ICD-10 codes. Patient and clinic are added
        // only when a full claim has been bound.
        OrderReviewDTO orderReview = new OrderReviewDTO();
        orderReview.setClaimFormSmall(claimForm);
        orderReview.setIcd10CodeList(claimForm.icd10CodeList());
        if (fullClaimForm != null) {
            orderReview.setCustomer(fullClaimForm.patient());
            orderReview.setClinicSmall(fullClaimForm.clinicSmall());
        }
        // A null online flag is passed as 0.
        replaceFragment(MakeOrderFragment.newInstance(getFragmentManager(), orderReview, isOnline != null ? isOnline : 0), true, false);
    }

    @Override
    public void showBenefits(String beneficiary, String policyNumber, String claimNumber, String claimId) {
        // An empty beneficiary hides the first row. A policy number is appended in parentheses, so
        // "A" and "P1" show "A (P1)", and an empty policy shows just "A". The second row handles
        // the claim number and claim id the same way.
        mLLBenefitHolder.setVisibility(TextUtils.isEmpty(beneficiary) ? View.GONE : View.VISIBLE);
        tvBenefitValue.setText(TextUtils.isEmpty(policyNumber) ? beneficiary : beneficiary + " (" + policyNumber + ")");
        mLLSubBenefitHolder.setVisibility(TextUtils.isEmpty(claimNumber) ? View.GONE : View.VISIBLE);
        tvSubBenefitValue.setText(TextUtils.isEmpty(claimId) ? claimNumber : claimNumber + " (" + claimId + ")");
    }

    @Override
    public void openDoctorEvent(DoctorEvent doctorEvent) {
        replaceFragment(ShowToEditDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(), doctorEvent, 0), true, true);
    }

    @Override
    public void showNatureOfInjuries(String claimMemo) {
        mNatureOfInjuries.setText(claimMemo);
    }

    /**
     * Asks for the number of the chosen pay type; mode 1 takes a phone number.
     */
    @Override
    public void showNumberInput(String row, int rowItem) {
        // A new EditText is built on each call. Mode 1 gives a phone keypad and any other mode a
        // numeric one. Submit sends the typed text with an empty second argument, and Cancel does
        // nothing.
        EditText input = new EditText(getContext());
        input.setInputType(rowItem == 1 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(getContext())
                .setTitle(row)
                .setView(input)
                .setPositiveButton(R.string.button_submit, (dialog, which) -> mPresenter.submitPhonePayment(input.getText().toString(), ""))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showOtherTreatment(boolean isEditable, String label) {
        // The free-text recommendation field shows only in the editable case, and it is always
        // filled with the label.
        mNatureOfGivenRecommendation.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        mNatureOfGivenRecommendation.setText(label);
    }

    @Override
    public void showInvoiceCurrency(String referenceNumber) {
        // Overwrites the currency that bindClaimForm set, so getCurrency returns this value from
        // now on.
        currency = referenceNumber;
    }

    @Override
    public void setPatientOrderClaim(boolean patientOrderClaim) {
        mTvPharmacyMessage.setVisibility(patientOrderClaim ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConsultantVisible(boolean visible) {
        // The checkbox state and the consultant section always change together. isProcedureValid
        // reads this checkbox.
        mACCBRequireReferralToSpecialist.setChecked(visible);
        mVRequireReferralToSpecialistData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNumberOfDays(String numberOfDays) {
        etNoOfVisit.setText(numberOfDays);
    }

    @Override
    public void showClaimType(String claimType) {
        // The claim type fills the input. When the optional row exists, an empty type hides it.
        etTypeOfClaim.setText(claimType);
        if (rlClaimType != null) {
            rlClaimType.setVisibility(TextUtils.isEmpty(claimType) ? View.GONE : View.VISIBLE);
            tvClaimTypeValue.setText(claimType);
        }
    }

    @Override
    public void showTotalAmount(String totalAmount) {
        mTvClaimAmount.setText(totalAmount);
    }

    @Override
    public void showClaimAmount(String claimAmount) {
        mILClaimAmount.setText(claimAmount);
    }

    @Override
    public void showConsultantName(String consultantName) {
        mNameOfConsultant.setText(consultantName);
    }

    /**
     * Filling the field does not start a search.
     */
    @Override
    public void showConsultantSpeciality(String speciality) {
        // The listener is removed before setText and set back after it. Otherwise the programmatic
        // fill would start a search, or the field would stop searching on user edits if the
        // listener were not restored.
        mSpecialityInputTextWatcher.clearListener();
        mInputLayoutSpeciality.setText(speciality);
        mSpecialityInputTextWatcher.setListener(text -> mPresenter.searchSpeciality(text));
    }

    @Override
    public void showIcd10Required(String message) {
        showErrorSnackbar(message);
    }

    @Override
    public void hideSpecialitySuggestions() {
        // Hides both the result card and its progress layout, which the procedure loader also
        // uses.
        mSpecialityResultsCardView.setVisibility(View.GONE);
        mProgressLayoutSpecialitySearch.setVisibility(View.GONE);
    }

    @Override
    public void showSpecialitySuggestionsLoading() {
        mProgressLayoutSpecialitySearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBankAccountInput() {
        // Reuses the number dialog in mode 0, a numeric keypad, titled with the bank account pay
        // type's name.
        showNumberInput(getString(PayType.BANK_ACCOUNT.getNameResId()), 0);
    }

    @Override
    public Date getClaimDate() {
        // Parses the text written by the date picker or by showClaimDate.
        return DateUtils.parseDate(mTVDateOfClaim.getText().toString());
    }

    @Override
    public void showSpecialities(List<DoctorSpeciality> specialities, String query) {
        // The progress is hidden before the results appear. The query goes to the adapter along
        // with the items.
        mProgressLayoutSpecialitySearch.setVisibility(View.GONE);
        specialityAdapter.setSearchQuery(query);
        specialityAdapter.setItems(specialities);
        mSpecialityResultsCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public SicknessCondition getSicknessCondition() {
        // Cast from the spinner item, which works because onViewBound fills the spinner with
        // SicknessCondition.getTypes().
        return (SicknessCondition) mSicknessConditionSpinner.getSelectedItem();
    }

    /**
     * DetailClaimFormPresenter stores this as the consultant's speciality.
     */
    @Override
    public String getClaimReason() {
        // Returns the trimmed speciality text, or an empty string when there is none.
        return textOf(mInputLayoutSpeciality);
    }

    @Override
    public void showProcedures(List<Procedure> procedures) {
        // Clears and refills the final list so that spinner positions keep matching
        // getSelectedProcedure.
        this.procedures.clear();
        this.procedures.addAll(procedures);
        List<String> names = new ArrayList<>();
        for (Procedure procedure : procedures) {
            // Each label is code then description joined by a space, so "A1" and "Foo" become "A1
            // Foo".
            names.add(procedure.code() + " " + procedure.description());
        }
        mProcedureSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        // An empty list hides the spinner but still installs an empty adapter, so the old entries
        // are gone.
        mProcedureSpinner.setVisibility(procedures.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * DetailClaimFormPresenter calls this when the nature of the given recommendation is missing.
     */
    @Override
    public void clearProcedures() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    /**
     * DetailClaimFormPresenter reads this as "a consultant is required".
     */
    @Override
    public boolean isProcedureValid() {
        // Returns the referral checkbox state.
        return mACCBRequireReferralToSpecialist.isChecked();
    }

    @Override
    public void showProcedureError() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    /**
     * DetailClaimFormPresenter stores this as the nature of the given recommendation: the ticked options
     * joined by commas, the free text in place of the last option.
     */
    @Override
    public String getProcedureName() {
        // Example: with the items [X selected, Y not selected, Other selected] and free text
        // "rest", the result is "X,rest" with no space after the comma. Nothing selected gives "".
        List<NatureOfTreatment> items = natureAdapter.getItems();
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selected.add(i == items.size() - 1 ? textOf(mNatureOfGivenRecommendation) : items.get(i).getName());
            }
        }
        return TextUtils.join(",", selected);
    }

    @Override
    public void showProcedureLoader() {
        mProgressLayoutSpecialitySearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProcedureNote(String procedureNote) {
        mProceduresLabel.setText(procedureNote);
    }

    /**
     * DetailClaimFormPresenter parses this as the date of the accident.
     */
    @Override
    public String getNatureOfTreatment() {
        // Returns the raw text of the accident date view, not a parsed Date.
        return mDateOfAccident.getText().toString();
    }

    /**
     * DetailClaimFormPresenter stores this as the cause of illness.
     */
    @Override
    public String getProcedureCode() {
        return textOf(mCauseOfIllness);
    }

    /**
     * DetailClaimFormPresenter stores this as the consultant's name.
     */
    @Override
    public String getSpecialityName() {
        return textOf(mNameOfConsultant);
    }

    /**
     * DetailClaimFormPresenter stores this as the nature of the injuries.
     */
    @Override
    public String getDiagnosisCode() {
        return textOf(mNatureOfInjuries);
    }

    @Override
    public Procedure getSelectedProcedure() {
        // An empty spinner reports position -1, and any position outside the list gives null
        // instead of an exception.
        int position = mProcedureSpinner.getSelectedItemPosition();
        return position >= 0 && position < procedures.size() ? procedures.get(position) : null;
    }

    /**
     * Null when the amount is empty or not a number.
     */
    @Override
    public BigDecimal getAmount() {
        try {
            // An empty field throws NumberFormatException and returns null. "12.50" gives 12.50,
            // while "1,000" also gives null because BigDecimal does not accept grouping commas.
            return new BigDecimal(textOf(mILClaimAmount));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean isSicknessSelected() {
        // True only when the sickness box is ticked. setSicknessSelected keeps the accident box as
        // its opposite.
        return mACCBSickness.isChecked();
    }

    @Override
    public void showCode(String code) {
        mProceduresLabel.setText(code);
    }

    @Override
    public void hideProcedures() {
        mProcedureSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showNoProcedures() {
        // Runs through showProcedures with an empty list, which clears the backing list and hides
        // the spinner.
        showProcedures(new ArrayList<>());
    }

    @Override
    public void clearSelection() {
        // Selecting 0 on an empty spinner is skipped; with entries the first one is chosen.
        if (!procedures.isEmpty()) {
            mProcedureSpinner.setSelection(0);
        }
    }

    @Override
    public void showSelectionError() {
        showProcedureError();
    }

    @Override
    public void showClaimNumber(String claimNumber) {
        tvId.setText(claimNumber);
    }

    @Override
    public void showClaimDate(String claimDate) {
        mTVDateOfClaim.setText(claimDate);
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        mProgressLayoutSpecialitySearch.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSicknessCondition(SicknessCondition sicknessCondition) {
        if (sicknessCondition != null) {
            // Selects by position in SicknessCondition.getTypes(), the same list the spinner
            // adapter was built from. A null condition leaves the current selection.
            mSicknessConditionSpinner.setSelection(SicknessCondition.getTypes().indexOf(sicknessCondition));
        }
    }

    @Override
    public void showClaimReason(String claimReason) {
        mCauseOfIllness.setText(claimReason);
    }

    @Override
    public void setSubmitEnabled(boolean flag) {
        // Save and send are switched together. setInpatientPreAuth can later change the send
        // button on its own.
        mViewSaveClaim.setEnabled(flag);
        mViewSendToInsurance.setEnabled(flag);
    }

    /**
     * Selects the procedure when it is in the loaded list, otherwise shows its code.
     */
    @Override
    public void showProcedure(Procedure procedure) {
        // With a null procedure the spinner keeps its current selection.
        if (procedure == null) {
            return;
        }
        for (int i = 0; i < procedures.size(); i++) {
            // Matches by code, not by object, and entries with a null code are skipped.
            if (procedures.get(i).code() != null && procedures.get(i).code().equals(procedure.code())) {
                mProcedureSpinner.setSelection(i);
                return;
            }
        }
        // An unknown procedure is appended so it can be shown. With [A1, B2] and C3 the list
        // becomes [A1, B2, C3] and position 2 is selected.
        procedures.add(procedure);
        // A copy is passed because showProcedures clears this same list before refilling it.
        // Passing the list itself would empty it before addAll ran.
        showProcedures(new ArrayList<>(procedures));
        mProcedureSpinner.setSelection(procedures.size() - 1);
    }

    @Override
    public void showPatientName(String patientName) {
        tvPatientName.setText(patientName);
    }

    @Override
    public void clearFields() {
        // Only these five fields are cleared. The claim date, first diagnosis date, speciality,
        // procedure and checkboxes keep their values.
        mCauseOfIllness.setText("");
        mNameOfConsultant.setText("");
        mNatureOfInjuries.setText("");
        mILClaimAmount.setText("");
        mDateOfAccident.setText("");
    }

    @Override
    public void showPolicyNumber(String policyNumber) {
        mTvPatientInsuranceNumber.setText(policyNumber);
    }

    /**
     * A beneficiary's name and relation are shown in place of the account holder's.
     */
    @Override
    public void showBeneficiaryDetails(Customer customer, DependentsDTO dependentsDTO) {
        cardViewPatient.setVisibility(View.VISIBLE);
        // A dependent's name, relation, birth date and avatar take the place of the customer's.
        // The phone below always comes from customer, so customer must not be null in either
        // branch.
        if (dependentsDTO != null) {
            tvPatientName.setText(dependentsDTO.getBeneficiaryName());
            showRelation(dependentsDTO.getRelationship());
            mTvPatientDateOfBirth.setText(dependentsDTO.getUserDob());
            ImageLoader.loadCircularImage(getContext(), ivPatientImage, dependentsDTO.getAvatar());
        } else {
            tvPatientName.setText(customer.name());
            tvPatientStatus.setText("");
            // A null birthday leaves the previous birth date text in place.
            if (customer.dateBirthday() != null) {
                mTvPatientDateOfBirth.setText(DateUtils.formatDate(customer.dateBirthday()));
            }
            ImageLoader.loadCircularImage(getContext(), ivPatientImage, customer.photoUrl());
        }
        tvPatientPhone.setText(customer.phone());
    }

    @Override
    public Date getBirthDate() {
        // Null while no claim or patient is bound.
        return fullClaimForm != null && fullClaimForm.patient() != null ? fullClaimForm.patient().dateBirthday() : null;
    }

    @Override
    public void showClinic(ClinicSmall clinic) {
        cardViewClinic.setVisibility(View.VISIBLE);
        tvClinicName.setText(clinic.clinicName());
        tvClinicAddress.setText(clinic.address());
        ImageLoader.loadCircularImage(getContext(), ivClinicImage, clinic.clinicPhoto());
    }

    @Override
    public void showRelation(String relation) {
        tvPatientStatus.setText(relation);
    }

    @Override
    public void showDateRangeText(String serviceDate, String submitDate) {
        // The service date goes into the claim date view, and the submission date into the first
        // diagnosis view.
        mTVDateOfClaim.setText(serviceDate);
        mDateWasFirstDiagnosis.setText(submitDate);
    }

    @Override
    public void showClaimFormInfo(ClaimFormDTO mClaimForm) {
        // This fragment is passed to the chooser along with the claim data.
        replaceFragment(ChoseClaimsWithPatientFragment.newInstance(getFragmentManager(), this, mClaimForm), true, false);
    }

    @Override
    public String getServiceDate() {
        // Unlike getClaimDate, this returns the unparsed text.
        return mTVDateOfClaim.getText().toString();
    }

    /**
     * The date the illness was first diagnosed.
     */
    @Override
    public Date getSubmissionDate() {
        return DateUtils.parseDate(mDateWasFirstDiagnosis.getText().toString());
    }

    @Override
    public void onInsuranceDetail(CustomerInsurance insurance) {
        mCardViewPatientInsurance.setVisibility(View.VISIBLE);
        mTvPatientInsuranceName.setText(insurance.name());
        mTvPatientInsuranceNumber.setText(insurance.number());
        mTvPatientInsuranceMaxBenefit.setText(insurance.maxBenefit());
        ImageLoader.loadCircularImage(getContext(), mIvPatientInsurance, insurance.avatar());
    }

    @Override
    public void showDoctor(DoctorSmall doctor) {
        cardViewDoctor.setVisibility(View.VISIBLE);
        tvDoctorName.setText(doctor.doctorName());
        tvDoctorPhone.setText(doctor.phoneNumber());
        ImageLoader.loadCircularImage(getContext(), ivDoctorPhoto, doctor.doctorPhoto());
    }

    @Override
    public void showIcd10Codes(List<ICD10Code> codes, String title) {
        // Replaces the adapter's items with the codes passed in.
        icd10Adapter.setItems(codes);
    }

    /**
     * A null list shows the presenter's current codes.
     */
    @Override
    public void refreshIcd10Codes(List<ICD10Code> icd10Codes) {
        icd10Adapter.setItems(icd10Codes != null ? icd10Codes : mPresenter.icd10Codes);
    }

    @Override
    public void onFocusGained() {
        // Makes the selected-code list visible.
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaceholder() {
        // Passing null makes refreshIcd10Codes fall back to the presenter's current codes.
        refreshIcd10Codes(null);
    }

    public void showDateOfAccident(String dateOfAccident) {
        mDateOfAccident.setText(dateOfAccident);
    }

    public void showFirstDiagnosis(String date, String detailsPreviousTreatment) {
        mDateWasFirstDiagnosis.setText(date);
        mDetailsPreviousTreatment.setText(detailsPreviousTreatment);
    }

    @Override
    protected AddContactView getPresenter() {
        // The base class sees the presenter only through AddContactView.
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }

    @Override
    public String getFragmentTag() {
        // Must stay equal to the tag newInstance searches for, or an existing instance will not be
        // found and reused.
        return DetailClaimFormFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_claim_form;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must happen before any @BindView field is used. The adapters and listeners set
        // up below all depend on it.
        ButterKnife.bind(this, view);
        // The method references route row taps to onIcd10CodeClick, onNatureClick and
        // onSpecialityChosen.
        icd10Adapter = new ICD10CodesRecyclerAdapter(this::onIcd10CodeClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(icd10Adapter);
        natureAdapter = new NatureOFTreatmentAdapter(this::onNatureClick);
        cbNatureOFTreatment.setLayoutManager(new LinearLayoutManager(getContext()));
        cbNatureOFTreatment.setAdapter(natureAdapter);
        specialityAdapter = new SpecialitySearchRecyclerAdapter(this::onSpecialityChosen);
        mSpecialityResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpecialityResultsRecyclerView.setAdapter(specialityAdapter);
        // The spinner is built from SicknessCondition.getTypes(), the list that
        // showSicknessCondition indexes into and that getSicknessCondition's cast relies on.
        mSicknessConditionSpinner.setAdapter(new SicknessConditionSpinnerAdapter(getContext(), SicknessCondition.getTypes()));
        // The listener is set before the watcher is attached, so the first user edit already
        // triggers a search. It is the same lambda that showConsultantSpeciality restores.
        mSpecialityInputTextWatcher.setListener(text -> mPresenter.searchSpeciality(text));
        mInputLayoutSpeciality.setTextWatcher(mSpecialityInputTextWatcher);
        mACCBSickness.setOnClickListener(v -> selectIllness(true));
        mACCBAccident.setOnClickListener(v -> selectIllness(false));
        // Passes the negation of the current checked state, so each tap flips the referral
        // checkbox and shows or hides the consultant section to match.
        mACCBRequireReferralToSpecialist.setOnClickListener(v -> setConsultantVisible(!mACCBRequireReferralToSpecialist.isChecked()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before the view exists, so the presenter and watchers are
        // set by the time onViewBound and onViewCreated use them.
        BaseApplication.getAppComponent().injectDetailClaimFormFragment(this);
    }

    /**
     * The claim goes to the presenter before attaching; the presenter loads it on every start.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs first so that values restored from the arguments are what setClaimFormArgs passes
        // to the presenter.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimFormArgs(claimForm, isOnline, eventId);
        mPresenter.attachView(this);
    }
}
