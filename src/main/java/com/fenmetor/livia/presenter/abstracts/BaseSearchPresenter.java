/*
 * Abstract presenter for a search screen. Each search cancels the previous one and shows hints for
 * an empty phrase. Otherwise it waits 100 ms, queries the drug index, and shows the mapped items
 * or hints when there are none. Subclasses supply the entity id and ICD-10 codes and may change
 * the search type and insurance id. Errors and onStop also cancel the search and fall back to
 * hints.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.constants.SearchType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SearchResultsView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.utils.DebugLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public abstract class BaseSearchPresenter extends BaseDataPresenter {

    protected Subscription searchSubscription;

    /**
     * getBaseView and getSearchView call each other, so a subclass must override one of them.
     */
    @Override
    public BaseView2 getBaseView() {
        return getSearchView();
    }

    @Override
    protected void showRepeatSnackbar(String tag) {
        getBaseView().showErrorSnackbar(tag);
    }

    protected SearchResultsView getSearchView() {
        return (SearchResultsView) getBaseView();
    }

    public void search(String phrase) {
        // Cancelling first means a slower earlier request can never overwrite the results of this
        // one.
        cancelSearch();

        if (TextUtils.isEmpty(phrase)) {
            getSearchView().showHints();
            return;
        }

        getSearchView().showLoading();
        // During the 100 ms delay, a newer search's cancelSearch can unsubscribe before any
        // request is made. The phrase is captured so that results are shown with the text that
        // produced them.
        searchSubscription = Observable.just(new SearchBody(phrase)).delay(100, TimeUnit.MILLISECONDS)
                .flatMap(this::searchDrugs)
                .doOnNext(this::logSearchResults)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(SearchDTO.MAP_TO_SEARCH_ITEM)
                .toList()
                .observeOn(mUIThread)
                .subscribe(searchItems -> showSearchResults(phrase, searchItems), this);

    }

    protected SearchType getSearchType() {
        return SearchType.DRUG;
    }

    /**
     * null means no insurance filter unless a subclass overrides this.
     */
    protected Long getInsuranceId() {
        return null;
    }

    protected abstract String getEntityId();

    protected abstract String getIcd10Codes();

    private Observable<BaseListDTO<SearchDTO>> searchDrugs(SearchBody searchBody) {
        Log.d("time_delay", String.valueOf(System.currentTimeMillis()));
        return mDataRepository.searchDrugIndex(
                searchBody,
                getSearchType(),
                getInsuranceId(),
                getIcd10Codes(),
                getEntityId());
    }

    private void logSearchResults(BaseListDTO<SearchDTO> drugDTOBaseListDTO) {
        DebugLog.logInfoForObject(this, "drugDTOBaseListDTO.getItems().size() = " + drugDTOBaseListDTO.getItems().size());
    }

    private void showSearchResults(String searchStringLocal, List<SearchItem> searchItems) {
        // An empty or null result shows hints instead of an empty list.
        if (searchItems != null && searchItems.size() > 0) {
            getSearchView().showResults(searchItems, searchStringLocal);
        } else {
            getSearchView().showHints();
        }
    }

    public void onItemSelected(SearchItem item) {
        DebugLog.logInfoForObject(this, "item = " + item);

        getBaseView().dismissProgressDialog();
    }

    /**
     * Shows hints before the base error handling, so the screen does not stay in its loading
     * state.
     */
    @Override
    public void call(Throwable throwable) {
        getSearchView().showHints();
        super.call(throwable);
    }

    protected void cancelSearch() {
        getBaseView().dismissProgressDialog();

        // A finished or already cancelled subscription is left alone, and a null one means no
        // search has run yet.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
    }

    @Override
    public void onStop() {
        cancelSearch();
        super.onStop();
    }
}
