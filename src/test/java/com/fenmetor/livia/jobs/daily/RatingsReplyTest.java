package com.fenmetor.livia.jobs.daily;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * D21: a review push (its id the reviewed doctor's) opens the doctor's ratings on tap; the doctor replies to a review
 * through the two reply dialogs and the list, reloaded, shows the reply under it.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingsReplyTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorRepliesToAReview() throws Exception {
        Home.open();
        AppFireBaseMessagingService service = Robolectric.setupService(AppFireBaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", NotificationType.REVIEW.getTypeIndex()).addData("id", String.valueOf(Bookings.DOCTOR))
                .addData("title", "New review").addData("message", "A patient rated your consultation").build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Home.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        FragmentActivity screen = (FragmentActivity) Launcher.follow(Robolectric.buildActivity(SplashActivity.class, tap).setup().visible().get());
        Home.await(() -> Screen.top(screen) instanceof RattingListFragmentForMd);
        View page = Screen.top(screen).getView();
        RecyclerView list = page.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(list); return Home.row(list, "Peter Kamau") != null; });
        Home.row(list, "Peter Kamau").findViewById(R.id.iv_more).performClick();
        Home.await(() -> Screen.dialog(screen, "ReplyAndContactDialog") != null);
        Screen.dialog(screen, "ReplyAndContactDialog").findViewById(R.id.tv_reply).performClick();
        Home.await(() -> Screen.dialog(screen, "ReplyOrContactOnCommentDialog") != null);
        View reply = Screen.dialog(screen, "ReplyOrContactOnCommentDialog");
        ((TextView) reply.findViewById(R.id.et_reply)).setText("Sorry for the wait, we now book fewer patients per hour.");
        reply.findViewById(R.id.tv_submit).performClick();
        Home.await(() -> { Screen.lay(list); View row = Home.row(list, "Peter Kamau");
            return row != null && Screen.texts(row).contains("Sorry for the wait, we now book fewer patients per hour."); });
    }
}
