/*
 * Lists insurance company items for the doctor to pick from and moves on to the matching insurance
 * detail screen. After injection and view binding, it sets up the action bar, attaches the
 * presenter and builds the list. The presenter fills the list through showCompanyList, and
 * getCompanyItems exposes the rows selected in the adapter. The next button hands control to the
 * presenter's onCompanySelected, and showCompany picks the following screen from the company's two
 * card flags.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.claim.MyInsuranceCompaniesView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.view.adapter.MyInsuranceAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment;
import com.fenmetor.livia.view.fragment.claim_form.SelectInsuranceCardFragment;

import java.util.List;

public class MyInsuranceListFragment extends BaseFragment implements MyInsuranceCompaniesView {

    @BindView(R.id.rv_insurances) RecyclerView mInsurancesRv;
    @BindView(R.id.tv_no_data) TextView  tvNoData;
    @BindView(R.id.tv_hint) TextView  tvHint;
    @BindView(R.id.btn_next) Button  btnNext;

    InsuranceCompanyPresenter mPresenter;
    private MyInsuranceAdapter adapter;

    private void setupRecyclerView(){

        mInsurancesRv.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new MyInsuranceAdapter((insuranceCompanyItem, view, s) -> {});
        mInsurancesRv.setAdapter(adapter);
    }


    /**
     * Reuses a fragment found under the class's simple name, matching getFragmentTag, or creates
     * one; no arguments are needed.
     */
    public static BaseFragment obtainInstance(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MyInsuranceListFragment.class.getSimpleName());
        if (fragment == null){
            fragment = new MyInsuranceListFragment();
        }
        return fragment;
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragement_insurance_list;
    }


    @Override
    public int getTitleRes() {
        return R.string.fragment_title_insurance_company;
    }


    @Override
    protected BaseDataPresenter getPresenter() {
        return mPresenter;
    }



    @Override
    public String getFragmentTag() {
        return MyInsuranceListFragment.class.getSimpleName();
    }



    @Override protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        // Done on binding so the action bar, white background and home button are in place each
        // time the view is created.
        showActionBar();
        setWindowBackground(R.color.color_white);
        showHomeButton();
    }


    @OnClick(R.id.btn_next)
    public void showInsuranceDetails(){
        mPresenter.onCompanySelected();
    }


    @Override
    public void showCompanyList(List<InsuranceCompanyItem> companyItems) {

        // Visibility follows the count the adapter reports after taking the items. For example,
        // three items show the next button and hint and hide the no-data text, while an empty list
        // shows only the no-data text.
        adapter.setItems(companyItems);

        if (adapter.getItemCount() > 0) {
            btnNext.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        }
        else {
            btnNext.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }
    }


    @Override
    public List<InsuranceCompanyItem> getCompanyItems() {
        // Returns the rows selected in the adapter, so it depends on setupRecyclerView having run.
        return adapter.getSelectedItems();
    }

    @Override
    public void showCompany(MyInsuranceCompany insuranceCompany) {

        // A flag counts as set only when it is non-null and equals 1 ignoring case; when both are
        // set, the card selection screen opens.
        if ( (insuranceCompany.is_insurance_card() != null && insuranceCompany.is_insurance_card().equalsIgnoreCase("1")) &&
                (insuranceCompany.is_smart_card() != null && insuranceCompany.is_smart_card().equalsIgnoreCase("1")) ) {
            replaceFragmentAnimated(SelectInsuranceCardFragment.newInstance(getFragmentManager(), insuranceCompany),
                    true, false, TransOperation.REPLACE, FrAnimation.FADE);
        } else if ( insuranceCompany.is_insurance_card() != null && insuranceCompany.is_insurance_card().equalsIgnoreCase("1") ){
            // With only the insurance card flag set, the search detail screen opens with 1.
            replaceFragmentAnimated(SearchInsuranceDetailFragment.newInstance(getFragmentManager(), insuranceCompany, 1),
                    true, false, TransOperation.REPLACE, FrAnimation.FADE);
        } else {
            // Every other case, such as smart card only or neither flag, uses 2; for example,
            // is_insurance_card null with is_smart_card 1 lands here.
            replaceFragmentAnimated(SearchInsuranceDetailFragment.newInstance(getFragmentManager(), insuranceCompany, 2),
                    true, false, TransOperation.REPLACE, FrAnimation.FADE);
        }
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectMyInsuranceListFragment(this);
    }



    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        setupRecyclerView();
    }



    @Override
    public String getEntityName() {
        return "add_insurance_list_screen";
    }
}
