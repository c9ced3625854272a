/*
 * Resolves places and addresses through the what3words API for the location pickers. The three
 * fields are filled by the app component inside the constructor, so they are set before any caller
 * can reach the object. getPlaceLocation turns a place's words into a point and getAddress turns a
 * point into words. Both return Observables that subscribe on the IO scheduler, while
 * getCountryCode answers at once through GooglePlacesHelper.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.dto.words.Suggestions3WordsDTO;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;

/**
 * Places given as a what3words address ("word.word.word"), located through the what3words API.
 */
public class WordsPlacesHelper implements PlacesHelper {

    @Inject Api3WordsInterface mApi3Words;

    @Inject Context mContext;

    @Inject @Named("IO") Scheduler mIoScheduler;

    public WordsPlacesHelper() {
        BaseApplication.getAppComponent().injectWordsPlacesHelper(this);
    }

    /**
     * Nothing is opened by this source, so there is nothing to start here or to release in
     * onDestroy.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String getCountryCode(LatLng latLng) {
        return GooglePlacesHelper.countryCodeOf(mContext, latLng);
    }

    /**
     * The best suggestion for the place's words gives the point.
     */
    @Override
    public Observable<LatLng> getPlaceLocation(Place place) {
        // A place that already carries coordinates is answered at once, with no request.
        if (place.latLng() != null) {
            return Observable.just(place.latLng());
        }
        // The chosen suggestion takes precedence over the place's primary name as the words to
        // look up.
        String words = place.suggestion() != null ? place.suggestion() : place.primaryName();
        return mApi3Words.getPlaceByWords(mContext.getString(R.string.what3words_key),
                Locale.getDefault().getLanguage(), "json", "full", null, "1", words)
                .map(result -> {
                    // Only the first suggestion counts. A missing or empty answer throws inside
                    // map, and the Observable then delivers it to the subscriber as onError.
                    if (result == null || result.suggestions == null || result.suggestions.isEmpty()
                            || result.suggestions.get(0).geometry == null) {
                        throw new IllegalStateException("No location for " + words);
                    }
                    Suggestions3WordsDTO.Geometry geometry = result.suggestions.get(0).geometry;
                    return new LatLng(geometry.lat, geometry.lng);
                })
                .subscribeOn(mIoScheduler);
    }

    @Override
    public Observable<String> getAddress(LatLng latLng) {
        // The point is sent as "lat,lng", so 52.1 and 4.3 give "52.1,4.3". A null answer is
        // emitted as a null address.
        return mApi3Words.getWordsByLocation(mContext.getString(R.string.what3words_key),
                Locale.getDefault().getLanguage(), "json", "full", latLng.latitude + "," + latLng.longitude)
                .map(result -> result != null ? result.words : null)
                .subscribeOn(mIoScheduler);
    }
}
