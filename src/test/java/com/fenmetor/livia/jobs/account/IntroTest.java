/*
 * Robolectric test that starts the app, expects the intro activity, and walks its pager. It reads
 * the page count from the pager's adapter and taps the next arrow once for each remaining page,
 * settling after every tap and checking that the pager moved by one. A final tap leaves the intro
 * for the login activity, and the first-opening flag must then be cleared.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.SplashInfoScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first launch shows the intro pages; the arrow pages through them and the last one opens the login. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void theIntroPagesLeadToTheLogin() throws Exception {
        Activity intro = Account.start();
        assertEquals(SplashInfoScreenActivity.class, intro.getClass());
        ViewPager pager = intro.findViewById(R.id.view_pager);
        int pages = pager.getAdapter().getCount();
        // The loop starts at 1 because the pager begins on item 0: with 3 pages it taps twice and
        // expects items 1 and then 2, leaving the last tap for after the loop.
        for (int page = 1; page < pages; page++) {
            intro.findViewById(R.id.iv_arrow_next).performClick();
            Account.settle();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page the same arrow starts another activity instead of paging, so the result
        // is read through Account.follow rather than the pager.
        intro.findViewById(R.id.iv_arrow_next).performClick();
        assertEquals(LoginActivity.class, Account.follow(intro).getClass());
        assertFalse(Account.users().isFirstApplicationOpening());
    }
}
