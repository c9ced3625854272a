/*
 * Opens the blog home, switches its pager to the third page (index 2), and waits until the
 * recommendation list shows a poster's byline. It taps the first row, checks the details screen's
 * class, poster and text, then likes it and waits for the shown count to rise by one. Each wait
 * polls through Blog.await, which settles the main looper up to 20 times.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activities.RecommedationDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Recommendations tab lists the doctors' advice; a row opens its details, where a like counts. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationDetailTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void openRecommendationAndLikeIt() throws Exception {
        Blog.signIn("g5-doctor", Blog.DOCTOR + 5, "Dr Advice", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Lets the newly selected page's fragment start its request before the list is polled.
        Launcher.settle();
        RecyclerView list = home.findViewById(R.id.rv_recommended);
        assertTrue(Blog.await(() -> {
            Screen.lay(list);
            return Screen.texts(list).contains("By Dr. Ines Varga");
        }));
        // the newest text recommendation comes first
        list.getChildAt(0).findViewById(R.id.ll_view_holder).performClick();
        Activity screen = Launcher.follow(home);
        assertEquals(RecommedationDetailActivity.class, screen.getClass());
        TextView like = screen.findViewById(R.id.tv_like_count);
        // The poster's name is filled in after the details load, so it is awaited before the
        // description is read.
        assertTrue(Blog.await(() -> "Dr. Ines Varga".equals(((TextView) screen.findViewById(R.id.tv_name_posted_by)).getText().toString())));
        assertEquals("Vaccines protect children and the people around them.",
                ((TextView) screen.findViewById(R.id.tv_des)).getText().toString());
        // Blog.number keeps only the digits: a label such as "12 likes" gives 12, and a label with
        // no digits gives 0.
        int likes = Blog.number(like);
        like.performClick();
        // Compares with the count read before the click, so it passes only if the count went up by
        // exactly one.
        assertTrue(Blog.await(() -> Blog.number(like) == likes + 1));
    }
}
