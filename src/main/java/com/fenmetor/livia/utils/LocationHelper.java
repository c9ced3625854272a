/*
 * Drives location for a fragment. Without fine or coarse permission, startLocationUpdates asks the
 * fragment for both, and the fragment must pass its permission or activity result back here. The
 * tracker is created once, and its fixes are republished on two injected subjects, as Location and
 * as LatLng. Those subjects and the subscription holder must be injected before updates start.
 * stopLocationUpdates only stops the tracker.
 */
package com.fenmetor.livia.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenmetor.livia.BaseApplication;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * The device location for a screen: asks the fragment for the location permission when it is
 * missing, then passes every fix of a GPSTracker on as Location and as LatLng.
 */
public class LocationHelper {

    /**
     * The request code shared by the permission request and the settings round trip; results with
     * any other code are ignored.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1410;

    /**
     * Both permissions are requested together; either one granted satisfies hasPermission.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    PublishSubject<Location> locationSubject;
    PublishSubject<LatLng> latLngSubject;
    CompositeSubscription compositeSubscription;

    private Context context;
    private GPSTracker gpsTracker;

    /** The street address at a point, or null when the geocoder knows none. */
    public static String getAddressByLocation(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getAddressLine(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    public Observable<Location> getLocationObservable() {
        return locationSubject;
    }

    public Observable<LatLng> observeLocation() {
        return latLngSubject;
    }

    public void startLocationUpdates(Fragment fragment) {
        // The application context is kept, so the tracker does not hold the fragment's activity.
        context = fragment.requireContext().getApplicationContext();
        if (hasPermission(context)) {
            startTracker();
        } else {
            // The result arrives in the fragment, which must forward it to
            // onRequestPermissionsResult.
            fragment.requestPermissions(PERMISSIONS, REQUEST_LOCATION_PERMISSION);
        }
    }

    public void requestLocation(Fragment fragment) {
        startLocationUpdates(fragment);
    }

    public void stopLocationUpdates() {
        if (gpsTracker != null) {
            gpsTracker.stop();
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Only grantResults[0], the fine-location result, is checked; context is non-null only
        // after startLocationUpdates has run.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && context != null) {
            startTracker();
        }
    }

    /**
     * Back from the system settings: starts the updates when the permission was granted there.
     */
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_PERMISSION && hasPermission(context)) {
            this.context = context.getApplicationContext();
            startTracker();
        }
    }

    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
    }

    private void startTracker() {
        // The tracker and its subscription are made only once, so repeated starts add no
        // subscribers; later starts only re-register the tracker with the providers.
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker();
            // Injection must come before subscribing, because the tracker's observable is its
            // injected subject.
            BaseApplication.getAppComponent().injectGPSTracker(gpsTracker);
            compositeSubscription.add(gpsTracker.getLocationObservable().subscribe(location -> {
                locationSubject.onNext(location);
                latLngSubject.onNext(new LatLng(location.getLatitude(), location.getLongitude()));
            }, Throwable::printStackTrace));
        }
        // Runs on every call; asking for updates again with the same listener replaces its earlier
        // request.
        gpsTracker.start(context);
    }
}
