/*
 * LocationMapView that lists Place results and shows a selected LatLng together with a
 * myLocationEnabled flag.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.presenter.model.Place;

import java.util.List;

public interface PlacesView extends  LocationMapView{

    public void showPlaces(List<Place> places);

    public void showSelectedLocation(boolean myLocationEnabled, LatLng latLng);

}
