/*
 * Receives a single Google Maps LatLng position to display.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;

public interface LocationMapView extends BaseView2 {
    void showLocation(LatLng latLng);
}
