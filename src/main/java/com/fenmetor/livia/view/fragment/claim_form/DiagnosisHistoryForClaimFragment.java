/*
 * Claim-form step showing the date of first diagnosis and details of previous treatment, acting as
 * the view for ClaimFormDiagnosisPresenter. The presenter fills the screen through showDiagnosis,
 * which routes to showDateRangeText. It reads values back through getFirstDiagnosisDate and
 * getPreviousTreatmentDetails, which parse or return the displayed text. Button clicks and
 * activity results for request code 168 are forwarded to the presenter. showClaimPayment and
 * showCustomerDetails open the next fragment.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.claim.ClaimFormPayView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDiagnosisPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormSavePresenter;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import java.util.Date;

public class DiagnosisHistoryForClaimFragment extends BaseClaimFormFragment implements ClaimFormPayView {

    @BindView(R.id.tv_date_was_first_diagnosis)
    protected TextView mDateWasFirstDiagnosis;
    @BindView(R.id.et_details_previous_treatment)
    protected InputLayout mDetailsPreviousTreatment;

    @BindView(R.id.tv_et_hint)
    TextView tvEtHint;
    @BindView(R.id.v_divider_et)
    View vDivider;
    @BindView(R.id.et_details_previous_treatment_text)
    protected TextView et_details_previous_treatment_text;

    @Inject
    ClaimFormDiagnosisPresenter mPresenter;

    /**
     * Reuses the fragment registered under this class's simple name, overwriting claimForm and
     * isOnline in place; otherwise the values go into a new Bundle. On the new path isOnline must
     * be non-null, because putInt unboxes it.
     */
    public static BaseFragment newInstance(FragmentManager fm,ClaimFormDTO claimForm, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(DiagnosisHistoryForClaimFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new DiagnosisHistoryForClaimFragment();
            Bundle args = new Bundle(2);
            args.putParcelable("KEY_CLAIM_FORM", claimForm);
            args.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        } else {
            ((DiagnosisHistoryForClaimFragment) fragment).claimForm = claimForm;
            ((DiagnosisHistoryForClaimFragment) fragment).isOnline = isOnline;
        }
        return fragment;

    }
    @Override
    protected ClaimFormSavePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showPaymentFlag(Boolean isShowDentistPayment) {
        // Stores the flag on this fragment's claimForm only; nothing on screen changes.
        claimForm.setDentist(isShowDentistPayment);
    }

    @Override
    public String getFragmentTag() {
        return DiagnosisHistoryForClaimFragment.class.getSimpleName();
    }

    @Override
    public void showDateRangeText(String date, String details) {
        mDateWasFirstDiagnosis.setText(date);
        // Swaps the editable input for the read-only text view with its divider and hint. Null or
        // empty details show the not-available string instead.
        mDetailsPreviousTreatment.setVisibility(View.GONE);
        et_details_previous_treatment_text.setVisibility(View.VISIBLE);
        vDivider.setVisibility(View.VISIBLE);
        tvEtHint.setVisibility(View.VISIBLE);
        et_details_previous_treatment_text.setText(TextUtils.isEmpty(details) ? getString(R.string.not_available_hint) : details);
    }

    @Override
    public String getServiceDate() {
        // Returns whatever the details view displays. After empty details this is the
        // not-available placeholder, not an empty string.
        return et_details_previous_treatment_text.getText().toString();
    }

    @OnClick(R.id.btn_get_data_from_claims_history)
    public void getDateFromClaimsHistory() {
        // The claims-history button triggers submitClaim on the presenter.
        mPresenter.submitClaim();
    }

    @OnClick({R.id.tv_date_was_first_diagnosis})
    public void redactDateWasFirstDiagnosis(){
    }

    @OnClick(R.id.btn_next)
    public void next() {
        mPresenter.onNextClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result that is not RESULT_OK, go only to super.
        if (requestCode == 168 && resultCode == Activity.RESULT_OK) {
            mPresenter.applyPreviousClaimFromIntent(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        // Limits the details text to 10 lines and lets longer text scroll vertically inside them,
        // with a scrollbar.
        et_details_previous_treatment_text.setScroller(new Scroller(getContext()));
        et_details_previous_treatment_text.setMaxLines(10);
        et_details_previous_treatment_text.setVerticalScrollBarEnabled(true);
        et_details_previous_treatment_text.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void showClaimPayment(ClaimFormDTO claimFormDTO) {
        // Replaces this screen with SicknessOrAccidentClaimFragment, passing on the given claim
        // form and this fragment's isOnline value.
        replaceFragment(SicknessOrAccidentClaimFragment.newInstance(getFragmentManager(), claimFormDTO, isOnline), true, false);
    }

    @Override
    public void showClaimFormInfo(ClaimFormDTO claimFormDTO) {
        // Opens ChoseClaimsWithPatientFragment with TransOperation.ADD and a fade animation, and
        // hands it this fragment.
        replaceFragmentAnimated(ChoseClaimsWithPatientFragment.newInstance(getFragmentManager(), this, claimFormDTO), true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    public Date getSubmissionDate() {
        // Parses the text currently shown in the date view; getFirstDiagnosisDate returns this
        // same result.
        return DateUtils.parseDate(this.mDateWasFirstDiagnosis.getText().toString());
    }

    @Override
    public int getTitleRes() {
        return R.string.diagnosis_history_new;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diagnosis_history_for_claim;
    }

    @Override
    public Date getFirstDiagnosisDate() {
        return getSubmissionDate();
    }

    @Override
    public String getPreviousTreatmentDetails() {
        return getServiceDate();
    }

    @Override
    public void showCustomerDetails(ClaimFormDTO claimFormDTO) {
        showClaimFormInfo(claimFormDTO);
    }

    @Override
    public void showDiagnosis(String date, String details) {
        showDateRangeText(date, details);
    }
}
