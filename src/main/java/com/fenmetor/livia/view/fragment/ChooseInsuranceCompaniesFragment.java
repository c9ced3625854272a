/*
 * Lets the user toggle insurance companies in a paged list and returns the chosen set to a target
 * fragment through onActivityResult with request code 160. The initial selection arrives through
 * the arguments, or through a field write on a reused instance, and reaches
 * InsuranceCompaniesPresenter in onViewCreated. The presenter refreshes the rows and finally calls
 * openIntent. A Done button is placed in the action bar in onViewCreated and asks the presenter to
 * return the selection. goBack and onDestroy remove it. The search input is hidden.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.InsuranceCompanyView;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.presenter.InsuranceCompaniesPresenter;
import com.fenmetor.livia.view.adapter.AllInsuranceCompanyRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ChooseInsuranceCompaniesFragment extends BaseSearchWithPaginationFragment implements
        InsuranceCompanyView {

    @Inject
    InsuranceCompaniesPresenter mPresenter;

    private List<MyInsuranceCompany> companies;
    private AllInsuranceCompanyRecyclerAdapter adapter;
    private TextView doneButton;

    /**
     * The list is read from the arguments only when no list was assigned directly by newInstance
     * on a reused instance.
     */
    private void loadCompaniesArgument() {
        if (companies == null) {
            companies = (List<MyInsuranceCompany>) getArguments()
                    .getSerializable("KEY_INSURANCE_COMPANIES");
        }
    }

    private void onDoneClicked(View v) {
        mPresenter.returnSelectedCompanies();
    }

    private void onCompanySelected(MyInsuranceCompany company, int position) {
        mPresenter.onCompanyToggled(company, position);
    }

    /**
     * A fragment already registered under the class tag is reused. Whether the fragment is new or
     * reused, the target fragment and request code 160 are set on each call.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, BaseFragment targetFragment,
                                           List<MyInsuranceCompany> selectedCompanies) {
        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(ChooseInsuranceCompaniesFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new ChooseInsuranceCompaniesFragment();
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("KEY_INSURANCE_COMPANIES", (Serializable) selectedCompanies);
            fragment.setArguments(bundle);
        } else {
            ((ChooseInsuranceCompaniesFragment) fragment).companies = selectedCompanies;
        }
        fragment.setTargetFragment(targetFragment, 160);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupListeners() {
        adapter = new AllInsuranceCompanyRecyclerAdapter(
                (company, position) -> onCompanySelected(company, position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ChooseInsuranceCompaniesFragment.class.getSimpleName();
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    protected void setupSearchInput() {
        mInputLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getHintResId() {
        return R.string.hint_search_insurance_company;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_insurance_company_tittle;
    }

    /**
     * show and hide are synchronized on this fragment so they cannot interleave on doneButton. Any
     * earlier button is removed first, so only one Done button is attached at a time.
     */
    public synchronized void showDoneButton() {
        if (getActivity() != null) {
            hideDoneButton();
            doneButton = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.button_done, null, false);
            doneButton.setOnClickListener(v -> onDoneClicked(v));
            try {
                // An exception from attaching is ignored, but the button stays in doneButton, so
                // hideDoneButton will still try to detach it.
                attachActionButton(doneButton);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public synchronized void hideDoneButton() {
        // Nothing happens when no button was added or the fragment is no longer attached to an
        // activity.
        if (getActivity() != null && doneButton != null) {
            detachActionButton(doneButton);
            doneButton = null;
        }
    }

    @Override
    public void showInsuranceCompanies(List<MyInsuranceCompany> companies) {
        adapter.setItems(companies);
    }

    @Override
    public void showInsuranceCompany(MyInsuranceCompany company, int position) {
        adapter.updateItem(position, company);
    }

    @Override
    public void openIntent(Intent data) {
        // The result goes back with the same request code 160 that newInstance registered, and
        // then this screen closes.
        getTargetFragment().onActivityResult(160, Activity.RESULT_OK, data);
        goBack();
    }

    @Override
    public void goBack() {
        hideDoneButton();
        // With a target fragment, the back stack is popped only while this fragment is still
        // registered under its tag. Without one, the base navigation is used.
        if (getTargetFragment() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager.findFragmentByTag(getFragmentTag()) != null) {
                fragmentManager.popBackStack();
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
        hideDoneButton();
        // This pairs with onResume, which pauses a resumed target. Here the target is resumed
        // again as this screen is destroyed.
        if (getTargetFragment() != null && getTargetFragment().isResumed()) {
            getTargetFragment().onResume();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no resumed target to return to, the screen leaves right away through goBack.
        if (getTargetFragment() != null && getTargetFragment().isResumed()) {
            getTargetFragment().onPause();
        } else {
            goBack();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The companies must be loaded before setSelectedCompanies, and the presenter gets them
        // before attachView so its first list already shows them as selected.
        loadCompaniesArgument();
        super.onViewCreated(view, savedInstanceState);
        hideMyLocationButton();
        showDoneButton();
        mPresenter.setSelectedCompanies(companies);
        mPresenter.attachView(this);
    }

    @Override
    public String getEntityName() {
        return "insurance_companies";
    }
}
