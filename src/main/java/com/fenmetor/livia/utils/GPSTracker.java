/*
 * Listens on whichever of the GPS and network providers are enabled, first replaying each one's
 * last known fix, and pushes every fix into an injected subject that callers observe. stop removes
 * the listener from all providers. The subject must be injected before start, since each fix goes
 * straight into it.
 */
package com.fenmetor.livia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Listens to the device's GPS and network location providers and passes every fix to its
 * location subject. The caller must hold a location permission before start.
 */
public class GPSTracker implements LocationListener {

    /**
     * Passed to each provider as the minimum time and distance between updates.
     */
    private static final long MIN_TIME_MS = 10000;
    private static final float MIN_DISTANCE_M = 10;

    PublishSubject<Location> locationSubject;

    private LocationManager locationManager;

    public Observable<Location> getLocationObservable() {
        return locationSubject;
    }

    /**
     * The lint permission warning is suppressed; without a granted location permission the
     * platform calls below throw a SecurityException.
     */
    @SuppressLint("MissingPermission")
    public void start(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        // Both providers can be enabled at once, so subscribers may get fixes from each, in any
        // order.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                }
                // Updates are delivered on the main looper, so subscribers receive them on the
                // main thread unless they switch.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this,
                        Looper.getMainLooper());
            }
        }
    }

    /**
     * Does nothing before start has set the manager.
     */
    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        locationSubject.onNext(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
