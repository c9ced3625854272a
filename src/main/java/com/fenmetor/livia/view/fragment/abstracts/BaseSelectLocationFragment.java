/*
 * Lets the user pick a location on a map fragment by panning the map, searching places by text,
 * tapping a saved location or jumping to the device location. Camera callbacks drive the flow: a
 * move start plays the lift animation and may clear a saved selection, each move frame stores the
 * rounded centre in selectedLatitude/selectedLongitude, and idle plays the drop animation and
 * hands that centre to setMapCenter. Typed text goes through mInputTextWatcher to the presenter's
 * search, and results return through showPlaces; place clicks, map taps and search submits also go
 * to the presenter, which answers through showSelectedLocation. Fused location updates run from
 * onResume, when a location permission is granted, until onPause, and keep lastLocation current.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PlacesView;
import com.fenmetor.livia.model.dto.Body;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PlacesAdapter;
import com.fenmetor.livia.view.adapter.SavedLocationAdapter;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Base Fragment to get a location. Provides next feature:
 * <li/> move to a current device location
 * <li/> provides search a place by the query text
 * <li/> provides selection a location by select a suitable place
 * <li/> provides selection a location by select a place on a map
 *
 */

public abstract class BaseSelectLocationFragment extends BaseMapFragment implements PlacesView {

    /**
     * Camera target from the most recent onCameraMoving, rounded to six decimals; null until the
     * camera first moves, so clickOnButton does nothing before then and onCameraIdle substitutes
     * -1.
     */
    protected Double selectedLatitude;
    protected Double selectedLongitude;

    @BindView(R.id.btn_current_location)
    protected Button mCurrentPositionButton;
    @BindView(R.id.tv_title)
    protected TextView mLocationTitleTv;
    @BindView(R.id.cv_location_title)
    protected CardView mLocationTitleCv;

    @BindView(R.id.iv_marker_shadow)
    protected ImageView mShadowIv;
    @BindView(R.id.fake_marker)
    protected ImageView mMarkerIv;
    
    /**
     * Built once in onViewCreated by initAnimators; the null checks in the camera callbacks cover
     * camera events that arrive before that.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;

    @BindView(R.id.root_view)
    ConstraintLayout mRootView;

    @BindView(R.id.et_location)
    EditText mLocationEditText;

    @BindView(R.id.icon_fl)
    FrameLayout mSearchFl;

    @BindView(R.id.cv_search_container)
    CardView mSearchContainerCv;

    @BindView(R.id.rv_save_location)
    RecyclerView mRvSavedLocation;

    @BindView(R.id.rv_places)
    RecyclerView mPlacesRv;

    @BindView(R.id.fab_my_location)
    FloatingActionButton mMyLocationFab;

    /**
     * True while the search field is open. Map taps then submit a search instead of recentring,
     * and search-icon taps submit instead of reopening; showSelectedLocation resets it.
     */
    private boolean isSearchOpen = false;

    /**
     * placesRvAdapter is what mPlacesRv shows and placesAdapter is what showPlaces fills;
     * setupAdapters points both at the same PlacesAdapter.
     */
    private BaseRecyclerAdapter placesRvAdapter;
    private PlacesAdapter placesAdapter;
    public SavedLocationAdapter savedLocationAdapter;

    /**
     * Dereferenced without a check in onViewCreated, so it must be set before the view is created;
     * onPlaceClick detaches it while writing text.
     */
    ListenerTextWatcher mInputTextWatcher;

    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

