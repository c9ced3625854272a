/*
 * Shows a patient's insurances as a list for a claim form in progress, with the search box hidden,
 * and passes the chosen insurance to the presenter. The claim form arrives either in the fragment
 * arguments or, when getOrCreate reuses an existing instance, directly in the claimForm field.
 * onViewCreated resolves it and hands it to the presenter before attaching the view. The presenter
 * then calls back through the view interface: showInsuranceList fills the adapter,
 * onInsuranceChosen opens a dialog, and showInsuranceClaimForm moves on to choosing a clinic.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.ClaimInsuranceListView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimInsurancePresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PatientInsuranceCompanyRecyclerAdapter;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.InvalidInsuranceOrderDialogFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

public class PatientInsuranceClaimFormFragment extends BaseSearchWithPaginationFragment implements ClaimInsuranceListView {

    /**
     * Filled by the application component in onCreate; null before that, so onViewCreated depends
     * on injection having run.
     */
    @Inject
    ClaimInsurancePresenter mPresenter;

    /**
     * Built in setupListeners; getAdapter and showInsuranceList see null until then.
     */
    private PatientInsuranceCompanyRecyclerAdapter adapter;

    private ClaimFormDTO claimForm;

    private void loadClaimFormFromArguments() {
        // The null check lets a form pushed by getOrCreate onto a reused fragment win over the
        // older form still in its arguments.
        if (claimForm == null) {
            // Requires arguments to have been set, as getOrCreate does for new instances;
            // otherwise getArguments is null.
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
        }
    }

    /**
     * Only the insurance reaches the presenter; the view and extra from the adapter are not
     * passed on.
     */
    private void onInsuranceSelected(final CustomerInsurance insurance, View view, String extra) {
        mPresenter.onInsuranceStatusSelected(insurance);
    }

    public static BaseFragment getOrCreate(FragmentManager fm, ClaimFormDTO claimFormDTO) {
        // Looks up by the class's simple name, the same string getFragmentTag returns, so an
        // instance already added under that tag is reused instead of duplicated.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(PatientInsuranceClaimFormFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new PatientInsuranceClaimFormFragment();
            // A capacity of one fits the single entry stored under KEY_CLAIM_FORM.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_CLAIM_FORM",claimFormDTO);
            fragment.setArguments(bundle);
        } else {
            ((PatientInsuranceClaimFormFragment) fragment).claimForm = claimFormDTO;
        }

        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupListeners() {
        // The adapter reports model, view and extra, and all three are forwarded to
        // onInsuranceSelected.
        adapter = new PatientInsuranceCompanyRecyclerAdapter((model, view, extra) -> {
            onInsuranceSelected(model, view, extra);
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return PatientInsuranceClaimFormFragment.class.getSimpleName();
    }

    @Override
    protected void setupSearchInput() {
        mInputLayout.setVisibility(View.GONE);
        // tvHint is guarded against null while mInputLayout is used unguarded, so only the hint
        // view is treated as possibly absent.
        if (tvHint != null) tvHint.setVisibility(View.GONE);
    }

    @Override
    public void onInsuranceChosen(CustomerInsurance insurance) {
        InvalidInsuranceOrderDialogFragment.showIfNotShown(getFragmentManager(), insurance, 1);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds this fragment's own annotated views after the base class has handled the view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showInsuranceList(List<CustomerInsurance> insurances) {
        adapter.setItems(insurances);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public int getTitleRes() {
        return R.string.patient_insurance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadClaimFormFromArguments();
        super.onViewCreated(view, savedInstanceState);
        // The form is set before attachView, so the presenter already holds it when the view
        // attaches.
        mPresenter.setClaimForm(claimForm);
        mPresenter.attachView(this);
    }

    @Override
    public void showInsuranceClaimForm(ClaimFormDTO claimFormDTO) {
        // The next fragment receives the form the presenter passes in, not this fragment's field.
        replaceFragment(ChooseClinicFromMyClinicsFragment.getOrCreateInstance(getFragmentManager(),
                null,claimFormDTO), true, false);
    }

    @Override
    protected int getHintResId() {
        return R.string.patient_insurance_search_hint;
    }

    @Override
    protected String getHintText() {
        return "";
    }
}
