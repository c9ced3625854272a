/*
 * Opens the signed-in app from an intent and checks the screen it settles on. A VIEW link with a
 * type and an id lands in MainActivity on the clinic fragment showing the clinic's name. A start
 * intent carrying a review notification's extras lands on the ratings list with a reviewer's name
 * and the review count. Account.open does the sign-in and follows every started activity.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.utils.IntentUtils;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link or a notification tap opens the app on the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void aDocumentLinkOpensMyClinic() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink-api.app.example/open?type=6&id=13"));
        FragmentActivity screen = Account.open(link);
        assertEquals(MainActivity.class, screen.getClass());
        Fragment top = Screen.top(screen);
        assertTrue(String.valueOf(top), top instanceof CreateNewClinicFragment);
        assertTrue(Screen.texts(top.getView()).toString(), Screen.texts(top.getView()).contains("Westlands Family Clinic"));
    }

    @Test
    public void aReviewNotificationTapOpensTheReviews() throws Exception {
        // as AppFireBaseMessagingService builds it for a review push; the id is the reviewed doctor's (the signed-in one)
        Intent tap = IntentUtils.getStartIntent(RuntimeEnvironment.getApplication());
        // The id and type ride as extras on the plain start intent, which Account.open then passes
        // to SplashActivity.
        tap.putExtra("id", "101");
        tap.putExtra("type", NotificationType.REVIEW);
        FragmentActivity screen = Account.open(tap);
        Fragment top = Screen.top(screen);
        assertTrue(String.valueOf(top), top instanceof RattingListFragmentForMd);
        List<String> shown = Screen.texts(top.getView());
        // Both a reviewer's name and the count label must be among the visible texts; the failure
        // message lists all of them.
        assertTrue(shown.toString(), shown.contains("Amina Wanjiru") && shown.contains("From 3 Reviews"));
    }
}
