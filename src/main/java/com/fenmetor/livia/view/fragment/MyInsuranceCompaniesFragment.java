/*
 * Shows the doctor's insurance companies and lets them be added, removed and submitted through an
 * injected presenter. Two flags, registration and choosing-one, come from the arguments or from
 * obtainInstance. They set the save button label and the presenter's modes, and they are fixed
 * before the presenter is attached and asked to load. The add button asks the presenter for the
 * companies to pick from, which come back through showFilteredCompanies and open a chooser screen
 * layered on top. A successful result for one request code reloads the companies from the returned
 * intent.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.InsuranceCompaniesView;
import com.fenmetor.livia.presenter.MyInsuranceCompaniesPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.view.adapter.MyInsuranceCompanyRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

/**
 * A fragment which shows insurance companies of the doctor.
 * Also from this screen doctor can proceed to the fragment where companies can be chosen.
 */
public class MyInsuranceCompaniesFragment extends BaseFragment implements InsuranceCompaniesView {

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.btn_save_or_next)
    protected Button saveOrNextButton;

    MyInsuranceCompaniesPresenter mPresenter;
    private MyInsuranceCompanyRecyclerAdapter adapter;
    /**
     * Both flags are boxed so null marks them unread. obtainInstance may set them on a reused
     * instance before readArguments runs, and readArguments then keeps those values instead of the
     * older bundle.
     */
    private Boolean isRegistration;
    private Boolean isChoosingOne;





    @Override protected AddContactView getPresenter() {
        return mPresenter;
    }



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectMyInsuranceCompaniesFragment(this);
    }


    @Override protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }


    /**
     * A missing key reads as false; getArguments must be non-null here, which obtainInstance
     * ensures for new instances.
     */
    private void readArguments() {
        if (isRegistration == null) {
            isRegistration = getArguments().getBoolean("KEY_IS_REGISTRATION");
        }
        if (isChoosingOne == null) {
            isChoosingOne = getArguments().getBoolean("KEY_IS_CHOOSING_ONE");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        updateSaveButtonText();

        // Modes go in before attach and load so the first company list is produced under the right
        // flags.
        mPresenter.setModes(isRegistration, isChoosingOne);
        mPresenter.attachView(this);
        mPresenter.loadCompanies();


    }



    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));

        // Row selection adds the company and the second callback removes it, both through the
        // presenter.
        adapter = new MyInsuranceCompanyRecyclerAdapter(
                (company, view, s) -> handleCompanySelected(company, view, s),
                (company, view, s) -> handleCompanyDetails(company, view, s));

        recyclerView.setAdapter(adapter);
    }


    private void handleCompanySelected(MyInsuranceCompany company, View view, String s){
        mPresenter.addCompany(company);
    }


    private void handleCompanyDetails(MyInsuranceCompany company, View view, String s){
        mPresenter.removeCompany(company);
    }



    @OnClick(R.id.btn_add)
    public void addNew() { mPresenter.showCompanies(); }


    @OnClick(R.id.btn_save_or_next)
    public void save(){ mPresenter.submitCompanies(); }


    private void updateSaveButtonText(){
        // The label is next in registration and save otherwise, including when the flag is null.
        saveOrNextButton.setText(isRegistration != null && isRegistration ? getString(R.string.button_next) : getString(R.string.button_save));
    }


    /**
     * Reuses an already added instance, only updating its flags, or creates a new one with arguments.
     */
    public static BaseFragment obtainInstance(FragmentManager fragmentManager, boolean isRegistration, boolean isChoosingOne) {
        // Looks up by the same simple class name that getFragmentTag returns, so an instance
        // already in the manager is found.
        MyInsuranceCompaniesFragment fragment = (MyInsuranceCompaniesFragment) fragmentManager.findFragmentByTag(MyInsuranceCompaniesFragment.class.getSimpleName());
        if (fragment == null){
            fragment = new MyInsuranceCompaniesFragment();
            // The capacity of two covers the two flags. For example, obtainInstance(fm, true,
            // false) with nothing tagged yields a new fragment whose arguments read registration
            // true and choosing-one false.
            Bundle args = new Bundle(2);
            args.putBoolean("KEY_IS_REGISTRATION", isRegistration);
            args.putBoolean("KEY_IS_CHOOSING_ONE", isChoosingOne);
            fragment.setArguments(args);
        } else {
            // A reused instance keeps its old arguments; the fields set here win because
            // readArguments only reads the bundle for null fields.
            fragment.isRegistration = isRegistration;
            fragment.isChoosingOne = isChoosingOne;
        }

        return fragment;
    }

    
    
    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_with_two_button;
    }

    @Override
    public String getEntityName() {
        return "profile";
    }

    @Override
    public int getTitleRes() {
        return R.string.my_insurance_companies;
    }

    
    @Override
    public String getFragmentTag() {
        return MyInsuranceCompaniesFragment.class.getSimpleName();
    }

    @Override
    public void showCompanies(List<MyInsuranceCompany> insuranceCompanies) {
        adapter.setItems(insuranceCompanies);
    }

    @Override
    public void showFilteredCompanies(List<MyInsuranceCompany> companies) {

        // Adds the chooser on top of this fragment with a fade instead of replacing it, passing
        // this fragment and the list to choose from.
        replaceFragmentAnimated(
                ChooseInsuranceCompaniesFragment.newInstance(
                getFragmentManager(), this, companies),
                true, false, TransOperation.ADD, FrAnimation.FADE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 160 reloads companies from the returned
        // intent.
        if (requestCode == 160
                && resultCode == Activity.RESULT_OK) {
            mPresenter.loadCompaniesFromIntent(data);
        }
    }
    

}
