/*
 * Shows the claim list for one claim form, driven by ClaimHistoryPresenter, opened over a target
 * fragment with request code 168. newInstance reuses the tagged instance, updating both its field
 * and its arguments, or creates a new one with arguments. onViewCreated reads the claim form and
 * gives it to the presenter before attaching. While resumed, the fragment pauses a live target,
 * resumes it again on destroy, and leaves at once when no resumed target exists. The status filter
 * is on and the create-claim button is hidden.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.ClaimFormEntryView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.ClaimFormListPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimHistoryPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class ChoseClaimsWithPatientFragment extends BaseClaimsFragment implements ClaimFormEntryView {

    @Inject
    ClaimHistoryPresenter mPresenter;

    /**
     * Read from the arguments only while null, so a value set directly by newInstance on a reused
     * instance wins.
     */
    private ClaimFormDTO claimForm;

    private void readArguments() {
        if (claimForm == null) {
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
        }
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           BaseFragment targetFragment,
                                           ClaimFormDTO claimFormDTO) {
        BaseFragment instance = (BaseFragment) fragmentManager.findFragmentByTag(ChoseClaimsWithPatientFragment.class.getSimpleName());
        if (instance == null) {
            instance = new ChoseClaimsWithPatientFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_CLAIM_FORM", claimFormDTO);
            instance.setArguments(args);
        } else {
            ((ChoseClaimsWithPatientFragment) instance).claimForm = claimFormDTO;
            // Keeps the arguments in step with the field, so a fragment recreated from its
            // arguments reads the latest claim form.
            instance.getArguments().putParcelable("KEY_CLAIM_FORM", claimFormDTO);
        }
        instance.setTargetFragment(targetFragment, 168);
        return instance;
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    protected boolean isStatusFilterEnabled() {
        return true;
    }

    @Override
    public String getFragmentTag() {
        return ChoseClaimsWithPatientFragment.class.getSimpleName();
    }

    @Override
    protected ClaimFormListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setupExtraFilters() {
        if (mCreateClaim != null) {
            mCreateClaim.setVisibility(View.GONE);
        }
    }

    @Override
    public void goBack() {
        // With a target set, this only pops the back stack while this fragment is still registered
        // under its tag; otherwise the base goBack runs.
        if (getTargetFragment() != null) {
            FragmentManager fManager = getFragmentManager();
            if (fManager.findFragmentByTag(getFragmentTag()) != null) {
                fManager.popBackStack();
            }
        } else {
            super.goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        Fragment targetFragment = getTargetFragment();
        // Undoes the onPause sent to the target in onResume, but only when the target reports
        // itself resumed.
        if (targetFragment != null && targetFragment.isResumed()) {
            targetFragment.onResume();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause the calling fragment while this one is shown; without a live caller, leave
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null && targetFragment.isResumed()) {
            targetFragment.onPause();
        } else {
            goBack();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The claim form must be read before setClaimForm below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimForm(claimForm);
        mPresenter.attachView(this);
    }
}
