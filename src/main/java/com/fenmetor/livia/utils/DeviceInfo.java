package com.fenmetor.livia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id this device is known by on the server ("phone_id"): the Android id, or a random id kept
 * in the app's preferences when the Android id is missing.
 */
public final class DeviceInfo {

    private static String deviceId;

    private DeviceInfo() {
    }

    public static void init(Context context) {
        getDeviceId(context);
    }

    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                SharedPreferences preferences = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
                id = preferences.getString("device_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    preferences.edit().putString("device_id", id).apply();
                }
            }
            deviceId = id;
        }
        return deviceId;
    }

    public static String getPhoneId(Context context) {
        return getDeviceId(context);
    }
}
