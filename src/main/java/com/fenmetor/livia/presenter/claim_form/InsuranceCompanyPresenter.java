/*
 * Loads the user's insurance companies when a view attaches and lets the view confirm one. Each
 * company is wrapped in an InsuranceCompanyItem for display. onCompanySelected unwraps the items
 * the view currently holds and shows the first, or shows an error message when there are none.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.MyInsuranceCompaniesView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class InsuranceCompanyPresenter extends BaseDataPresenter {

    private MyInsuranceCompaniesView insuranceView;

    public InsuranceCompanyPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private List<MyInsuranceCompany> extractCompanies(List<InsuranceCompanyItem> items) {
        List<MyInsuranceCompany> companies = new ArrayList<>();
        for (InsuranceCompanyItem item : items) {
            companies.add(item.getInsuranceCompany());
        }
        return companies;
    }

    private List<InsuranceCompanyItem> wrapCompanies(List<MyInsuranceCompany> companies) {
        List<InsuranceCompanyItem> items = new ArrayList<>();
        for (MyInsuranceCompany company : companies) {
            // Every company is wrapped with false as the second argument.
            items.add(new InsuranceCompanyItem(company, false));
        }
        return items;
    }

    private void loadCompanies() {

        insuranceView.showProgressDialog();

        // The list is fetched on the IO thread; on the UI thread the dialog is dismissed and the
        // wrapped list shown, and errors go to the presenter itself.
        addSubscription(mDataRepository.getMyInsuranceCompanyList()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<List<MyInsuranceCompany>>() {
                    @Override
                    public void call(List<MyInsuranceCompany> companies) {
                        insuranceView.dismissProgressDialog();
                        insuranceView.showCompanyList(wrapCompanies(companies));
                    }
                }, this));
    }

    @Override
    public BaseView2 getBaseView() {
        return insuranceView;
    }

    public void onCompanySelected() {
        List<MyInsuranceCompany> insuranceCompanies = extractCompanies(insuranceView.getCompanyItems());
        // An empty item list shows the error snackbar, and no company is shown.
        if (insuranceCompanies.size() == 0) {
            insuranceView.showErrorSnackbar("Please select a Patient insurance company from the list above.");
            return;
        }

        insuranceView.showCompany(insuranceCompanies.get(0));
    }

    @Override
    public void attachView(BaseView2 view) {

        // Assigned before loadCompanies runs, because that method calls the view directly.
        insuranceView = (MyInsuranceCompaniesView) view;
        super.attachView(view);

        loadCompanies();
    }
}
