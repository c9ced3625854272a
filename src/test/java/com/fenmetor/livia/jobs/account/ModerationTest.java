/*
 * Robolectric test for a doctor whose status the fake backend sets to 3 before the session opens.
 * The session still lands on the main activity, but tapping the settings menu item starts the
 * moderation activity with the moderation fragment on top.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.ModerationActivity;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A doctor under review reaches the main screen, but its menu leads to the moderation screen. */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void aDoctorUnderReviewWaitsInModeration() throws Exception {
        // Set before Session.home() so the status is already on the backend when the session is
        // opened and the user is loaded.
        Servers.backend.setUserStatus(Session.PHONE_CODE, Session.PHONE, 3);
        try {
            FragmentActivity home = Session.home();
            assertEquals(MainActivity.class, home.getClass());
            home.findViewById(R.id.mi_settings).performClick();
            FragmentActivity moderation = (FragmentActivity) Account.follow(home);
            assertEquals(ModerationActivity.class, moderation.getClass());
            assertTrue(Screen.top(moderation) instanceof ModerationFragment);
        } finally {
            // Put back to 1 in finally, so a failed assertion cannot leave the shared static
            // backend marking this phone as under review for the other tests that sign in with it.
            Servers.backend.setUserStatus(Session.PHONE_CODE, Session.PHONE, 1);
        }
    }
}
