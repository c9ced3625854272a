/*
 * Robolectric tests of session renewal against the fake backend. Two tests back-date the stored
 * token by three hours; the first also makes the server reject current access tokens and checks
 * that opening My account still loads and stores a new, valid token pair. The second starts a call
 * and drops it at once, then checks that a later call is not held up. The last test removes the
 * active network and expects the connection error text on screen.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.view.fragment.MyAccountFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** An old session is renewed (PUT auth/1) before the next call; without a network the call shows the app's message. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void anOldSessionIsRenewedBeforeTheNextCall() throws Exception {
        FragmentActivity home = Account.home();
        TokenManager tokens = Servers.binding("providerManagerProvider2");
        TokenManager.TokenData old = tokens.getToken();
        // three hours later: the app's token is past its time, and the server no longer takes it
        tokens.storeToken(old.getAccessToken(), old.getRefreshToken(), System.currentTimeMillis() - 3 * 3600_000L, old.getTokenId());
        Servers.backend.expireAccessTokens();

        home.findViewById(R.id.tv_edit_profile).performClick();
        Account.settle();
        assertTrue(Screen.top(home) instanceof MyAccountFragment);
        List<String> shown = Screen.texts(Screen.top(home).getView());
        assertTrue(shown.toString(), shown.contains("amina.wanjiru@example.com"));
        // Both tokens differ from the old ones, so a renewal really ran rather than the old token
        // being accepted.
        assertNotEquals(old.getAccessToken(), tokens.getToken().getAccessToken());
        assertNotEquals(old.getRefreshToken(), tokens.getToken().getRefreshToken());
        assertTrue(tokens.isTokenValid());
    }

    /** A screen closed while its call waits for the renewal does not keep the next call waiting. */
    @Test
    public void aRenewalLeftByAClosedScreenDoesNotBlockTheNextCall() throws Exception {
        Account.home();
        TokenManager tokens = Servers.binding("providerManagerProvider2");
        TokenManager.TokenData old = tokens.getToken();
        tokens.storeToken(old.getAccessToken(), old.getRefreshToken(), System.currentTimeMillis() - 3 * 3600_000L, old.getTokenId());
        ExtendedModelService model = Servers.binding("provideDataRepositoryProvider");

        // Starts a call and unsubscribes at once, before its result can arrive; the call below
        // must still complete.
        model.getOrdersStatistics().subscribe(statistics -> { }, error -> { }).unsubscribe();
        // The 20-second timeout turns a hang into a test failure instead of blocking the run.
        assertNotNull(model.getOrdersStatistics().timeout(20, TimeUnit.SECONDS).toBlocking().first());
        assertTrue(tokens.isTokenValid());
    }

    @Test
    public void withoutANetworkTheCallShowsTheConnectionMessage() throws Exception {
        FragmentActivity home = Account.home();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is what ConnectivityManager returns when there is no
        // connection, and it leaves the fake servers untouched.
        shadowOf(network).setActiveNetworkInfo(null);

        home.findViewById(R.id.tv_edit_profile).performClick();
        Account.settle();
        List<String> shown = Screen.texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.error_internet_connection)));
    }
}
