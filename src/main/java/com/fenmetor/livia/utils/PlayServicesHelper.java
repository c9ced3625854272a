package com.fenmetor.livia.utils;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Checks that Google Play services (maps, location) are usable.
 */
public final class PlayServicesHelper {

    private PlayServicesHelper() {
    }

    /**
     * True when Play services are ready. Otherwise shows the system dialog that helps the user
     * fix them, when there is one, and returns false.
     */
    public static boolean checkPlayServices(Activity activity, int requestCode) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(activity);
        if (result == ConnectionResult.SUCCESS) {
            return true;
        }
        if (availability.isUserResolvableError(result)) {
            availability.getErrorDialog(activity, result, requestCode).show();
        }
        return false;
    }
}
