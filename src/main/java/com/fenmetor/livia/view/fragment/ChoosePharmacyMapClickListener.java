/*
 * Item callback for PharmacySmallAdapter that holds only a reference to the
 * ChoosePharmacyMapFragment passed to its constructor.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.view.adapter.PharmacySmallAdapter;

public final class ChoosePharmacyMapClickListener implements PharmacySmallAdapter.PharmacyItemCallback {

    public final ChoosePharmacyMapFragment fragment;

    public ChoosePharmacyMapClickListener(ChoosePharmacyMapFragment fragment) {
        this.fragment = fragment;
    }
}
