/*
 * Implements PharmacySmallAdapter.PharmacyItemCallback while holding the
 * ChoosePharmacyListFragment it was constructed with in a public final field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.view.adapter.PharmacySmallAdapter;

public final class PharmacyListItemListener implements PharmacySmallAdapter.PharmacyItemCallback {
    public final ChoosePharmacyListFragment fragment;

    public PharmacyListItemListener(ChoosePharmacyListFragment fragment){
        this.fragment = fragment;
    }
}
