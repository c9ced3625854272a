/*
 * Shows a paged list of clinics for one doctor and hands the clinic the user picks back to the
 * fragment that opened it. newInstance reuses a fragment already registered under the class tag,
 * or creates one holding the doctor id, and on both paths links it to a target fragment with
 * request code 161. onViewCreated gives the id to ClinicListPresenter before attaching the view,
 * and a tap on a row goes to selectClinic. onResume pauses the target by hand while this list
 * covers it, and onDestroy resumes it again.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicListView;
import com.fenmetor.livia.presenter.ClinicListPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.adapter.ClinicSmallInCardRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

public class ClinicsListFragment
        extends BaseListWistWithPaginationFragment
        implements ClinicListView {

    @Inject
    ClinicListPresenter mPresenter;

    private Long doctorId;
    private ClinicSmallInCardRecyclerAdapter clinicsAdapter;

    /**
     * The argument is read only while the field is still null, so an id written directly by
     * newInstance onto a reused fragment is kept. A null id passed to newInstance was stored as
     * -1, so here it comes back as -1L, not null.
     */
    private void loadDoctorId() {
        if (doctorId == null) {
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }
    }

    /**
     * A fragment found under the class tag is reused: its arguments stay as they were and only the
     * field is overwritten. The target is set on both paths with code 161, the same code
     * onResultReceived reports with.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           Long doctorId,
                                           BaseFragment targetFragment) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ClinicsListFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new ClinicsListFragment();

            Bundle args = new Bundle(1);
            args.putLong("KEY_DOCTOR_ID", doctorId != null ? doctorId : -1L);

            fragment.setArguments(args);
        } else {
            ((ClinicsListFragment) fragment).doctorId = doctorId;
        }

        fragment.setTargetFragment(targetFragment, 161);

        return fragment;
    }

    /**
     * Null until setupListeners has built the adapter.
     */
    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return clinicsAdapter;
    }

    @Override
    protected PagedPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupListeners() {
        // The click listener ignores the view and event name and hands only the clinic to the
        // presenter.
        clinicsAdapter = new ClinicSmallInCardRecyclerAdapter(null,
                new BaseRecyclerAdapter.ItemClickListener<ClinicSmall>() {
                    @Override
                    public void onItemClick(ClinicSmall clinicSmall,
                                            View view,
                                            String itemClickEvent) {
                        mPresenter.selectClinic(clinicSmall);
                    }
                }, null, false);

        mRecyclerView.setAdapter(clinicsAdapter);
    }

    @Override
    public String getEntityName() {
        return "clinic";
    }

    @Override
    public String getFragmentTag() {
        return ClinicsListFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View root) {
        super.onViewBound(root);
        ButterKnife.bind(this, root);
    }

    @Override
    public void onResultReceived(final Intent data) {
        // Request code 161 and RESULT_OK let the target match this result to the link made in
        // newInstance; goBack then leaves the screen.
        getTargetFragment().onActivityResult(
                161,
                Activity.RESULT_OK,
                data);

        goBack();
    }

    @Override
    public int getTitleRes() {
        return R.string.clinics;
    }

    @Override
    public void showClinics(List<ClinicSmall> clinics) {
        // A running pull-to-refresh is ended before the new items are shown; the layout is checked
        // for null first.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        clinicsAdapter.setItems(clinics);
    }


    @Override
    public void setClinics(List<ClinicSmall> clinics) {
        showClinics(clinics);
    }


    @Override
    public void goBack() {
        // With a target, this screen is popped off the back stack only when the fragment manager
        // still holds a fragment under this tag. Without a target, the base class decides how to
        // go back.
        if (getTargetFragment() != null) {
            FragmentManager fm = getFragmentManager();

            if (fm.findFragmentByTag(getFragmentTag()) != null) {
                fm.popBackStack();
            }
        } else {
            super.goBack();
        }
    }

    /*
     * LIFECYCLE && UTILS
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mPresenter before onViewCreated uses it.
        BaseApplication.getAppComponent().inject(this);
    }



    @Override
    public void onDestroy() {
        // Runs before super: a target that is still resumed gets onResume called again, undoing
        // the onPause it got in onResume below.
        if (getTargetFragment() != null && getTargetFragment().isResumed()) {
            getTargetFragment().onResume();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();

        super.onResume();

        // A resumed target is paused by hand while this screen covers it. With no target, or one
        // that is not resumed, the screen closes itself at once through goBack.
        if (getTargetFragment() != null
                && getTargetFragment().isResumed()) {

            getTargetFragment().onPause();
        } else {
            goBack();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The id is resolved before super and given to the presenter before attachView, so the
        // presenter already has it when the view attaches.
        loadDoctorId();
        super.onViewCreated(view, savedInstanceState);

        mPresenter.setDoctorId(doctorId);
        mPresenter.attachView(this);
    }
}
