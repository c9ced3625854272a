package com.fenmetor.livia.servers;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.SplashInfoScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the launcher, SplashActivity, runs through the Application and the stand-in
 * backend's settings to the first screen a new user sees, the intro pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void newUserReachesTheIntroPages() throws Exception {
        Activity screen = Launcher.start(SplashActivity.class);
        assertEquals(SplashInfoScreenActivity.class, screen.getClass());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        TextView text = pager.getChildAt(0).findViewById(R.id.splash_middle_text);
        assertTrue(text.isShown());
        assertEquals(screen.getString(R.string.onboarding_1), text.getText().toString());
    }
}
