/*
 * Shows the screen laid out by fragment_why_upload_prescription, backed by a
 * WhyUploadPrescriptionPresenter. getOrCreate reuses the instance registered under the class-name
 * tag, onCreate injects and attaches the presenter, and onViewCreated only sets the window
 * background and the action bar.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ProfileView;
import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class WhyUploadPrescriptionFragment extends BaseFragment implements ProfileView {
    @Inject
    WhyUploadPrescriptionPresenter mPresenter;

    /**
     * Takes no arguments, so a found instance is returned as is and a missing one is created
     * empty. The tag it searches for equals getFragmentTag.
     */
    public static BaseFragment getOrCreate(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(WhyUploadPrescriptionFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new WhyUploadPrescriptionFragment();
        }

        return fragment;

    }

    @Override
    public String getFragmentTag() {
        return WhyUploadPrescriptionFragment.class.getSimpleName();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, or mPresenter is still null. Unlike
        // the Vdps screens, the view is attached in onCreate, not onViewCreated.
        BaseApplication.getAppComponent().injectWhyUploadPrescriptionFragment(this);
        mPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so coming back to this screen sets the background
        // and action bar colour again.
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
    }

    @Override
    public String getEntityName() {
        // Returns "order", which differs from the "profile_payment" returned by the Vdps screens.
        return "order";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_why_upload_prescription;
    }

    @Override
    public int getTitleRes() {
        return R.string.why_upload_prescription;
    }
}
