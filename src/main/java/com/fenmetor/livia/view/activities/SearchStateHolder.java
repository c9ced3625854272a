/*
 * Holds process-wide static search state: a SearchViewModel that stays null until
 * setSearchViewModel runs, and one shared mutable list of recent queries that every caller of
 * getRecentQueries edits directly.
 */
package com.fenmetor.livia.view.activities;

import com.fenmetor.livia.view.viewmodels.SearchViewModel;

import java.util.ArrayList;

public final class SearchStateHolder {

    private static SearchViewModel searchViewModel;

    private static ArrayList<String> recentQueries = new ArrayList<>();

    public final static SearchViewModel getSearchViewModel() {
        return searchViewModel;
    }

    public final static ArrayList<String> getRecentQueries() {
        return recentQueries;
    }

    public static final void setSearchViewModel(SearchViewModel searchViewModel) {
        SearchStateHolder.searchViewModel = searchViewModel;
    }
}
