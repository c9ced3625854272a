/*
 * Asks whether the patient is insured as one step of the claim form, and routes the answer through
 * SaveClaimPresenter. The ClaimFormDTO, taken from the arguments or set directly on a reused
 * fragment, is given to the presenter before the fragment attaches as its view. The yes button
 * calls saveClaim and the no button calls submitClaim. The presenter answers through three
 * methods: onClaimSaved opens the insurance claim form, openClaimSubmit opens the order screen
 * from ClaimFormNavigator, and showCustomerName puts the patient's name into the question.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.ClaimSubmitView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.ClaimFormNavigator;
import com.fenmetor.livia.presenter.claim_form.SaveClaimPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class InsuranceQuestionClaimFragment extends BaseFragment implements ClaimSubmitView {

    @Inject
    SaveClaimPresenter mPresenter;

    @BindView(R.id.tv_are_you_insurance) protected TextView mTvTitle;

    /**
     * Comes from the KEY_CLAIM_FORM argument or, on a reused fragment, straight from newInstance;
     * readArguments fills it only while it is null.
     */
    private ClaimFormDTO claimForm;

    @Override
    public int getTitleRes() {
        return R.string.claim_form;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so that the claim is set when it is passed to the presenter
        // below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        showActionBar();
        showActionBarShadow();
        setActionBarColor(R.color.color_primary);


        // The claim is handed over before attachView, so the presenter already has it when it
        // starts using the view.
        mPresenter.setClaim(claimForm);

        mPresenter.attachView(this);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    private void readArguments() {

        if (claimForm == null)
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");

    }

    public static BaseFragment newInstance(FragmentManager fm, ClaimFormDTO claimForm) {
        String tag = InsuranceQuestionClaimFragment.class.getSimpleName();

        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(tag);

        // A new fragment gets the claim in its arguments. A reused one keeps its old arguments, so
        // the field is set directly and readArguments leaves it alone.
        if (fragment == null) {
            fragment = new InsuranceQuestionClaimFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_CLAIM_FORM", claimForm);
            fragment.setArguments(args);
        } else {
            ((InsuranceQuestionClaimFragment) fragment).claimForm = claimForm;
        }

        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return InsuranceQuestionClaimFragment.class.getSimpleName();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_insurance_claim_question;
    }

    @OnClick(R.id.btn_no)
    public void insuranceNo() {
        // "No" submits the claim, while "yes" below saves it instead, so the two answers take
        // different presenter paths.
        mPresenter.submitClaim();
    }

    @OnClick(R.id.btn_yes)
    public void insuranceYes() {
        mPresenter.saveClaim();
    }

    @Override
    public void showSubmitResult(final ClaimFormDTO result) {
        // Opens the patient insurance claim form for the claim the presenter returned.
        BaseFragment fragment = PatientInsuranceClaimFormFragment.getOrCreate(getFragmentManager(), result);
        replaceFragment(fragment, true, false);
    }

    @Override
    public void showSubmitMessage(String data) {
        // The customer name is formatted into the are_patient_insured question text.
        mTvTitle.setText(getString(R.string.are_patient_insured, data));
    }

    @Override
    public void showSubmitFailure(final ClaimFormDTO result) {

        BaseFragment fragment = ClaimFormNavigator.openMakeOrder(getFragmentManager(), result);
        replaceFragment(fragment, true, false);
    }

    @Override
    public void onClaimSaved(ClaimFormDTO claimFormDTO) {
        showSubmitResult(claimFormDTO);
    }

    @Override
    public void openClaimSubmit(ClaimFormDTO claimFormDTO) {
        showSubmitFailure(claimFormDTO);
    }

    @Override
    public void showCustomerName(String customerName) {
        showSubmitMessage(customerName);
    }
}
