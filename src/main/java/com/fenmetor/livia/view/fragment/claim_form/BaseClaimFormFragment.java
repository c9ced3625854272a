/*
 * Base class for claim-form screens. It reads a claim and an online-mode flag from the fragment
 * arguments and passes both to the subclass's presenter once the view exists. Subclasses supply a
 * ClaimFormSavePresenter through getPresenter. onViewCreated reads the arguments, runs the base
 * view setup, then calls setClaimAndMode.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.fenmetor.livia.contract.claim.ClaimBaseView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.ClaimFormSavePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public abstract class BaseClaimFormFragment extends BaseFragment implements ClaimBaseView {

    /**
     * Read from the "KEY_CLAIM_FORM" parcelable only while it is still null, so a claim assigned
     * earlier is kept.
     */
    protected ClaimFormDTO claimForm;
    /**
     * Stays 0 unless the arguments contain "KEY_IS_ONLINE", and is handed to the presenter as the
     * mode.
     */
    protected Integer isOnline = 0;

    /**
     * Narrows the base return type so setClaimAndMode can be called on the result without a cast.
     */
    @Override
    protected abstract ClaimFormSavePresenter getPresenter();

    public void readArguments() {
        if (claimForm == null) {
            claimForm = (ClaimFormDTO) getArguments().getParcelable("KEY_CLAIM_FORM");
        }

        // The containsKey check keeps the default of 0 when the key is absent, instead of taking
        // getInt's fallback value.
        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before the base onViewCreated so both fields are already filled while the base
        // setup runs.
        readArguments();

        super.onViewCreated(view, savedInstanceState);

        getPresenter().setClaimAndMode(claimForm,isOnline);
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }
}
