/*
 * Shows the inherited clinic search and pagination list with an injected AddClinicPresenter, and
 * routes the user onward from it. Choosing a clinic pushes DoctorWorkingHoursFragment with that
 * clinic. The add button opens CreateNewClinicFragment, seeded with whatever is typed in the
 * search input. Injection happens in onCreate, so mPresenter is set before onViewCreated attaches
 * this view to it.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicSelectView;
import com.fenmetor.livia.presenter.AddClinicPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.ClinicSearchFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import javax.inject.Inject;

public class ChooseMyClinicsFragment extends ClinicSearchFragment implements ClinicSelectView {

    /**
     * Reuses a fragment registered under the same tag that getFragmentTag returns, so repeated
     * navigation does not stack a second copy; otherwise it builds a fresh one with no arguments.
     */
    public static BaseFragment findOrCreate(FragmentManager fm) {
        BaseFragment f = (BaseFragment) fm.findFragmentByTag(ChooseMyClinicsFragment.class.getSimpleName());
        if (f == null) {
            f = new ChooseMyClinicsFragment();
        }
        return f;
    }

    @Inject
    AddClinicPresenter mPresenter;

    /**
     * The base list class loads through whatever this returns, so it hands back the injected
     * presenter, which stays null until onCreate has run injection.
     */
    @Override
    protected BaseClinicListPresenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.btn_add)
    void add() {
        // The inherited input view is checked against both widget types. Any other type leaves the
        // value empty, while typed text such as "Mercy" is passed on unchanged.
        String searchValue = "";
        if (mInputLayout instanceof InputLayout) {
            searchValue = ((InputLayout) mInputLayout).getText().toString();
        } else if (mInputLayout instanceof EditText) {
            searchValue = ((EditText) mInputLayout).getText().toString();
        }
        addFragment(CreateNewClinicFragment.newInstance(getActivity().getSupportFragmentManager(), searchValue, null, false, null, false), true, false, true);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        mPresenter.attachView(this);
    }

    @Override
    public void onClinicSelected(ClinicSmall item, Long clinicId) {
        // The selected clinic and its id go straight to the working hours screen, which is added
        // on top of this one.
        addFragment(DoctorWorkingHoursFragment.newInstance(getFragmentManager(), item, clinicId, true), true, false, true);
    }

    @Override
    protected void onClinicCountChanged(int clinicCount) {

    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    public String getFragmentTag() {
        return ChooseMyClinicsFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_with_pagination_with_next_and_create;
    }

    /**
     * Sent by the customer and pharmacy flavours only, after the page is shown.
     */
    @Override
    public void onClinicsLoaded() {
        scheduleHideRefreshing();
    }

    @Override
    public void onLoadFinished() {
        dismissProgressDialog();
    }
}
