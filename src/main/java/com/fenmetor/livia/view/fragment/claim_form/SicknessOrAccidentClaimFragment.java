/*
 * Shows a claim's illness-or-accident step and passes every field through the ClaimDetailView
 * methods that the injected presenter calls. On load, the fragment picks illness or accident from
 * the claim form, gives the form to the presenter, and attaches. The presenter then fills the
 * fields through the setters and lists options through the show methods. Save and Next both call
 * submitClaim, with true for save and false for next. The presenter reads the entries through the
 * getters, reports problems through the error methods, and on success calls showClaimSummary,
 * which opens the treatments. The procedures list is kept in step with the spinner positions, the
 * last nature option stands for free text, and the speciality watcher is detached whenever code
 * writes the speciality field.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.contract.claim.ClaimDetailView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.view.adapter.NatureOFTreatmentAdapter;
import com.fenmetor.livia.view.adapter.SicknessConditionSpinnerAdapter;
import com.fenmetor.livia.view.adapter.SpecialitySearchRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Claim step for the illness or the accident: cause, condition, nature of treatment, referral to a
 * consultant, or the accident date and injuries, then the amount and procedure. Saving creates the
 * claim and opens its treatments.
 */
public class SicknessOrAccidentClaimFragment extends BaseFragment implements ClaimDetailView {

    @Inject
    ClaimFormPresenter mPresenter;
    /**
     * Its listener starts a speciality search on each edit; code that writes the field swaps the
     * listener out and back so no search fires.
     */
    @Inject
    ListenerTextWatcher mSpecialityInputTextWatcher;

    private AppCompatCheckBox mACCBSickness;
    private AppCompatCheckBox mACCBAccident;
    private View mViewSickness;
    private View mViewAccident;
    private InputLayout mCauseOfIllness;
    private AppCompatSpinner mSicknessConditionSpinner;
    private RecyclerView mNatureOfTreatment;
    private InputLayout mOtherNature;
    private AppCompatCheckedTextView mRequireReferralToSpecialist;
    private View mReferralData;
    private InputLayout mNameOfConsultant;
    private InputLayout mInputLayoutSpeciality;
    private CardView mSpecialityResultsCardView;
    private RecyclerView mSpecialityResultsRecyclerView;
    private TextView mDateOfAccident;
    private InputLayout mNatureOfInjuries;
    private InputLayout mClaimAmount;
    private AppCompatSpinner mProcedureSpinner;
    private TextView mProcedureNote;
    private InputLayout mNoOfVisit;
    private TextView mPatientName;
    private TextView mPolicyNumber;
    private TextView mClaimNumber;
    private TextView mClaimDate;
    private ProgressBar mProgress;
    private View mBtnSave;
    private View mBtnNext;

    private NatureOFTreatmentAdapter natureAdapter;
    private SpecialitySearchRecyclerAdapter specialityAdapter;
    /**
     * Mirrors the procedure spinner entry by entry, so a spinner position indexes this list
     * directly.
     */
    private final List<Procedure> procedures = new ArrayList<>();

    private ClaimFormDTO claimForm;
    /**
     * May be null; it is only passed on unchanged to the treatments step.
     */
    private Integer isOnline;

