/*
 * Feeds AppFireBaseMessagingService one hand-built push per message type and checks the
 * notification it posts and where a tap on it leads. Every push goes through push(), which clears
 * the notification manager, delivers the message and waits for the new notification; tap() starts
 * the activity named by the notification's saved intent and follows the app to the screen it ends
 * on. screenOf() and opens() further require that screen to be MainActivity and compare the simple
 * name of its top fragment. Type 12 is the one case checked for a broadcast and no notification.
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
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activity.InfoActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The other message types AppFireBaseMessagingService knows: each push becomes its
 * notification (title and text of the message), and a tap opens the screen of its type, through
 * SplashActivity and MainActivity as the app routes it. Types whose tap leads where another's does
 * are checked for their notification only.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTypesTest {

    /**
     * Both are set anew for each test in device() and used by push() and the insurance check.
     */
    private AppFireBaseMessagingService service;
    private NotificationManager notifications;

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Before
    public void device() throws Exception {
        // The service is created only after sign-in and the launch of SplashActivity, so each test
        // delivers its pushes to a signed-in app.
        Calls.device();
        Calls.signIn();
        Launcher.start(SplashActivity.class);
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        service = Robolectric.setupService(AppFireBaseMessagingService.class);
    }

    @Test
    public void messagesThatOnlyTellShowTheirNotificationAndOpenTheHomeScreen() throws Exception {
        // Type 4 carries no message key, yet the text asserted below is a fixed sentence, so the
        // service supplies its own text for this type.
        Notification account = push("type", "4", "title", "Account checked");
        assertEquals("Your account status has changed", text(account));
        assertText(push("type", "6", "title", "You are online", "message", "Patients can call you now"), "You are online", "Patients can call you now");
        assertText(push("type", "23", "id", "5", "title", "Coupon", "message", "You got a 10% coupon", "coupon_discount", "10"), "Coupon", "You got a 10% coupon");
        assertText(push("type", "13", "id", "4", "title", "Draft claim", "message", "A claim waits for you"), "Draft claim", "A claim waits for you");
        // Only the account notification is tapped; its tap is expected to end on MainActivity with
        // MainFragment on top.
        Activity screen = tap(account);
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(Screen.top((FragmentActivity) screen) instanceof MainFragment);

        // a change of the patient's insurance only tells the open screens
        Application app = RuntimeEnvironment.getApplication();
        // Cleared first so the empty check below sees only what type 12 posts.
        notifications.cancelAll();
        service.onMessageReceived(message("type", "12"));
        Launcher.settle();
        assertTrue(notifications.getActiveNotifications().length == 0);
        // The most recent broadcast must carry UPDATE_INSURANCE, showing the message went to the
        // open screens instead of a notification.
        assertEquals("UPDATE_INSURANCE", shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }

    @Test
    public void newsAndBlogOpenTheirScreens() throws Exception {
        Notification news = push("type", "5", "id", "3", "title", "News", "message", "Clinic hours over the holidays", "html_message", "<p>Open 9-13</p>");
        assertText(news, "News", "Clinic hours over the holidays");
        // News and blog taps end outside MainActivity, so tap() is used directly instead of
        // opens(), which requires MainActivity.
        assertEquals(InfoActivity.class, tap(news).getClass());
        // The blog text comes from the Description key, not from message.
        Notification blog = push("type", "108", "title", "Blog", "Description", "New on the blog");
        assertText(blog, "Blog", "New on the blog");
        assertEquals(LiviaBlogActivity.class, tap(blog).getClass());
    }

    @Test
    public void practiceMessagesOpenTheirScreens() throws Exception {
        opens(push("type", "14", "id", "1", "title", "Photo", "message", "Upload the patient's photo"), "UploadCustomerImageForClaimFragment");
        opens(push("type", "17", "status_id", "2", "title", "VDPS", "message", "Your subscription is active"), "VdpsStatusFragment");
        Notification thanks = push("type", "18", "title", "Thanks", "message", "A patient thanked you", "favourite_doctor_data", "{\"user_id\":201}");
        // Compared through the class's simple name, the same form screenOf() returns.
        assertEquals(FavoriteAddedFragment.class.getSimpleName(), screenOf(thanks));
    }

    @Test
    public void patientAndReportMessagesOpenTheirScreens() throws Exception {
        opens(push("type", "21", "title", "Invite", "message", "Invitation declined", "favourite_doctor_data", "{\"user_id\":201}"), "MyPatientsFragment");
        opens(push("type", "22", "id", "1", "status_id", "1", "title", "Lab", "message", "Lab report ready"), "LabReportDetailPageDoctorFragment");
        opens(push("type", "33", "id", "1", "imaging_request_id", "1", "status_id", "1", "title", "Imaging", "message", "Imaging report ready"),
                "ImagingReportDetailPageDoctorFragment");
    }

    @Test
    public void reminderDocumentAndOrderMessagesOpenTheirScreens() throws Exception {
        opens(push("type", "19", "title", "Reminder", "message", "Are you available now?", "favourite_doctor_data", "{\"user_id\":201}"), "MainFragment");
        opens(push("type", "24", "id", "13", "title", "Documents", "message", "A clinic licence expired"), "CreateNewClinicFragment");
        opens(push("type", "3", "id", "1", "status_id", "3", "title", "Order"), "OrderDoneFragment");
    }

    @Test
    public void appealStatusOpensTheClaimsDetails() throws Exception {
        // A claim is created on the backend first so the type 25 push names an existing claim by
        // the id returned.
        CreateClaimFormBody body = new Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,\"insurance_company_id\":1,"
                + "\"icd10_list\":[\"B54\"],\"claim_type\":\"1\"}", CreateClaimFormBody.class);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // toBlocking().single() waits for the one response and fails if the call emits none or
        // more than one.
        long claim = api.createClaimForm(body).toBlocking().single().getId();
        opens(push("type", "25", "id", String.valueOf(claim), "title", "Appeal", "message", "Your appeal was accepted"), "DetailClaimFormFragment");
    }

    /**
     * Takes alternating keys and values, e.g. ("type", "12") adds one entry; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static RemoteMessage message(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        return message.build();
    }

    private Notification push(String... data) throws InterruptedException {
        // Clearing all notifications first lets awaitNotification return this push's notification
        // rather than one left from an earlier push.
        notifications.cancelAll();
        service.onMessageReceived(message(data));
        Notification shown = Calls.awaitNotification(shadowOf(notifications));
        // data[1] is the type value because every caller passes "type" as its first key.
        assertNotNull("no notification for type " + data[1], shown);
        return shown;
    }

    private static String text(Notification n) {
        CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        // Returns null when the notification has no text, so assertions can compare with null
        // instead of throwing.
        return text == null ? null : text.toString();
    }

    private static void assertText(Notification n, String title, String text) {
        // String.valueOf turns a missing title into "null", failing the comparison instead of
        // throwing NullPointerException.
        assertEquals(title, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(text, text(n));
    }

    /** The doctor taps the notification; the screen the app ends on. */
    private static Activity tap(Notification n) throws Exception {
        // The saved intent must name an explicit component; its class is loaded by name and must
        // be an Activity, or asSubclass throws ClassCastException.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        return Launcher.follow(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get());
    }

    private static String screenOf(Notification n) throws Exception {
        Activity screen = tap(n);
        // Every screen checked through here must end on MainActivity, whose top fragment then
        // decides the result.
        assertEquals(MainActivity.class, screen.getClass());
        Fragment top = Screen.top((FragmentActivity) screen);
        // Null when no fragment is on top, so opens() fails on the compared value instead of a
        // NullPointerException.
        return top == null ? null : top.getClass().getSimpleName();
    }

    private static void opens(Notification n, String screen) throws Exception {
        // Compares simple class names, so the expected screen is given as a string even for
        // fragments this class does not import.
        assertEquals(screen, screenOf(n));
    }
}
