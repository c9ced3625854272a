/*
 * Route view that also shows one map position, given as a Google Maps LatLng, together with its
 * address text.
 */
package com.fenmetor.livia.view.clinicmap;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.contract.RouteView;

public interface MapLocationView extends RouteView{

    void showLocation(LatLng latLng, String address);

}
