/*
 * Drives AppFireBaseMessagingService by hand, as FCM would, against test servers started once for
 * the class. The single test runs in a fixed order: sign in and launch the app, hand the service a
 * new token and poll the backend until it stores that token for the session's phone, then deliver
 * a review push, read the posted notification and replay its tap until MainActivity shows the
 * reviews fragment with a loaded row.
 */
package com.fenmetor.livia.jobs.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FCM hands the signed-in doctor's app a new token, which AppFireBaseMessagingService
 * registers with the backend (PATCH auth/1); a review push (its id names the reviewed doctor) becomes
 * its notification, and a tap opens the app on the doctor's reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Runs once before any test of the class, so every test shares the same servers.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Before
    public void device() {
        Calls.device();
    }

    @Test
    public void tokenIsRegisteredAndAReviewPushIsShownAndOpensTheApp() throws Exception {
        // Signing in comes before the launch so the app starts signed in; the stored token is
        // later looked up under Session.PHONE_CODE and Session.PHONE.
        Calls.signIn();
        Launcher.start(SplashActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate, so its methods can be called
        // directly without FCM.
        AppFireBaseMessagingService service = Robolectric.setupService(AppFireBaseMessagingService.class);

        service.onNewToken("fcm-token-of-this-phone");
        // The token need not be stored when onNewToken returns, so the loop polls up to 40 times,
        // settling between polls, and stops at the first non-null token; if none arrives,
        // registered stays null and the assertion reports it.
        String registered = null;
        for (int i = 0; i < 40 && registered == null; i++) {
            Launcher.settle();
            registered = Servers.backend.pushToken(Session.PHONE_CODE, Session.PHONE);
        }
        assertEquals("fcm-token-of-this-phone", registered);

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", NotificationType.REVIEW.getTypeIndex())
                .addData("id", String.valueOf(Calls.DOCTOR))
                .addData("title", "New review")
                .addData("message", "A patient rated your consultation 5 stars")
                .build());
        Notification shown = Calls.awaitNotification(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)));
        assertNotNull("no notification for the push", shown);
        assertEquals("New review", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A patient rated your consultation 5 stars", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent reads the intent held by the PendingIntent without firing it, so the test
        // starts SplashActivity with it itself.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationType.REVIEW, tap.getSerializableExtra("type"));
        Activity screen = Launcher.follow(Robolectric.buildActivity(SplashActivity.class, tap).setup().visible().get());
        assertEquals(MainActivity.class, screen.getClass());
        Fragment reviews = null;
        // The reviews fragment may appear only after further settling; the loop makes up to 20
        // tries, and on failure the message names the last top fragment, or null.
        for (int i = 0; i < 20 && !(reviews instanceof RattingListFragmentForMd); i++) {
            Launcher.settle();
            reviews = Screen.top((MainActivity) screen);
        }
        assertTrue("the reviews are not shown: " + reviews, reviews instanceof RattingListFragmentForMd);
        // A row with the review text shows the list was filled from the backend, not merely
        // opened.
        assertNotNull("the reviews did not load", Calls.row(reviews.getView().findViewById(R.id.rv_items), "Very thorough and kind."));
    }
}
