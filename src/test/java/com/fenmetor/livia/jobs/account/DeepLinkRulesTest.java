/*
 * Starts the signed-in app from a VIEW intent whose link must not lead to a detail screen. Each
 * test checks that the app settles on MainActivity with the home fragment on top. One link carries
 * a doctor id other than the signed-in doctor's, and the other has a type but no id.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deep-link rule: an appointment link meant for another doctor opens only the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRulesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void anotherDoctorsAppointmentLinkOpensHome() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink-api.app.example/open?type=1&id=5&user_id=201&deeplink_doctor_id=102"));
        FragmentActivity screen = Account.open(link);
        assertEquals(MainActivity.class, screen.getClass());
        // Passing the top fragment as the message shows which screen opened instead.
        assertTrue(String.valueOf(Screen.top(screen)), Screen.top(screen) instanceof MainFragment);
    }

    @Test
    public void aRatingLinkWithoutItsIdOpensHome() throws Exception {
        FragmentActivity screen = Account.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink-api.app.example/open?type=12")));
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(String.valueOf(Screen.top(screen)), Screen.top(screen) instanceof MainFragment);
    }
}
