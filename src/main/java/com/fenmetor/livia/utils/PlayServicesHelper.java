package com.fenmetor.livia.utils;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Checks that Google Play services (maps, location) are usable, and waits for the push token.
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

    /**
     * Waits for this device's push token. A failed request or a null token gives fallback, and so
     * does a call on the main thread, where Tasks.await throws.
     */
    public static String awaitPushToken(String fallback) {
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            return token != null ? token : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }
}
