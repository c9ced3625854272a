/*
 * Builds the intent that opens the splash screen, and starts other apps for messaging, web pages
 * and mail. Each outside launch goes through one helper that catches a missing target app and only
 * prints the stack trace, so the caller gets no signal.
 */
package com.fenmetor.livia.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.fenmetor.livia.view.activity.SplashActivity;

/**
 * Intents to the app's start screen and to other apps (SMS, browser, mail).
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Opens the app at the start screen, which routes the extras of a notification. */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // A new task lets this start from a non-activity context, and clear-top removes screens
        // above an existing splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void openSmsApp(Activity activity) {
        // Opens the main screen of the default messaging app rather than composing a message.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
        start(activity, intent);
    }

    public static void openUrl(Fragment fragment, String url) {
        start(fragment.requireContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void sendEmail(Fragment fragment, String email) {
        // The address is appended after "mailto:" as it is, without encoding.
        start(fragment.requireContext(), new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
