/*
 * Abstract presenter for searching places and picking a location. search picks m3WordsPlacesHelper
 * or mGooglePlacesHelper by the shape of the query and chooses a country from the last known
 * position or the user's city. It then asks the Places geo data client for autocomplete
 * predictions, and only the newest request's results reach the view. selectPlace turns a chosen
 * place into coordinates through the helper that the last search picked. onStart starts both
 * helpers, defaults to mGooglePlacesHelper and subscribes to location updates. onStop shuts the
 * helpers down and clears the selected helper, so search and selectPlace belong between the two.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.Body;
import com.fenmetor.livia.contract.PlacesView;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.interfaces.PlacesHelper;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscription;

/**
 * base presenter for all location search implementations
 */
public abstract class BaseSelectLocationPresenter extends BaseDataPresenter {

    PlacesHelper m3WordsPlacesHelper;

    PlacesHelper mGooglePlacesHelper;

    LocationHelper mLocationHelper;

    /**
     * onStart sets this to mGooglePlacesHelper, each search switches it, and onStop sets it to
     * null. selectPlace needs it non-null.
     */
    protected PlacesHelper selectedHelper;

    public BaseSelectLocationPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    public abstract void handleBody(Body body);

    /**
     * A query is routed to the three-word helper when the whole text is three letter runs
     * separated by two dots, optionally led by "///".
     */
    private boolean isThreeWordAddress(CharSequence query) {
        // For example, "///apple.table.river" and "apple.table.river" match, while "apple.table"
        // and "apple table river" do not. \p{L} accepts letters of any script, and surrounding
        // spaces are trimmed before matching.
        Pattern listPattern = Pattern.compile("(///)?\\p{L}+[.]\\p{L}+[.]\\p{L}+");
        return listPattern.matcher(query.toString().trim()).matches();
    }

    protected PlacesView getView() {
        return (PlacesView) getBaseView();
    }


    @Override
    public void onStart() {
        super.onStart();

        m3WordsPlacesHelper.onStart();
        mGooglePlacesHelper.onStart();

        selectedHelper = mGooglePlacesHelper;


        subscribeToLocation();
    }

    @Override
    public void onStop() {
        m3WordsPlacesHelper.onDestroy();
        mGooglePlacesHelper.onDestroy();

        selectedHelper = null;

        super.onStop();

    }

    /**
     * Last position stored by updateLocation, and null until a location arrives there.
     */
    private LatLng lastLatLng;

    /**
     * Incremented by each search, and predictions are handled only if no newer search has started
     * since.
     */
    private int searchGeneration;

    public void debounceSearch(boolean ignoreWarnings, LatLng customFilters) {
        // Waits 250 ms and then asks the view, on the UI thread, to show the selected location,
        // ignoring the emitted empty string. Each call adds its own subscription, so quick
        // repeated calls each fire after their own delay rather than replacing one another.
        addSubscription(Observable.just("")
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(result -> {
                    onSearchResult(ignoreWarnings, customFilters, result);
                }, this));

    }

    private void onSearchResult(boolean ignoreWarnings, LatLng customFilters, String result) {
        getView().showSelectedLocation(ignoreWarnings, customFilters);
    }

    public void search(CharSequence query) {
        Log.d("search", "" + query);
        if (isThreeWordAddress(query)) {
            DebugLog.logInfoForObject(this, "is3word true");
            selectedHelper = m3WordsPlacesHelper;
        } else {
            DebugLog.logInfoForObject(this, "is3word false");
            selectedHelper = mGooglePlacesHelper;
        }

        // The country comes first from the code for lastLatLng, then from the stored user's city,
        // then the literal "KE".
        String country = mGooglePlacesHelper.getCountryCode(lastLatLng);
        if (TextUtils.isEmpty(country)) {
            country = mUserManager.getCity() != null
                    && !TextUtils.isEmpty(mUserManager.getCity().countryCode())
                    ? mUserManager.getCity().countryCode() : "KE";
        }

        Task<AutocompletePredictionBufferResponse> autocompletePredictions = Places.getGeoDataClient(mContext).
                getAutocompletePredictions(query.toString(), null,
                        new AutocompleteFilter.Builder().setCountry
                                (country).build());

        // For example, two searches take generations 1 and 2. If generation 1's predictions arrive
        // after search 2 has started, its buffer is released without being shown.
        final int generation = ++searchGeneration;
        autocompletePredictions.addOnSuccessListener(buffer -> {
            if (generation == searchGeneration) {
                handlePredictions(query, buffer);
            } else {
                buffer.release();
            }
        });
    }

    /**
     * subscribes for non-null changes in user location and logs them,
     * then requests the location for the fragment
     */
    protected void subscribeToLocation() {
        // Only non-null locations pass, and they are logged, not stored, while errors are printed.
        // lastLatLng is set separately through updateLocation.
        Subscription locationSubscription = mLocationHelper.observeLocation()
                .filter(locationLatLng -> locationLatLng != null)
                .observeOn(mUIThread)
                .subscribe(locationLatLng -> logSearchLocation(locationLatLng),
                        Throwable::printStackTrace);


        addSubscription(locationSubscription);

        mLocationHelper.requestLocation(getFragment());
    }

    protected abstract BaseFragment getFragment();

    private void logSearchLocation(LatLng latLng) {
        DebugLog.logInfoForObject(this, "searchLocation latLng = " + latLng);
    }

    public void updateLocation(Location location) {
        if (location != null) {
            // A null location keeps the previous lastLatLng.
            lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    public abstract void requestCurrentLocation();

    public abstract void moveToCoordinates(double latitude, double longitude);

    private void handlePredictions(CharSequence query, AutocompletePredictionBufferResponse buffer) {

        List<Place> predictions = new ArrayList<>();

        // For each prediction, the place id and the unstyled primary and secondary text (null
        // style) are copied into plain Place values.
        for (int i = 0; i < buffer.getCount(); i++) {
            AutocompletePrediction mapsPrediction = buffer.get(i);

            Place prediction = Place.builder()
                    .setId(mapsPrediction.getPlaceId())
                    .setPrimaryName(mapsPrediction.getPrimaryText(null).toString())
                    .setSecondaryName(mapsPrediction.getSecondaryText(null).toString()).build();

            predictions.add(prediction);
        }

        // Predictions are shown only for queries longer than 2 characters. For example, "Na" sends
        // null to the view, while "Nai" sends the list. Empty queries also send null.
        if (TextUtils.isEmpty(query.toString())) {
            getView().showPlaces(null);
        } else if (query.length() > 2) {
            getView().showPlaces(predictions);
        } else {
            getView().showPlaces(null);
        }


        // The buffer is released after its text has been copied into Place values, both when shown
        // and when stale.
        buffer.release();

    }

    public void selectPlace(Place ssValue) {
        // Resolves through the helper picked by the latest search, so a place from a three-word
        // query goes to m3WordsPlacesHelper. Errors are printed and their message is shown in a
        // snackbar.
        addSubscription(selectedHelper.getPlaceLocation(ssValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                            showLocation(location);
                        }, e -> {
                            showError(e);
                        }
                ));
    }

    /**
     * show location of the selected place
     *
     * @param location
     * @see com.fenmetor.livia.contract.PlacesView#showLocation(LatLng)
     */
    private void showLocation(LatLng location) {
        getView().showLocation(location);
    }

    private void showError(Throwable e) {
        e.printStackTrace();
        getView().showErrorSnackbar(e.getMessage());
    }

}
