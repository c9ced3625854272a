/*
 * Robolectric test that hands a news message straight to the Firebase messaging service, waits for
 * the notification it posts, and then builds the info activity from the intent the notification
 * would fire. The info screen must show the message in its text view with the web view hidden.
 * Pressing back must start the main activity.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.InfoActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.InfoFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A news push becomes a notification; its tap shows the news item, and back leads into the app. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void aNewsItemIsReadFromItsNotification() throws Exception {
        Session.signIn();
        // Both flags are set to "1" before the push arrives, so the screens opened later read them
        // as already set.
        Account.users().setVisitBlogScreen("1");
        Account.users().setTutorialHomeScreen("1");
        AppFireBaseMessagingService service = Robolectric.setupService(AppFireBaseMessagingService.class);
        // The type index selects the special app notification type, and the image URL is built on
        // the fake backend's server URL.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", NotificationType.SPECIAL_APP_NOTIFICATION_TYPE.getTypeIndex())
                .addData("id", "31")
                .addData("title", "Livia news")
                .addData("message", "Video consultations now accept M-Pesa.")
                .addData("image", Servers.backend.serverUrl() + "files/news-31.png")
                .build());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        Notification shown = null;
        // Polls for up to 20 settle rounds, because the notification may be posted only after
        // queued work has run; the loop stops at the first round that finds one.
        for (int i = 0; i < 20 && shown == null; i++) {
            Account.settle();
            if (!notifications.getAllNotifications().isEmpty()) shown = notifications.getAllNotifications().get(0);
        }
        assertNotNull("no notification for the news", shown);
        assertEquals("Livia news", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // The content intent is a PendingIntent; its shadow returns the intent it wraps, which
        // then builds the activity the tap would have started.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        FragmentActivity news = Robolectric.buildActivity(InfoActivity.class, tap).setup().visible().get();
        Account.settle();
        assertTrue(String.valueOf(Screen.top(news)), Screen.top(news) instanceof InfoFragment);
        TextView text = news.findViewById(R.id.tv_info);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("Video consultations now accept M-Pesa.", text.getText().toString());
        assertEquals(View.GONE, news.findViewById(R.id.wv_info).getVisibility());

        // The news screen was built directly from the notification, with no app activity under it,
        // so the test expects back to start the main activity rather than just close.
        news.onBackPressed();
        Activity after = Account.follow(news);
        assertEquals(MainActivity.class, after.getClass());
    }
}
