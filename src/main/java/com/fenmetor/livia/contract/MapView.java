/*
 * PharmacyListView that can also fit the map to LatLngBounds with padding.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLngBounds;

public interface MapView extends PharmacyListView {

    public void showBounds(LatLngBounds latLngBounds, float padding);
}
