/*
 * Implements the places helper with the platform Geocoder: a country code for a point, a point for
 * a place found by name, and a street address for a point. The context is injected from the
 * application component in the constructor, so it is set before any other method runs. Lookups by
 * name run on the IO scheduler, while the country code is looked up on the calling thread.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Places found by Google: their points and countries come from the platform Geocoder.
 */
public class GooglePlacesHelper implements PlacesHelper {

    @Inject Context mContext;

    /**
     * Injection happens in the constructor, so callers create the helper with plain new.
     */
    public GooglePlacesHelper() {
        BaseApplication.getAppComponent().injectGooglePlacesHelper(this);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String getCountryCode(LatLng latLng) {
        return countryCodeOf(mContext, latLng);
    }

    /**
     * A place that has no point yet is looked up by its names.
     */
    @Override
    public Observable<LatLng> getPlaceLocation(Place place) {
        // A point that is already known is returned at once, with no Geocoder call.
        if (place.latLng() != null) {
            return Observable.just(place.latLng());
        }
        return Observable.fromCallable(() -> {
            // For primary name X and secondary name Y the query is "X, Y"; with no secondary name
            // it is just X.
            String name = place.secondaryName() != null
                    ? place.primaryName() + ", " + place.secondaryName() : place.primaryName();
            List<Address> addresses = new Geocoder(mContext, Locale.getDefault()).getFromLocationName(name, 1);
            if (addresses == null || addresses.isEmpty()) {
                // No match becomes an IOException, which subscribers receive as onError.
                throw new IOException("No location for " + name);
            }
            return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Country code of the point by the Geocoder, or null for a null point or no answer.
     */
    static String countryCodeOf(Context context, LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getCountryCode();
        } catch (IOException | IllegalArgumentException e) {
            DebugLog.logErrorForClass(GooglePlacesHelper.class, "getCountryCode: " + e.getMessage());
            return null;
        }
    }

    @Override
    public Observable<String> getAddress(LatLng latLng) {
        // No scheduler is set here, so the Geocoder call runs on the subscribing thread; a null
        // latLng ends in onError when subscribed.
        return Observable.fromCallable(() -> LocationHelper.getAddressByLocation(mContext, latLng.latitude, latLng.longitude));
    }
}
