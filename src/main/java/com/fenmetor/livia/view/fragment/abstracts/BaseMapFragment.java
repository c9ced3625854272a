/*
 * Base for map screens. In onViewCreated it adds a SupportMapFragment to fl_map_container, or
 * reuses one found by tag, and waits for the map asynchronously. When the map is ready it sets the
 * UI options and listeners, runs the subclass hooks and then checks location permission. With fine
 * or coarse location granted, the my-location layer is turned on, and the first location fix is
 * stored and, when following, centered at zoom 15. Without either permission, a rationale snackbar
 * or a permission request with code 21 is shown, and a granted result re-runs the check. googleMap
 * stays null until the async callback, and onDestroyView removes the child map fragment.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.antalika.doctor.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.LocationMapView;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.utils.LocationUtils;
import com.fenmetor.livia.utils.PermissionUtils;
import com.fenmetor.livia.utils.PlayServicesHelper;

public abstract class BaseMapFragment extends BaseFragment implements LocationMapView {

    @BindView(R.id.fl_map_container)
    FrameLayout mMapContainer;
    /**
     * Null until setupMap runs from the getMapAsync callback.
     */
    protected GoogleMap googleMap;
    /**
     * 0 means no title is set on the info window.
     */
    protected int infoWindowTitleResId;
    /**
     * Replaced each time getInfoWindow inflates a new window.
     */
    protected TextView infoWindowTitle;
    /**
     * Set only by the first fix, since onMyLocationChanged removes its own listener.
     */
    protected Location lastLocation;
    protected Boolean zoomControlsEnabled = false;

    private void removeMapFragment() {
        // Looked up by the same tag addMapFragment uses when adding it.
        SupportMapFragment fragment = (SupportMapFragment) (getChildFragmentManager().findFragmentByTag(SupportMapFragment.class.getSimpleName()));
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            // Allows state loss because this runs from onDestroyView, which can come after the
            // host state is saved, when a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    private void addMapFragment() {
        FragmentManager fm = getChildFragmentManager();
        SupportMapFragment smf = (SupportMapFragment) (fm.findFragmentByTag(SupportMapFragment.class.getSimpleName()));

        // An existing map fragment, for example one restored by the child manager, is reused so no
        // second map is added.
        if (smf == null) {
            smf = new SupportMapFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fl_map_container, smf, SupportMapFragment.class.getSimpleName());
            transaction.commit();
            // Runs the add right away instead of on a later main-loop pass, so the fragment is
            // attached when getMapAsync is called.
            fm.executePendingTransactions();
        }

        smf.getMapAsync(map -> {
            setupMap(map);
        });
    }

    private void setupMap(GoogleMap googleMap) {
        DebugLog.logInfoForObject(this, "onMapReady");

        this.googleMap = googleMap;
        // Subclasses can turn gestures off by overriding isAllGesturesEnabled.
        this.googleMap.getUiSettings().setAllGesturesEnabled(isAllGesturesEnabled());
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(zoomControlsEnabled);
        this.googleMap.setOnMapLoadedCallback(this::onMapLoaded);
        this.googleMap.setOnMapClickListener(this::onMapClick);
        this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoContents(Marker marker) {
                // The map asks getInfoWindow first; a non-null result there replaces the whole
                // window, so this method only supplies the fallback.
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {

                // A fresh view is inflated with no parent on every call; the title is set only
                // when a resource id was given.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_info_window, null);
                infoWindowTitle = v.findViewById(R.id.tv_title);
                if (infoWindowTitleResId != 0) {
                    infoWindowTitle.setText(getString(infoWindowTitleResId));
                }
                Log.d("getInfoWindow", "getInfoWindow");

                return v;
            }
        });

        this.googleMap.setOnInfoWindowClickListener(this::onInfoWindowClick);

        // Both hooks run after all listeners are set, and before the permission check.
        onBeforeMapSetup();

        onAfterMapSetup();

        // Runs last so googleMap is already set when enableMyLocationLayer uses it.
        checkLocationPermission();
    }

    protected void onInfoWindowClick(Marker marker) {
    }

    protected void onBeforeMapSetup() {
    }

    protected void onAfterMapSetup() {
    }

    protected boolean isAllGesturesEnabled() {
        return true;
    }

    private void onLocationRationaleClick(View view) {
        requestLocationPermission();
    }

    private boolean isLocationEnabled() {
        boolean isEnabled = LocationUtils.isLocationEnabled(getContext());
        return isEnabled;
    }

    private void requestLocationPermission() {
        // Request code 21 is matched again in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                21);
    }

    private void showLocationPermissionRationale() {
        // The rationale is shown if the system asks for it for either permission, otherwise
        // permission is requested directly; role 3 gets its own rationale text.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {

            // -2: the snackbar stays until the action is used
            showSnackbarAction(getString(Defaults.USER_ROLE.intValue() == 3 ? R.string.permission_locations_rationale_for_pharmacy : R.string.permission_locations_rationale),
                    getString(R.string.ok),
                    -2,
                    this::onLocationRationaleClick);

        } else {
            requestLocationPermission();
        }
    }

    public void checkLocationPermission() {
        // Either fine or coarse location is enough to enable the layer.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            enableMyLocationLayer();

        } else {
            showLocationPermissionRationale();
        }
    }

    protected boolean isMyLocationEnabled() {
        return true;
    }

    @Override
    public void showLocation(LatLng newLocation) {
        // A null location is ignored; before the map is ready the keyboard is still hidden but the
        // camera does not move.
        if (newLocation == null) return;
        Log.d("showLocation", "showLocationBaseMap");
        KeyboardUtils.hideKeyboard(getActivity());
        if (googleMap != null)
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newLocation, 15));
    }

    protected void onMapClick(LatLng latLng) {
        // A tap on the map centers the camera on the tapped point at zoom 15.
        showLocation(latLng);
    }

    protected void onMapLoaded() {
        DebugLog.logInfoForObject(this, "onMapReady OnMapLoaded");
    }

    protected void onMyLocationChanged(Location location) {
        DebugLog.logInfoForObject(this, "location.getLatitude() = " + location.getLatitude());
        DebugLog.logInfoForObject(this, "location.getLongitude() = " + location.getLongitude());
        lastLocation = location;
        // Removing the listener means only the first fix is handled; later movement does not
        // recenter.
        googleMap.setOnMyLocationChangeListener(null);
        if (isFollowingLocation()) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(
                            location.getLatitude(),
                            location.getLongitude()),
                    15));
        }
    }

    protected boolean isFollowingLocation() {
        return true;
    }

    protected void enableMyLocationLayer() {

        // googleMap must already be set; the same flag drives the layer, the button and the
        // listener below.
        googleMap.setMyLocationEnabled(isMyLocationEnabled());
        googleMap.getUiSettings().setMyLocationButtonEnabled(isMyLocationEnabled());

        if (isMyLocationEnabled()) {
            googleMap.setOnMyLocationButtonClickListener(() -> {

                // Returning true consumes the button click, so the default move to the user's
                // location is skipped while device location is off; false lets it run.
                return !isLocationEnabled();
            });

            googleMap.setOnMyLocationChangeListener(this::onMyLocationChanged);
        }
    }

    @Override
    public void onDestroyView() {
        removeMapFragment();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 21 is the code used by requestLocationPermission; other codes go to the base class.
        if (requestCode == 21) {

            // Received permission result for location permission.
            DebugLog.logInfoForObject(this, "Received response for location permissions request.");

            if (PermissionUtils.verifyPermissions(grantResults)) {
                showSnackbar(getString(R.string.permission_available_location));
                // After a grant, the check runs again and now reaches enableMyLocationLayer.
                checkLocationPermission();
            } else {
                DebugLog.logInfoForObject(this, "Location permissions were NOT granted.");
                showSnackbar(getString(R.string.permission_location_not_granted));
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Default icon resources for subclasses to override; the normal and selected markers share one
     * drawable by default.
     */
    protected int getMarkerIcon() {
        return R.drawable.ic_map_pin;
    }

    protected int getSelectedMarkerIcon() {
        return R.drawable.ic_map_pin;
    }

    protected int getClusterIcon() {
        return R.mipmap.ic_launcher_accent;
    }

    protected int getPharmacyIcon() {
        return R.drawable.ic_pharmacy;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addMapFragment();
        // Request code 22 goes to the Play Services check, apart from the location code 21.
        PlayServicesHelper.checkPlayServices(getActivity(), 22);
    }

    @Override
    public String getEntityName() {
        return "map_info";
    }
}