    /**
     * Keeps onResume from registering a second request while updates already run;
     * stopLocationUpdates clears it on every pause.
     */
    private boolean locationUpdatesActive = false;

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        // Fills every @BindView field and wires clickOnButton; each view field used below depends
        // on this call.
        ButterKnife.bind(this, rootView);
        hideShadow();
    }

    @Override
    protected void onBeforeMapSetup() {
        super.onBeforeMapSetup();
        // These three listeners drive selection: a move start lifts the marker, each frame tracks
        // the centre, and idle drops the marker and reports the centre.
        googleMap.setOnCameraMoveListener(this::onCameraMoving);
        googleMap.setOnCameraMoveStartedListener(this::onCameraMoveStarted);
        googleMap.setOnCameraIdleListener(this::onCameraIdle);
    }

    @Override
    protected void enableMyLocationLayer() {
        // The map's own button stays hidden and mMyLocationFab takes its place; the FAB and the
        // location-change listener are wired only when my-location is enabled, so neither fires
        // otherwise.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setMyLocationEnabled(isMyLocationEnabled());
        if (isMyLocationEnabled()) {
            mMyLocationFab.setOnClickListener(this::onMyLocationClick);
            googleMap.setOnMyLocationChangeListener(this::onMyLocationChanged);
        }
    }

    protected abstract void setAddressTitle(String title);

    @Override
    protected void onMapLoaded() {
        super.onMapLoaded();
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mLocationTitleCv.setOnClickListener(this::onLocationTitleClick);
    }

    @Override
    protected void onMapClick(LatLng latLng) {
        // With search open, the tapped point goes to the presenter's debounced search with
        // needMove true; otherwise the camera only recentres on it at zoom 15.
        if (isSearchOpen) {
            notifyLocationSelected(true, latLng);
        } else {
            if (latLng != null && googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
            }
        }
    }

    @Override
    protected void onMyLocationChanged(Location location) {
        super.onMyLocationChanged(location);
        // The presenter receives every fix, and the first fix enables the current-position button.
        getSelectLocationPresenter().updateLocation(location);
        mCurrentPositionButton.setEnabled(true);
        Log.d("onMyLocationChanged", "onMyLocationChanged");
    }

    public void setPlacesAdapter(BaseRecyclerAdapter adapter) {
        this.placesRvAdapter = adapter;
        if (placesRvAdapter != null && mPlacesRv != null) {
            mPlacesRv.setAdapter(placesRvAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_location;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_select_location_title_updated;
    }

    protected abstract void setMapCenter(double latitude, double longitude);

    protected abstract void resetSearchState();

    protected abstract String getSearchQuery();

    /**
     * Drop animation for camera idle: over 200 ms it moves the marker's translationY from 0 to 20
     * pixels and shrinks the shadow from scale 1 to 0. The cancel and end paths do the same work,
     * so the shadow hides and the title card returns even when the animation is interrupted.
     */
    protected AnimatorSet createHideAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mMarkerIv, "translationY", 0, 20),
                ObjectAnimator.ofFloat(mShadowIv, "scaleX", 1, 0),
                ObjectAnimator.ofFloat(mShadowIv, "scaleY", 1, 0)
        );
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mShadowIv.setVisibility(View.GONE);
                mLocationTitleCv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mShadowIv.setVisibility(View.GONE);
                mLocationTitleCv.setVisibility(View.VISIBLE);
            }
        });
        return animatorSet;
    }

    /**
     * Lift animation for a camera move start: the marker's translationY goes from 0 to -20 and the
     * shadow grows from scale 0 to 1. At the start the title card is hidden and the shadow made
     * visible, so the shadow shows while it grows.
     */
    protected AnimatorSet createShowAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mMarkerIv, "translationY", 0, -20),
                ObjectAnimator.ofFloat(mShadowIv, "scaleX", 0, 1),
                ObjectAnimator.ofFloat(mShadowIv, "scaleY", 0, 1)
        );
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mLocationTitleCv.setVisibility(View.GONE);
                mShadowIv.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mShadowIv.setVisibility(View.VISIBLE);
            }

        });
        return animatorSet;
    }

    /**
     * Rounds half-up to six decimals from the double's exact binary value. For example, 55.7558264
     * becomes 55.755826 and 37.1234567 becomes 37.123457. Rounding the camera centre and the
     * device fix the same way is what lets isSelectedAtMyLocation compare them with equals.
     */
    private double roundCoordinate(double value) {
        return new BigDecimal(value).setScale(6, RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void showSelectedLocation(boolean needMove, LatLng latLng) {
        mPlacesRv.setVisibility(View.GONE);
        isSearchOpen = false;
        if (needMove && latLng != null && googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }

    @Override
    public void showPlaces(List<Place> places) {
        // A null or empty list, or a blank query, clears the adapter but leaves the list's
        // visibility as it is. Results that arrive after the field has been emptied are therefore
        // dropped.
        if (places == null || places.size() <= 0 || TextUtils.isEmpty(mLocationEditText.getText().toString().trim())) {
            placesAdapter.setItems(null);
        } else {
            placesAdapter.setItems(places);
            mPlacesRv.setVisibility(View.VISIBLE);
        }
    }

    protected void clearSearchText() {
        mLocationEditText.getText().clear();
        mPlacesRv.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_current_location)
    public void clickOnButton() {
        // Inactive until the camera has moved at least once; the rounded centre goes to the
        // presenter's moveToCoordinates.
        if (selectedLatitude != null && selectedLongitude != null) {
            clearSearchText();
            getSelectLocationPresenter().moveToCoordinates(selectedLatitude, selectedLongitude);
        }
    }

    protected void moveToMyLocation() {
        // With a known fix the camera animates to it at zoom 15. Without one, the location
        // settings are checked, which may start the system resolution dialog.
        if (isMyLocationEnabled()) {
            if (lastLocation != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 15f));
            }else{
                checkLocationSettings();
            }

        }

    }

    protected boolean isSelectedAtMyLocation() {
        // Both coordinates must equal the rounded device fix exactly. For example, a centre
        // latitude of 55.7558261 and a fix of 55.7558259 both round to 55.755826, so they count as
        // the same place.
        return (lastLocation != null
                && selectedLatitude != null && selectedLatitude.equals(roundCoordinate(lastLocation.getLatitude()))
                && selectedLongitude != null && selectedLongitude.equals(roundCoordinate(lastLocation.getLongitude())));
    }

    private void onCameraMoving() {
        // Runs on every camera frame; the FAB is hidden while the centre already sits on the
        // device location.
        LatLng myLatLng = googleMap.getCameraPosition().target;
        if (myLatLng != null) {
            selectedLatitude = roundCoordinate(myLatLng.latitude);
            selectedLongitude = roundCoordinate(myLatLng.longitude);
        }
        if (isSelectedAtMyLocation()) {
            mMyLocationFab.setVisibility(View.GONE);
        } else {
            mMyLocationFab.setVisibility(View.VISIBLE);
        }
    }

    private void notifyLocationSelected(boolean needMove, LatLng latLng) {
        // The keyboard is closed before the presenter's debounced search. latLng is null when this
        // is called from the search icon or from a camera move start.
        KeyboardUtils.hideKeyboard(mLocationEditText, getActivity());
        getSelectLocationPresenter().debounceSearch(needMove, latLng);
    }

    private void showSearchField() {
        mLocationEditText.setVisibility(View.VISIBLE);
        isSearchOpen = true;
        KeyboardUtils.showKeyboard(mLocationEditText, getActivity());
    }

    private BaseSelectLocationPresenter getSelectLocationPresenter() {
        return (BaseSelectLocationPresenter) getPresenter();
    }

    private void initAnimators() {
        showAnimator = createShowAnimator();
        hideAnimator = createHideAnimator();
    }

    private void setupAdapters() {
        mSearchFl.setOnClickListener(this::onSearchIconClick);
        // The assignment inside the call gives placesAdapter and placesRvAdapter the same instance
        // and attaches it right away. savedLocationAdapter is attached later, in onViewCreated.
        setPlacesAdapter(placesAdapter = new PlacesAdapter(this::onPlaceClick));
        savedLocationAdapter = new SavedLocationAdapter(this::onSavedLocationClick);
    }

    private void onSearchIconClick(View v) {
        // The first tap opens the field, and a second tap submits the search without moving the
        // camera.
        if (!isSearchOpen) {
            showSearchField();
        } else {
            notifyLocationSelected(false, null);
        }
    }

    private void onPlaceClick(Place place, View view, String clickAction) {
        hideSoftKeyboard();
        mPlacesRv.setVisibility(View.GONE);

        getSelectLocationPresenter().selectPlace(place);
        // The watcher is detached while the place name is written, so that setText does not start
        // another search, and is reattached after the cursor moves to the end.
        mLocationEditText.removeTextChangedListener(mInputTextWatcher);
        mLocationEditText.setText(place.primaryName());
        mLocationEditText.setSelection(mLocationEditText.getText().length());
        mLocationEditText.addTextChangedListener(mInputTextWatcher);
        resetSearchState();
        // A negative selectedPosition means no saved location is highlighted. Otherwise the
        // highlight is cleared and the presenter is asked for the current location.
        if((savedLocationAdapter != null)&&(savedLocationAdapter.selectedPosition>=0)){
            savedLocationAdapter.getItem(savedLocationAdapter.selectedPosition).setSelected(false);
            savedLocationAdapter.notifyItemChanged(savedLocationAdapter.selectedPosition);
            getSelectLocationPresenter().requestCurrentLocation();

        }
        getSearchQuery();
    }

    private void onSavedLocationClick(Body someObject, View view, String clickAction) {

        // A click action equal to "0", ignoring case, goes to the device location. Any other
        // action hands the Body to the presenter, enables the button, sets the title, marks the
        // item selected and rebinds the whole list.
        if(clickAction.equalsIgnoreCase("0")){
            getSelectLocationPresenter().requestCurrentLocation();
            moveToMyLocation();
            getSearchQuery();
        }
        else{

            getSelectLocationPresenter().handleBody(someObject);
            mCurrentPositionButton.setEnabled(true);
            setAddressTitle(someObject.getAddressTitle());
            someObject.setSelected(true);
            savedLocationAdapter.notifyDataSetChanged();
            Log.d("ISLASTCALLED", "ADAPTER");
        }
    }

    private void onLocationTitleClick(View view) {
        clickOnButton();
    }
    /**
     * Only user gestures clear a saved selection, so camera moves started in code keep it. Every
     * move start plays the lift animation, and with search open it also submits the search.
     */
    private void onCameraMoveStarted(int reason){
        if ((reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)&&(savedLocationAdapter.selectedPosition>=0)) {
            savedLocationAdapter.getItem(savedLocationAdapter.selectedPosition).setSelected(false);
            savedLocationAdapter.notifyItemChanged(savedLocationAdapter.selectedPosition);
            getSelectLocationPresenter().requestCurrentLocation();
        }
        if (showAnimator != null) {
            showAnimator.start();
        }
        if (isSearchOpen) {
            notifyLocationSelected(false, null);
        }

    }
    private void onCameraIdle(){
        if (hideAnimator != null) {
            hideAnimator.start();
        }

        // Each coordinate not yet known is passed to setMapCenter as -1.
        double lat = selectedLatitude != null ? selectedLatitude : -1;
        double lon = selectedLongitude != null ? selectedLongitude : -1;
        setMapCenter(lat, lon);
        Log.d("setupAddress", "mGoogleMap");

    }
    /**
     * Any saved highlight is cleared before the camera moves to the device location.
     */
    private void onMyLocationClick(View view){
        if(savedLocationAdapter.selectedPosition>=0){
            savedLocationAdapter.getItem(savedLocationAdapter.selectedPosition).setSelected(false);
            savedLocationAdapter.notifyItemChanged(savedLocationAdapter.selectedPosition);
            getSelectLocationPresenter().requestCurrentLocation();
        }
        moveToMyLocation();
        Log.d("ISLASTCALLED", "setupMyLocation");
    }


    /**
     * Uses locationRequest from onCreate, so this must not run before onCreate; the result goes to
     * handleLocationSettingsResult.
     */
    private void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(getContext());
       client.checkLocationSettings(builder.build())
               .addOnCompleteListener(task -> handleLocationSettingsResult(task));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
    }

    /**
     * Success leads to nothing further. Of the failure codes, only RESOLUTION_REQUIRED is acted
     * on, by starting the system dialog from the activity with request code 9009.
     */
    private void handleLocationSettingsResult(Task<LocationSettingsResponse> task) {
        try {
            LocationSettingsResponse response = task.getResult(ApiException.class);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        resolvable.startResolutionForResult(getActivity(), 9009);
                    } catch (IntentSender.SendIntentException e) {
                    } catch (ClassCastException e) {
                    }
                    break;
            }
        }
    }


    /**
     * A null looper delivers callbacks on the calling thread's looper, which is the main thread
     * when this is called from onResume.
     */
    private void startLocationUpdates() {
        locationUpdatesActive = true;
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    /**
     * Runs on every pause, even when updates were never started.
     */
    private void stopLocationUpdates() {
        locationClient.removeLocationUpdates(locationCallback);
        locationUpdatesActive = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getAppComponent().inject(this);

        // Restores the fix stored under "location" by onSaveInstanceState.
        if (savedInstanceState != null) {
            lastLocation = savedInstanceState.getParcelable("location");
        }

        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }

                // A result may hold a batch, and only its last location is kept.
                for (Location location : locationResult.getLocations()) {
                    lastLocation = location;
                }
            }
        };

        // The interval of 1000*60*5 ms is 5 minutes, and the max wait of 1000*60*60 ms is 1 hour.
        // Deliveries may therefore be batched for up to an hour, which is why the callback walks
        // the whole list.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000 * 60 * 5);
        locationRequest.setMaxWaitTime(1000 * 60 * 60);

    }

    @Override
    public void onPause() {
        // The keyboard is hidden before super.onPause, while the field is still attached.
        KeyboardUtils.hideKeyboard(mLocationEditText, getActivity());

        super.onPause();

        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Updates are requested only with a location permission; once it is granted, the resume
        // after the permission dialog starts them.
        if (!locationUpdatesActive && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)) {
            startLocationUpdates();
        }
    }


    @Override
    public void onDestroyView() {
        mLocationEditText.removeTextChangedListener(mInputTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The fix is written only once the map exists; onCreate reads it back.
        if (googleMap != null) {
            outState.putParcelable("location", lastLocation);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreActionBarColor();
        showActionBar();
        // setupAdapters runs before the adapter checks at the end, so both lists receive their
        // adapters in this method.
        setupAdapters();
        hideShadowIfNeeded();
        // Each entered text goes to the presenter's search, and its results return through
        // showPlaces.
        mInputTextWatcher.setListener(new ListenerTextWatcher.TextListener() {
                                          @Override
                                          public void onTextEntered(String inputText) {
                                              getSelectLocationPresenter().search(inputText);
                                          }
                                      });
        mLocationEditText.addTextChangedListener(mInputTextWatcher);
        initAnimators();
        // Search results are a vertical list with dividers, while saved locations scroll
        // horizontally.
        mPlacesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPlacesRv.setItemAnimator(new DefaultItemAnimator());
        mPlacesRv.addItemDecoration(new DividerItemDecoration(mPlacesRv.getContext().getResources().getDrawable(R.drawable.divider_vertical)));
        mPlacesRv.setHasFixedSize(true);
        mRvSavedLocation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvSavedLocation.setItemAnimator(new DefaultItemAnimator());
        mRvSavedLocation.setHasFixedSize(true);
        if (placesRvAdapter != null) {
            mPlacesRv.setAdapter(placesRvAdapter);
        }
        if (savedLocationAdapter != null) {
            mRvSavedLocation.setAdapter(savedLocationAdapter);
        }
    }

}
