/*
 * Robolectric test of logging out of one device: from a signed-in home screen it opens Settings
 * through the menu item, then taps the single-device logout entry and follows the activity that
 * starts. It checks both places the logout must clear: the user held by the account store and the
 * token held by the token manager bound in the server setup.
 */
package com.fenmetor.livia.jobs.account;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.fragment.SettingsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor logs out of this device from Settings and is back on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void logoutFromThisDevice() throws Exception {
        FragmentActivity home = Session.home();
        home.findViewById(R.id.mi_settings).performClick();
        // The click only queues the fragment change; settling lets it run before the top fragment
        // is checked.
        Account.settle();
        assertTrue(Screen.top(home) instanceof SettingsFragment);

        home.findViewById(R.id.mi_logout_from_one_device).performClick();
        Activity after = Account.follow(home);
        assertEquals(LoginActivity.class, after.getClass());
        assertNull(Account.users().getUser());
        // The token manager is fetched from the servers' bindings by name, so this checks the same
        // instance the app uses, not a new one.
        assertFalse(((TokenManager) Servers.binding("providerManagerProvider2")).hasToken());
    }
}
