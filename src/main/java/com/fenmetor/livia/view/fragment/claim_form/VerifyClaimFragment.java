/*
 * Screen where the user enters a claim verification code and checks it, or asks for a code to be
 * sent to the patient. onCreate injects the VerifyClaimPresenter. onViewCreated then loads the
 * ClaimFormSmall, runs the base setup, gives the claim to the presenter and attaches the view. The
 * two button taps call the presenter directly, and getClaimNumber returns the text currently in
 * the code input.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.ClaimNumberView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.VerifyClaimPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import javax.inject.Inject;

public class VerifyClaimFragment extends BaseFragment implements ClaimNumberView {
    /**
     * Filled in onCreate through the application component, so it is set before onViewCreated uses
     * it.
     */
    @Inject
    VerifyClaimPresenter mPresenter;

    @BindView(R.id.il_verify_claim_code)
    protected InputLayout mILCode;

    /**
     * Set either directly by newInstance when an existing fragment is reused, or from the
     * "KEY_CLAIM_FORM_SMALL" serializable argument.
     */
    private ClaimFormSmall claimForm;

    /**
     * Reads the arguments only while the field is null, so a claim given to a reused instance by
     * newInstance takes priority over the older arguments.
     */
    private void loadClaimFormFromArguments(){
        if (claimForm == null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }
    }

    // Reuses a fragment already registered under this tag, otherwise creates a new one.
    public static BaseFragment newInstance(FragmentManager fm, ClaimFormSmall claimForm) {
        // The lookup uses the simple class name, which is also what getFragmentTag returns; the
        // two must stay equal for reuse to find this fragment.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(VerifyClaimFragment.class
                .getSimpleName());
        if (fragment == null) {
            fragment = new VerifyClaimFragment();
            // Capacity hint of 1, since the bundle holds a single entry.
            Bundle args = new Bundle(1);
            args.putSerializable("KEY_CLAIM_FORM_SMALL", claimForm);
            fragment.setArguments(args);
        } else {
            ((VerifyClaimFragment) fragment).claimForm = claimForm;
        }
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        // Must match the tag string used in newInstance, or reuse by tag will never find the
        // fragment.
        return VerifyClaimFragment.class
                .getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_claim;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        ButterKnife.bind(this, view);
    }

    @Override
    public int getTitleRes() {
        return R.string.claim_verifying;
    }

    @Override
    protected AddContactView getPresenter() {
        // Hands the injected presenter to the base class, typed as AddContactView.
        return mPresenter;
    }

    @Override
    public String getClaimNumber() {
        // Returns whatever is typed in the code input at the moment of the call, so it reflects
        // the latest edit.
        return mILCode.getText().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before the base onViewCreated so the claim is loaded before the base setup runs.
        loadClaimFormFromArguments();

        super.onViewCreated(view, savedInstanceState);

        // The claim is set before attachView, so the presenter already holds it when the view is
        // attached.
        mPresenter.setClaimForm(claimForm);

        mPresenter.attachView(this);
    }

    @OnClick(R.id.btn_verify_claim_code)
    public void verifyClaimCode() {
        // Bound to the verify button; the presenter does the verification.
        mPresenter.verifyClaim();
    }

    @OnClick(R.id.btn_sent_code_to_patient)
    public void sendCodeToPatient() {
        // Bound to the send-code button; the presenter does the sending.
        mPresenter.sendVerificationCode();
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }
}
