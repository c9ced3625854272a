/*
 * Shows a static guide screen, reached from the prescription upload screen. `getOrCreate` reuses a
 * fragment already registered under this class's simple name, or else creates a new one without
 * arguments. The presenter is injected and attached as soon as the fragment is created. The view
 * setup only sets the background and action bar. The layout and title resources determine what is
 * displayed.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ValidPrescriptionView;
import com.fenmetor.livia.presenter.ThirdPartyDataPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class ValidPrescriptionFragment extends BaseFragment implements ValidPrescriptionView {

    @Inject
    ThirdPartyDataPresenter mPresenter;

    /**
     * Uses the same tag that `getFragmentTag` returns, so an instance already in the manager is
     * reused instead of a duplicate being created.
     */
    public static BaseFragment getOrCreate(@NonNull final FragmentManager fm) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(ValidPrescriptionFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ValidPrescriptionFragment();
        }
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return ValidPrescriptionFragment.class.getSimpleName();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    /**
     * Injection must come before `attachView`. This fragment attaches its presenter here, before
     * any view exists.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        mPresenter.attachView(this);
    }

    /**
     * Sets the window background and shows the action bar with its default colour once the view
     * exists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_valid_upload_prescription;
    }

    @Override
    public int getTitleRes() {
        return R.string.valid_prescription_guide;
    }
}
