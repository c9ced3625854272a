/*
 * PharmacyView that reports whether a filter is on, together with the filter text.
 */
package com.fenmetor.livia.contract;

public interface PharmacyFilterView extends PharmacyView {

    void showResults(boolean filterEnabled, String filter);
}
