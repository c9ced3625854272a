package com.fenmetor.livia.utils.interfaces;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.presenter.model.Place;

import rx.Observable;

/**
 * A place search source (Google places or what3words) used by the location pickers.
 */
public interface PlacesHelper {

    void onStart();

    void onDestroy();

    /**
     * ISO country code of the point, or null when it is unknown.
     */
    String getCountryCode(LatLng latLng);

    Observable<LatLng> getPlaceLocation(Place place);

    /**
     * The address of the point in this source's terms (a street address, or the 3-word address).
     */
    Observable<String> getAddress(LatLng latLng);
}
