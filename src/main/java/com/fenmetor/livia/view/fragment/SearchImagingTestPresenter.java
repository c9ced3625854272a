/*
 * Searches imaging tests for a claim form and saves the chosen tests as one imaging request.
 * setClaimForm must come before search or saveImagingRequests, since both read the stored claim
 * form. Query results are mapped to SearchItem values and handed to the view on mUIThread, and
 * errors from both chains go to the presenter itself.
 */
package com.fenmetor.livia.view.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SearchItemView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.request.ImagingTest;
import com.fenmetor.livia.model.dto.request.ImagingTestRequestModel;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchImagingTestPresenter extends BaseSearchPresenter {

    /**
     * Set only by attachView; null until a view is attached, and getBaseView returns it.
     */
    private SearchItemView view;
    private ClaimFormSmall claimForm;

    @Override
    protected Long getInsuranceId() {
        Defaults.USER_ROLE.intValue();
        return null;
    }

    @Inject
    public SearchImagingTestPresenter() {
        // Fills this presenter's injected members through the application component at
        // construction, before any other method can run.
        BaseApplication.getAppComponent().inject(SearchImagingTestPresenter.this);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // Throws ClassCastException unless the view also implements SearchItemView; the base class
        // receives the view first.
        this.view = (SearchItemView) view;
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
        // Null and empty terms both show hints without querying, and cancelSearch has already run
        // in either case.
        if (TextUtils.isEmpty(term)) {
            getSearchView().showHints();
        } else {
            getSearchView().showLoading();
            // The list DTO is unwrapped, flattened item by item, mapped to SearchItem and gathered
            // by toList, so three DTO items reach handleSearchResults as one list of three. 0 and
            // 20 are fixed arguments placed before the term and the insurance id.
            addSubscription(
                    mDataRepository
                            .searchImagingTest(0, 20, term, claimForm.customerInsurance().id())
                            .map(BaseListDTO::getItems)
                            .flatMap(Observable::from)
                            .map(SearchDTO.MAP_TO_SEARCH_ITEM)
                            .toList()
                            .observeOn(mUIThread)
                            .subscribe(list -> handleSearchResults(term, list), SearchImagingTestPresenter.this)
            );
        }
    }

    private void handleSearchResults(String term, List<SearchItem> list) {
        Log.d("getDrugIndex", "" + list);
        // A null or empty list leads to the same showHints call as an empty term.
        if (list != null && list.size() > 0) {
            getSearchView().showResults(list, term);
        } else {
            getSearchView().showHints();
        }
    }

    @Override
    public void onItemSelected(SearchItem item) {
        super.onItemSelected(item);
        view.showSearchItemDetails(item);
        getSearchView().showHints();
        view.clearSearchItem();
        onSearchItemChosen(item);
    }

    private void onSearchItemChosen(SearchItem item) {
    }

    public void setClaimForm(ClaimFormSmall claimForm, Integer claimId) {
        this.claimForm = claimForm;
    }

    public void saveImagingRequests(List<SearchItem> searchItems) {
        ImagingTestRequestModel requestModel = new ImagingTestRequestModel();

        requestModel.setClaimId(claimForm.id());
        List<ImagingTest> testList = new ArrayList<>();

        // Each item becomes one ImagingTest with its id and notes. An empty list skips the loop,
        // so setLabTests is never called.
        for (SearchItem item : searchItems){
            ImagingTest test = new ImagingTest();
            test.setTestId(item.id());
            test.setDoctorNotes(item.notes());
            testList.add(test);
            requestModel.setLabTests(testList);
        }

        // On success the view goes back; failures reach the presenter as the error callback.
        addSubscription(mDataRepository.saveImagingRequest(requestModel)
                .observeOn(mUIThread)
                .subscribe(this::onImagingRequestSaved, SearchImagingTestPresenter.this)
        );
    }

    private void onImagingRequestSaved(BaseDTO baseDTO) {
        view.goBack();
    }
}
