/*
 * Pages insurance companies from the repository and marks each one enabled if it is in the
 * selected list. It shows each page and keeps the selection up to date as rows are toggled.
 * loadItems starts each page after a short delay and updates the inherited paging flags before the
 * page is shown. returnSelectedCompanies hands the selection back through an Intent.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.InsuranceCompanyView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class InsuranceCompaniesPresenter extends PagedListPresenter{

    /**
     * clearItems empties this list when the paged list resets.
     */
    private final List<MyInsuranceCompany> cachedCompanies = Collections.synchronizedList(new ArrayList<>());
    /**
     * Synchronized because withEnabledState reads it off the UI thread, after delay, while toggles
     * change it on the UI thread.
     */
    private List<MyInsuranceCompany> selectedCompanies = Collections.synchronizedList(new ArrayList<>());

    private InsuranceCompanyView view;

    @Override
    protected void clearItems() {
        cachedCompanies.clear();
    }

    @Override
    protected void loadItems(int offset, int amount) {
        super.loadItems(offset, amount);

        // The delay moves the work onto RxJava's computation scheduler. fetchInsuranceCompanies
        // reads the inherited offset and filterText, and takes only amount from the parameters.
        // Items that are null or have no id are dropped before mapping. Errors go to this
        // presenter.
        loadSubscription = Observable.just(1)
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap(unused -> fetchInsuranceCompanies(amount))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(item -> item != null && item.getId() != null)
                .map(InsuranceCompanyDTO.MAP)
                .map(this::withEnabledState)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(this::updateHasCompanies)
                .subscribe(this::showCompanies, this);
    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    public InsuranceCompaniesPresenter() {
        BaseApplication.getAppComponent().injectInsuranceCompaniesPresenter(this);
    }

    public void setSelectedCompanies(List<MyInsuranceCompany> selectedCompanies) {
        this.selectedCompanies.clear();
        this.selectedCompanies.addAll(selectedCompanies);
    }

    private Observable<BaseListDTO<InsuranceCompanyDTO>> fetchInsuranceCompanies(int amount){
        return mDataRepository.getAllInsuranceCompanies(offset, amount, filterText);
    }

    private MyInsuranceCompany withEnabledState(MyInsuranceCompany insuranceCompany) {

        // contains() relies on MyInsuranceCompany equality, so a fetched company counts as
        // selected when it equals a stored one.
        return insuranceCompany.withEnabled(insuranceCompany != null && selectedCompanies.contains(insuranceCompany));
    }

    private void updateHasCompanies(List<MyInsuranceCompany> items) {
        // A page with zero items sets hasMore to false, which ends paging. Any non-empty page
        // keeps it true.
        hasMore = items.size() > 0;
        loading = false;
    }

    private void showCompanies(List<MyInsuranceCompany> items) {
        view.showInsuranceCompanies(items);
        getBaseView().dismissProgressDialog();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The attached view must implement InsuranceCompanyView, or this cast throws
        // ClassCastException.
        this.view = (InsuranceCompanyView) view;
    }

    public void onCompanyToggled(MyInsuranceCompany company, int position) {
        if(company != null) {
            if(company.isEnabled()) {
                // The list allows duplicates, so enabling the same company twice adds it twice.
                // Disabling removes only the first equal entry.
                selectedCompanies.add(company);
            }
            else {
                selectedCompanies.remove(company);
            }

            view.showInsuranceCompany(company, position);
        }
    }

    public void returnSelectedCompanies() {
        Intent result = new Intent();
        // The receiver must read the same extra key, and the synchronized wrapper itself is what
        // gets stored.
        result.putExtra("KEY_INSURANCE_COMPANIES", ((Serializable) selectedCompanies));

        view.openIntent(result);
    }
}
