/*
 * Lets the user pick the kind of treatment to add to a claim, then moves on once the presenter
 * answers. The drug and procedure buttons store the choice in procedureChosen and then call
 * submitInsurance(false), while submit calls submitInsurance(true). Replies arrive through
 * showTreatmentHelper, which reads that flag, and through showTreatmentClaim. claimForm and
 * isOnline come from newInstance or, after recreation, from the arguments.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.TreatmentView;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.fragment.SearchFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

/**
 * Chooses what to add to a claim: a drug or a procedure fee. Either choice first stores the claim's
 * insurance company; submitting instead goes on to the claim itself.
 */
public class TreatmentTypeFragment extends BaseFragment implements TreatmentView {

    /**
     * Key for the helper handed to CreateTreatmentDetailsFragment; the claim form keys are written
     * inline instead.
     */
    private static final String KEY_TREATMENT_HELPER_DTO = "KEY_TREATMENT_HELPER_DTO";

    /**
     * Filled in onCreate by the app component, so it is null before that.
     */
    @Inject
    CustomerInsurancePresenter mPresenter;

    private ClaimFormSmall claimForm;
    private Integer isOnline;
    /**
     * True when the procedure row was chosen, false for the drug row.
     */
    private boolean procedureChosen;

    /**
     * Reuses an instance found under the tag getFragmentTag returns, and adds arguments only to a
     * new one; the fields are overwritten on both paths, so the result holds this claim.
     */
    public static BaseFragment newInstance(FragmentManager fm, ClaimFormSmall claimForm, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(TreatmentTypeFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new TreatmentTypeFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_CLAIM_FORM", claimForm);
            args.putSerializable("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        }
        ((TreatmentTypeFragment) fragment).claimForm = claimForm;
        ((TreatmentTypeFragment) fragment).isOnline = isOnline;
        return fragment;
    }

    /**
     * Acts only when claimForm is null, as after recreation, so values set by newInstance win;
     * isOnline is restored only along with the claim.
     */
    private void readArguments() {
        if (claimForm == null && getArguments() != null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM");
            isOnline = (Integer) getArguments().getSerializable("KEY_IS_ONLINE");
        }
    }

    private void chooseType(boolean procedure) {
        // Stored before the presenter call because showTreatmentHelper reads it to choose between
        // the procedure and drug screens.
        procedureChosen = procedure;
        mPresenter.submitInsurance(false);
    }

    /**
     * A drug is picked through the search; a procedure fee is entered directly.
     */
    @Override
    public void showTreatmentHelper(TreatmentHelperDTO treatmentHelperDTO) {
        if (procedureChosen) {
            BaseFragment fragment = new CreateTreatmentDetailsFragment();
            Bundle args = new Bundle(1);
            args.putParcelable(KEY_TREATMENT_HELPER_DTO, treatmentHelperDTO);
            fragment.setArguments(args);
            replaceFragment(fragment, true, false);
        } else {
            // The isOnline value this fragment received is passed on to the search.
            replaceFragment(SearchFragment.newInstance(getFragmentManager(), null, treatmentHelperDTO, isOnline), true, false);
        }
    }

    @Override
    public void showTreatmentClaim(ClaimFormSmall claimFormSmall) {
        replaceFragment(VerifyClaimFragment.newInstance(getFragmentManager(), claimFormSmall), true, false);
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
        return TreatmentTypeFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treatment_type;
    }

    @Override
    public int getTitleRes() {
        return R.string.treatment_type_title;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        view.findViewById(R.id.btn_add_drug).setOnClickListener(v -> chooseType(false));
        view.findViewById(R.id.btn_add_procedure).setOnClickListener(v -> chooseType(true));
        // Passes true and leaves procedureChosen as it was.
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.submitInsurance(true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectTreatmentTypeFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so claimForm is set before the presenter receives it;
        // attachView comes only after the presenter holds the claim.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimForm(claimForm);
        mPresenter.attachView(this);
    }
}
