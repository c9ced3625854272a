package com.fenmetor.livia.utils;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.fenmetor.livia.view.activity.InfoActivity;
import com.fenmetor.livia.view.activity.SplashActivity;

/**
 * The app-icon badge count (kept in the default preferences, never below 0) and the intents that
 * notification taps open.
 */
public final class BadgeUtils {

    private static final String KEY_BADGE_COUNT = "KEY_BADGE_COUNT";

    private BadgeUtils() {
    }

    /** Opens the app at the start screen, which routes the extras of the notification. */
    public static Intent createMainIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /** Opens the news screen. */
    public static Intent createNewsIntent(Context context) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void setBadgeCount(Context context, int count) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(KEY_BADGE_COUNT, Math.max(0, count)).apply();
    }

    public static void updateCount(Context context, int count) {
        setBadgeCount(context, count);
    }

    public static void increaseBadgeCount(Context context) {
        setBadgeCount(context, getBadgeCount(context) + 1);
    }

    public static void decreaseBadgeCount(Context context) {
        setBadgeCount(context, getBadgeCount(context) - 1);
    }

    private static int getBadgeCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_BADGE_COUNT, 0);
    }
}