    /**
     * Reuses a fragment already registered under this class's tag and always overwrites its
     * fields; the arguments are written only for a new fragment.
     */
    public static BaseFragment newInstance(FragmentManager fm, ClaimFormDTO claimForm, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SicknessOrAccidentClaimFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SicknessOrAccidentClaimFragment();
            Bundle args = new Bundle(2);
            args.putParcelable("KEY_CLAIM_FORM", claimForm);
            args.putSerializable("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        }
        ((SicknessOrAccidentClaimFragment) fragment).claimForm = claimForm;
        ((SicknessOrAccidentClaimFragment) fragment).isOnline = isOnline;
        return fragment;
    }

    private void readArguments() {
        // Fields from newInstance take priority; the bundle is read only when they were lost on
        // recreation.
        if (claimForm == null && getArguments() != null) {
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
            isOnline = (Integer) getArguments().getSerializable("KEY_IS_ONLINE");
        }
    }

    /**
     * The two boxes work as a pair: exactly one of illness and accident is on.
     */
    private void selectIllness(boolean illness) {
        mACCBSickness.setChecked(illness);
        mACCBAccident.setChecked(!illness);
        mViewSickness.setVisibility(illness ? View.VISIBLE : View.GONE);
        mViewAccident.setVisibility(illness ? View.GONE : View.VISIBLE);
    }

    private void onReferralClick(View view) {
        // Toggles the referral box and, through setConsultantChecked, shows or hides the
        // consultant's details.
        setConsultantChecked(!mRequireReferralToSpecialist.isChecked());
    }

    private void onSpecialityChosen(DoctorSpeciality speciality, View view, String extra) {
        // Without the listener, writing the chosen name would trigger another search; a new
        // listener is set after the write, the results are hidden, and procedures are loaded for
        // the speciality's id.
        mSpecialityInputTextWatcher.clearListener();
        mInputLayoutSpeciality.setText(speciality.name());
        mSpecialityInputTextWatcher.setListener(text -> mPresenter.searchSpeciality(text));
        hideSpecialities();
        mPresenter.loadProcedures(speciality.id());
    }

    /**
     * The last nature option stands for a free text, shown in its own field while it is ticked.
     */
    private void onNatureClick(NatureOfTreatment nature, View view, String extra) {
        List<NatureOfTreatment> items = natureAdapter.getItems();
        // Compares by identity, so the click counts only if it is the adapter's own last item;
        // with 4 options, toggling the 4th shows or hides the free-text field, and the other three
        // leave it as it is.
        if (!items.isEmpty() && items.get(items.size() - 1) == nature) {
            mOtherNature.setVisibility(nature.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    private void pickDateOfAccident(View view) {
        // The picked date is written back as formatted text, and getDateOfAccident returns that
        // text as shown.
        DateUtils.showDatePicker(getActivity(), mDateOfAccident, (date, calendar) -> mDateOfAccident.setText(DateUtils.formatDate(date)));
    }

    private static String textOf(InputLayout inputLayout) {
        // Null text reads as an empty string, so the text getters never return null.
        return inputLayout.getText() != null ? inputLayout.getText().toString().trim() : "";
    }

    @Override
    public void showClaimSummary(ClaimFormSmall claimFormSmall) {
        // The presenter's saved-claim summary and the isOnline value go to the treatments step.
        replaceFragment(TreatmentsByClaimFragment.newInstance(getFragmentManager(), claimFormSmall, isOnline), true, false);
    }

    @Override
    public void showDiagnosis(String diagnosisDetails) {
        // Diagnosis text is shown in the error snackbar.
        showErrorSnackbar(diagnosisDetails);
    }

    @Override
    public void setOtherNature(boolean isApproved, String message) {
        mOtherNature.setVisibility(isApproved ? View.VISIBLE : View.GONE);
        mOtherNature.setText(message);
    }

    @Override
    public void showNatureOptions(List<NatureOfTreatment> natures) {
        natureAdapter.setItems(natures);
    }

    @Override
    public int getTreatmentCount() {
        String count = textOf(mNoOfVisit);
        // TextUtils.isDigitsOnly returns true for an empty string, hence the extra check: "3"
        // gives 3, while "" and "3a" give 0.
        return TextUtils.isDigitsOnly(count) && !count.isEmpty() ? Integer.parseInt(count) : 0;
    }

    /**
     * The amount is over the benefit's limit; the limit and the benefit are named.
     */
    @Override
    public void showDateRange(String dateRange, String message) {
        // Message and range are joined on the amount field, so message M and range R show as "M:
        // R".
        mClaimAmount.setError(message + ": " + dateRange);
    }

    @Override
    public void hideSpecialities() {
        mSpecialityResultsCardView.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showSpecialitiesLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpecialities(List<DoctorSpeciality> specialities, String s) {
        mProgress.setVisibility(View.GONE);
        specialityAdapter.setSearchQuery(s);
        specialityAdapter.setItems(specialities);
        mSpecialityResultsCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFormVisible(boolean formVisible) {
        // INVISIBLE keeps the form's space in the layout; getView is non-null only while the
        // fragment's view exists.
        getView().setVisibility(formVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCauseOfIllness(String causeOfIllness) {
        mCauseOfIllness.setText(causeOfIllness);
    }

    @Override
    public void setSicknessCondition(SicknessCondition sicknessCondition) {
        if (sicknessCondition != null) {
            // Looks the value up in the same SicknessCondition.getTypes() list the spinner adapter
            // is built from, so the index equals the spinner position; null leaves the selection
            // as it is.
            mSicknessConditionSpinner.setSelection(SicknessCondition.getTypes().indexOf(sicknessCondition));
        }
    }

    @Override
    public void setConsultantChecked(boolean consultantChecked) {
        mRequireReferralToSpecialist.setChecked(consultantChecked);
        mReferralData.setVisibility(consultantChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConsultantName(String consultantName) {
        mNameOfConsultant.setText(consultantName);
    }

    /**
     * Filling the field does not start a search.
     */
    @Override
    public void setSpeciality(String speciality) {
        // Same listener swap as onSpecialityChosen, but the results stay as they are and no
        // procedures are loaded.
        mSpecialityInputTextWatcher.clearListener();
        mInputLayoutSpeciality.setText(speciality);
        mSpecialityInputTextWatcher.setListener(text -> mPresenter.searchSpeciality(text));
    }

    public void setDateOfAccident(String dateOfAccident) {
        mDateOfAccident.setText(dateOfAccident);
    }

    @Override
    public void setNatureOfInjuries(String natureOfInjuries) {
        mNatureOfInjuries.setText(natureOfInjuries);
    }

    @Override
    public void setAmount(String amount) {
        mClaimAmount.setText(amount);
    }

    @Override
    public void setClaimProcedureIcd10Code(Procedure procedure) {
        showProcedure(procedure);
    }

    @Override
    public void showAmountError() {
        // Each field error method here uses the same generic message, placed on the field
        // concerned or in a snackbar.
        mClaimAmount.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showRecommendationError() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showCauseOfIllnessError() {
        mCauseOfIllness.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showConsultantNameError() {
        mNameOfConsultant.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showSpecialityError() {
        mInputLayoutSpeciality.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public void showInjuryError() {
        mNatureOfInjuries.setError(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public boolean isIllness() {
        // Accident needs no getter of its own, since selectIllness keeps the two boxes opposite.
        return mACCBSickness.isChecked();
    }

    @Override
    public String getCauseOfIllness() {
        return textOf(mCauseOfIllness);
    }

    /**
     * The ticked options joined by commas; the free text takes the place of the last option.
     */
    @Override
    public String getNatureOfRecommendation() {
        List<NatureOfTreatment> items = natureAdapter.getItems();
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                // With options A, B and Other where A and Other are ticked and the free text is "
                // X ", the result is "A,X"; with none ticked it is "".
                selected.add(i == items.size() - 1 ? textOf(mOtherNature) : items.get(i).getName());
            }
        }
        return TextUtils.join(",", selected);
    }

    @Override
    public String getConsultantName() {
        return textOf(mNameOfConsultant);
    }

    @Override
    public String getSpeciality() {
        return textOf(mInputLayoutSpeciality);
    }

    @Override
    public String getNatureOfInjuries() {
        return textOf(mNatureOfInjuries);
    }

    @Override
    public String getDateOfAccident() {
        // Returns the displayed text, which is "" until a date is picked or after clearFields.
        return mDateOfAccident.getText().toString();
    }

    @Override
    public Procedure getClaimProcedureIcd10Code() {
        return getSelectedProcedure();
    }

    @Override
    public boolean isConsultantChecked() {
        return mRequireReferralToSpecialist.isChecked();
    }

    @Override
    public SicknessCondition getSicknessCondition() {
        // The cast holds because the spinner adapter is built from SicknessCondition values.
        return (SicknessCondition) mSicknessConditionSpinner.getSelectedItem();
    }

    @Override
    public String getClaimReason() {
        // The claim reason follows the current toggle: cause of illness for illness, injuries for
        // accident.
        return isIllness() ? getCauseOfIllness() : getNatureOfInjuries();
    }

    @Override
    public void showProcedures(List<Procedure> procedures) {
        // The contents are replaced rather than the list, so spinner positions and
        // getSelectedProcedure stay in step; each entry reads as code, a space, then description.
        this.procedures.clear();
        this.procedures.addAll(procedures);
        List<String> names = new ArrayList<>();
        for (Procedure procedure : procedures) {
            names.add(procedure.code() + " " + procedure.description());
        }
        mProcedureSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        // An empty list hides the spinner and also ends any loading shown in the progress bar.
        mProcedureSpinner.setVisibility(procedures.isEmpty() ? View.GONE : View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void clearProcedures() {
        // An empty list hides the spinner, and getSelectedProcedure then returns null.
        showProcedures(new ArrayList<>());
    }

    @Override
    public boolean isProcedureValid() {
        return getSelectedProcedure() != null;
    }

    @Override
    public void showProcedureError() {
        showErrorSnackbar(getString(R.string.please_enter_all_fields_correctly));
    }

    @Override
    public String getProcedureName() {
        Procedure procedure = getSelectedProcedure();
        return procedure != null ? procedure.description() : null;
    }

    @Override
    public void showProcedureLoader() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProcedureNote(String procedureNote) {
        mProcedureNote.setText(procedureNote);
    }

    @Override
    public String getNatureOfTreatment() {
        // Nature of treatment and nature of recommendation come from the same ticked options.
        return getNatureOfRecommendation();
    }

    @Override
    public String getProcedureCode() {
        Procedure procedure = getSelectedProcedure();
        return procedure != null ? procedure.code() : null;
    }

    @Override
    public String getSpecialityName() {
        return getSpeciality();
    }

    @Override
    public String getDiagnosisCode() {
        // Codes come from the claim form passed in, not from any field here; codes C1 and C2 give
        // "C1,C2", and none gives "".
        List<String> codes = new ArrayList<>();
        if (claimForm != null && claimForm.getIcd10CodeList() != null) {
            for (ICD10Code code : claimForm.getIcd10CodeList()) {
                codes.add(code.code());
            }
        }
        return TextUtils.join(",", codes);
    }

    @Override
    public Procedure getSelectedProcedure() {
        int position = mProcedureSpinner.getSelectedItemPosition();
        // An empty spinner reports position -1 (AdapterView.INVALID_POSITION), which this range
        // check turns into null.
        return position >= 0 && position < procedures.size() ? procedures.get(position) : null;
    }

    /**
     * Null when the amount is empty or not a number.
     */
    @Override
    public BigDecimal getAmount() {
        try {
            // The text is trimmed first; "12.50" gives 12.50, while "" and "12,50" make BigDecimal
            // throw NumberFormatException.
            return new BigDecimal(textOf(mClaimAmount));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean isSicknessSelected() {
        return isIllness();
    }

    @Override
    public void showCode(String code) {
        // Shares the label that showProcedureNote writes.
        mProcedureNote.setText(code);
    }

    @Override
    public void hideProcedures() {
        mProcedureSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showNoProcedures() {
        clearProcedures();
    }

    @Override
    public void clearSelection() {
        // Resets to the first procedure only when the list has entries.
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
        mClaimNumber.setText(claimNumber);
    }

    @Override
    public void showClaimDate(String claimDate) {
        mClaimDate.setText(claimDate);
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        mProgress.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSicknessCondition(SicknessCondition sicknessCondition) {
        setSicknessCondition(sicknessCondition);
    }

    @Override
    public void showClaimReason(String claimReason) {
        setCauseOfIllness(claimReason);
    }

    @Override
    public void setSubmitEnabled(boolean flag) {
        // Save and Next are always enabled or disabled together.
        mBtnSave.setEnabled(flag);
        mBtnNext.setEnabled(flag);
    }

    /**
     * Selects the procedure when it is in the loaded list.
     */
    @Override
    public void showProcedure(Procedure procedure) {
        if (procedure == null) {
            return;
        }
        for (int i = 0; i < procedures.size(); i++) {
            // Matches by code, skipping loaded entries that have none; when nothing matches, the
            // procedure's code is written to the note label and the selection is left as it is.
            if (procedures.get(i).code() != null && procedures.get(i).code().equals(procedure.code())) {
                mProcedureSpinner.setSelection(i);
                return;
            }
        }
        showProcedureNote(procedure.code());
    }

    @Override
    public void showPatientName(String patientName) {
        mPatientName.setText(patientName);
    }

    @Override
    public void clearFields() {
        // Spinners, checkboxes, the nature options and the speciality are not reset here.
        mCauseOfIllness.setText("");
        mNameOfConsultant.setText("");
        mNatureOfInjuries.setText("");
        mClaimAmount.setText("");
        mDateOfAccident.setText("");
    }

    @Override
    public void showPolicyNumber(String policyNumber) {
        mPolicyNumber.setText(policyNumber);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }

    @Override
    public String getFragmentTag() {
        return SicknessOrAccidentClaimFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sickness_or_accident_claim;
    }

    @Override
    public int getTitleRes() {
        return R.string.sickness_or_accident_title;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        mACCBSickness = view.findViewById(R.id.cb_sickness);
        mACCBAccident = view.findViewById(R.id.cb_accident);
        mViewSickness = view.findViewById(R.id.ll_sickness);
        mViewAccident = view.findViewById(R.id.ll_accident);
        mCauseOfIllness = view.findViewById(R.id.et_cause_of_illness);
        mSicknessConditionSpinner = view.findViewById(R.id.sp_claim_condition);
        mNatureOfTreatment = view.findViewById(R.id.cb_nature_of_treatment);
        mOtherNature = view.findViewById(R.id.et_nature_of_given_recommendation);
        mRequireReferralToSpecialist = view.findViewById(R.id.accbtv_require_referral_to_specialist);
        mReferralData = view.findViewById(R.id.ll_require_referral_to_specialist);
        mNameOfConsultant = view.findViewById(R.id.et_name_of_consultant);
        mInputLayoutSpeciality = view.findViewById(R.id.il_speciality);
        mSpecialityResultsCardView = view.findViewById(R.id.cv_specialities);
        mSpecialityResultsRecyclerView = view.findViewById(R.id.rv_specialities);
        mDateOfAccident = view.findViewById(R.id.tv_date_of_accident);
        mNatureOfInjuries = view.findViewById(R.id.et_nature_of_injuries);
        mClaimAmount = view.findViewById(R.id.et_claim_amount);
        mProcedureSpinner = view.findViewById(R.id.cb_procedures_icd10_codes);
        mProcedureNote = view.findViewById(R.id.procedures_label);
        mNoOfVisit = view.findViewById(R.id.et_no_of_visit);
        mPatientName = view.findViewById(R.id.tv_name);
        mPolicyNumber = view.findViewById(R.id.tv_patient_insurance_company_number);
        mClaimNumber = view.findViewById(R.id.tv_claim_id);
        mClaimDate = view.findViewById(R.id.tv_date_of_claim);
        mProgress = view.findViewById(R.id.pb_loading);
        mBtnSave = view.findViewById(R.id.btn_save_claim);
        mBtnNext = view.findViewById(R.id.btn_next);

        // Built from the same SicknessCondition.getTypes() list that setSicknessCondition indexes
        // into.
        mSicknessConditionSpinner.setAdapter(new SicknessConditionSpinnerAdapter(getContext(), SicknessCondition.getTypes()));
        natureAdapter = new NatureOFTreatmentAdapter(this::onNatureClick);
        natureAdapter.setEditable(true);
        mNatureOfTreatment.setLayoutManager(new LinearLayoutManager(getContext()));
        mNatureOfTreatment.setAdapter(natureAdapter);
        specialityAdapter = new SpecialitySearchRecyclerAdapter(this::onSpecialityChosen);
        mSpecialityResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpecialityResultsRecyclerView.setAdapter(specialityAdapter);
        // The listener is in place before the watcher is attached, so the first edit can already
        // start a search.
        mSpecialityInputTextWatcher.setListener(text -> mPresenter.searchSpeciality(text));
        mInputLayoutSpeciality.setTextWatcher(mSpecialityInputTextWatcher);

        mACCBSickness.setOnClickListener(v -> selectIllness(true));
        mACCBAccident.setOnClickListener(v -> selectIllness(false));
        mRequireReferralToSpecialist.setOnClickListener(this::onReferralClick);
        mDateOfAccident.setOnClickListener(this::pickDateOfAccident);
        // Save passes true and Next passes false; both go through the presenter's submitClaim.
        mBtnSave.setOnClickListener(v -> mPresenter.submitClaim(true));
        mBtnNext.setOnClickListener(v -> mPresenter.submitClaim(false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onViewBound and onViewCreated use mPresenter and the watcher.
        BaseApplication.getAppComponent().injectSicknessOrAccidentClaimFragment(this);
    }

    /**
     * The form goes to the presenter before attaching; the presenter fills the fields on start.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        // Accident is preselected only when the claim form already has an accident date; a null or
        // new form starts on illness, and the referral starts unticked.
        selectIllness(claimForm == null || claimForm.getDateOfAccident() == null);
        setConsultantChecked(false);
        // The claim form goes to the presenter before attachView, so the presenter has it once the
        // view is attached.
        mPresenter.setClaimAndMode(claimForm, 0);
        mPresenter.attachView(this);
    }

    @Override
    public void onPause() {
        // Runs on every pause, before super.onPause, while the views still hold what was entered.
        mPresenter.autoSave();
        super.onPause();
    }
}
