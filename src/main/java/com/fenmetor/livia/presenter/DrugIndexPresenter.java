/*
 * Backs a drug search screen. It requests a drug index for a term, converts each returned item
 * into a SearchItem and shows the list in the attached view. Selecting an item shows it and
 * records its name as a recent search. Recent searches are read back from the preferences manager
 * as a comma-joined string.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SearchResultsView2;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class DrugIndexPresenter extends BasePresenter {

    protected ExtendedModelService mDataRepository;
    protected AppPreferences mUserManager;

    private SearchResultsView2 view;

    private List<SearchItem> drugs;

    /**
     * Injection fills the repository and preferences fields.
     */
    DrugIndexPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView( view );
        this.view = (SearchResultsView2) view;

        // The result list is recreated on every attach, so results from a previous view are
        // dropped.
        drugs = new ArrayList<>();
    }

    public void addRecentSearch(String name) {
        android.util.Log.d("addItemInRecentSearch", "addItemInRecentSearch");
        mUserManager.addRecentSearch(name);
    }

    public void clearRecentSearches() {
        mUserManager.clearRecentSearches();
    }

    public void loadDrugIndex(String term) {
        // Unwraps the list DTO, emits each item, maps it to a SearchItem and collects the results
        // back into one list. No subscribeOn is applied, so the request runs on whatever thread
        // getDrugIndex uses.
        addSubscription(mDataRepository.getDrugIndex(term)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(SearchDTO.MAP_TO_SEARCH_ITEM)
                .toList()
                .observeOn(mUIThread)
                .subscribe(this::showDrugIndex, this));
    }

    public void selectItem(SearchItem item) {
        view.showSearchItem(item);
        // The item is shown first, then its name is stored as a recent search.
        addRecentSearch(item.name());
    }

    private void showDrugIndex(List<SearchItem> drugIndex) {
        android.util.Log.d("getDrugIndex", ""+drugIndex);
        // The same list object is cleared and refilled; the view receives the presenter's own
        // list, which the next load clears again.
        drugs.clear();

        if ( drugIndex != null ) {
            drugs.addAll( drugIndex );
        }

        view.showSearchItems( drugs );
    }

    public void loadRecentSearches() {
        String s = mUserManager.getRecentSearch();
        // The stored string is split on commas, e.g. "aspirin,ibuprofen" gives two suggestions.
        String[] values = TextUtils.split(s, ",");
        List<String> recentSearches = new ArrayList<>(Arrays.asList(values));
        // An empty split result leaves the view's suggestions untouched.
        if (recentSearches.size() > 0) {
            view.showSuggestions(recentSearches);
        }
    }

}
