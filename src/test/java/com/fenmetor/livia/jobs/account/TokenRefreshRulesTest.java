package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Token-refresh rule: a session the server no longer knows (ended on all devices elsewhere) signs the app out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshRulesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void anEndedSessionLeadsToTheLogin() throws Exception {
        FragmentActivity home = Account.home();
        // the doctor logs out of every device from another phone
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        api.logout(1, 1).toBlocking().single();

        home.findViewById(R.id.tv_edit_profile).performClick();
        Activity after = Account.follow(home);
        assertEquals(LoginActivity.class, after.getClass());
        assertFalse(((TokenManager) Servers.binding("providerManagerProvider2")).hasToken());
    }
}
