/*
 * Looks up lab tests for a claim form and saves the chosen ones as a single lab request. search
 * and saveLabRequests both read the stored claim form, so setClaimForm has to run first. Results
 * become SearchItem values delivered on mUIThread, and errors from either chain are passed to the
 * presenter itself.
 */
package com.fenmetor.livia.view.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SearchItemView2;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.request.LabTest;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchLabTestPresenter extends BaseSearchPresenter {

    /**
     * Assigned only in attachView and returned by getBaseView; null before a view is attached.
     */
    private SearchItemView2 view;
    private ClaimFormSmall claimForm;

    @Override
    protected Long getInsuranceId() {
        Defaults.USER_ROLE.intValue();
        return null;
    }

    @Inject
    public SearchLabTestPresenter() {
        // Has the application component inject this presenter's members during construction, so
        // they are set before any other call.
        BaseApplication.getAppComponent().inject(SearchLabTestPresenter.this);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // A view that does not implement SearchItemView2 makes this cast throw ClassCastException,
        // after super.attachView has already stored it.
        this.view = (SearchItemView2) view;
    }

    @Override
    protected String getEntityId() {
        return null;
    }

    @Override
    protected String getIcd10Codes() {
        return null;
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void search(final String term) {
        cancelSearch();
        // TextUtils.isEmpty is true for both null and empty, so neither one queries; cancelSearch
        // ran first regardless.
        if (TextUtils.isEmpty(term)) {
            getSearchView().showHints();
        } else {
            getSearchView().showLoading();
            // Items are taken from the list DTO, emitted one at a time, mapped to SearchItem and
            // collected again by toList. A page of five DTO items therefore arrives as one list of
            // five in a single callback. 0 and 20 are fixed leading arguments.
            addSubscription(
                    mDataRepository
                            .searchLabTest(0, 20, term, claimForm.customerInsurance().id())
                            .map(BaseListDTO::getItems)
                            .flatMap(Observable::from)
                            .map(SearchDTO.MAP_TO_SEARCH_ITEM)
                            .toList()
                            .observeOn(mUIThread)
                            .subscribe(list -> handleSearchResults(term, list), SearchLabTestPresenter.this)
            );
        }
    }

    private void handleSearchResults(String term, List<SearchItem> list) {
        Log.d("getDrugIndex", "" + list);
        // No matches and a null list both end in showHints, the same as an empty term.
        if (list != null && list.size() > 0) {
            getSearchView().showResults(list, term);
        } else {
            getSearchView().showHints();
        }
    }

    @Override
    public void onItemSelected(SearchItem item) {
        super.onItemSelected(item);
        view.showSearchItem(item);
        getSearchView().showHints();
        view.clearSearch();
        onSearchItemChosen(item);
    }

    private void onSearchItemChosen(SearchItem item) {
    }

    public void setClaimForm(ClaimFormSmall claimForm, Integer claimId) {
        this.claimForm = claimForm;
    }

    public void saveLabRequests(List<SearchItem> searchItems) {
        LabTestRequestModel requestModel = new LabTestRequestModel();

        requestModel.setClaimId(claimForm.id());
        List<LabTest> testList = new ArrayList<>();

        // Every item yields one LabTest carrying its id and notes. With no items the loop body
        // never runs and setLabTests is not called.
        for (SearchItem item : searchItems){
            LabTest test = new LabTest();
            test.setTestId(item.id());
            test.setDoctorNotes(item.notes());
            testList.add(test);
            requestModel.setLabTests(testList);
        }

        // Success sends the view back; errors go to this presenter.
        addSubscription(mDataRepository.saveLabRequest(requestModel)
                .observeOn(mUIThread)
                .subscribe(this::onLabRequestSaved, SearchLabTestPresenter.this)
        );
    }

    private void onLabRequestSaved(BaseDTO baseDTO) {
        view.goBack();
    }
}
