package com.fenmetor.livia.constants;

/**
 * What a POST search looks for; the name goes out as the search_type query value.
 */
public enum SearchType {
    DRUG("drug");

    private final String searchTypeName;

    SearchType(String searchTypeName) {
        this.searchTypeName = searchTypeName;
    }

    public String getSearchTypeName() {
        return searchTypeName;
    }
}
