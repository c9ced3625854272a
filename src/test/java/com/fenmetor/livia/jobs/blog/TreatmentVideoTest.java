/*
 * Checks the treatment-video tab of the blog home under Robolectric. The first test opens the home
 * with a notification's extras and compares the loaded list's length and first author with what
 * the server returns. It then follows the activity the home started to the detail screen and
 * checks its fields and vote counts. The second test switches the outer tabs away and back twice,
 * then checks that the video at inner position 2 is set to play.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activities.VlogDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The treatment tab lists the videos, newest first; a video link opens its details, with its votes. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentVideoTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void listVideosAndOpenOne() throws Exception {
        Blog.signIn("g6-doctor", Blog.DOCTOR + 6, "Dr Video", true);
        // a video notification opens the blog home on the video named by its id
        Intent extras = new Intent().putExtra("TYPE", 2).putExtra("ID", 5L);
        // These extras make the home start the detail screen by itself, which Launcher.follow
        // picks up further down.
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, extras);
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1);
        Launcher.settle();
        ViewPager2 pager = home.findViewById(R.id.view_pager_treatment);
        RecyclerView videos = (RecyclerView) pager.getChildAt(0);
        // the seeded three, and any another test has posted since (TreatmentVideoPostTest), newest first
        com.google.gson.JsonArray listed = Blog.serverList("blog/v1/recommendation?Page=1&Limit=100&RecommendationType=2", "Recommendations");
        // At least the three seeded videos; more are listed when other tests have posted to the
        // same servers first.
        assertTrue(listed.size() >= 3);
        // The server query asks for up to 100 items on page 1, and the adapter must hold exactly
        // that many before rows are compared.
        assertTrue(Blog.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == listed.size()));
        Screen.lay(videos);
        // Row 0 must name the first author in the server's order, which ties the app's ordering to
        // the server's.
        assertEquals(listed.get(0).getAsJsonObject().get("AuthorName").getAsString(),
                ((TextView) videos.getChildAt(0).findViewById(R.id.tv_name_posted_by)).getText().toString());

        // Launcher.follow turns the activity the home started into a running screen, and that
        // screen must be the video details.
        Activity screen = Launcher.follow(home);
        assertEquals(VlogDetailActivity.class, screen.getClass());
        // The details load asynchronously, so the poster name is polled for, and the category is
        // read only once the name has arrived.
        assertTrue(Blog.await(() -> "Dr. Omar Castell".equals(((TextView) screen.findViewById(R.id.tv_name_posted_by)).getText().toString())));
        assertEquals("Heart and Circulation", ((TextView) screen.findViewById(R.id.tv_category)).getText().toString());
        // the doctor app shows the votes; voting is the patients'
        assertEquals(0, Blog.number(screen.findViewById(R.id.tv_like_count)));
        assertEquals(1, Blog.number(screen.findViewById(R.id.tv_dislike_count)));
    }

    /** Back on the treatment tab (each visit reloads its list), the video shown plays again. */
    @Test
    public void theShownVideoPlaysAgainOnReturningToTheTab() throws Exception {
        Blog.signIn("g6-return-doctor", Blog.DOCTOR + 63, "Dr Return", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        ViewPager tabs = home.findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        ViewPager2 pager = home.findViewById(R.id.view_pager_treatment);
        RecyclerView videos = (RecyclerView) pager.getChildAt(0);
        // At least three items are needed because the inner pager is moved to position 2 next.
        assertTrue(Blog.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() >= 3));
        // Passing false skips the smooth scroll, so the page changes at once.
        pager.setCurrentItem(2, false);
        Launcher.settle();
        // Leaves the treatment tab and comes back to it twice, settling after each switch so that
        // each visit's reload runs.
        for (int visit = 0; visit < 2; visit++) {
            tabs.setCurrentItem(0);
            Launcher.settle();
            tabs.setCurrentItem(1);
            Launcher.settle();
        }
        // Lays the list out so the holder for position 2 is attached;
        // findViewHolderForAdapterPosition answers null for items that are not laid out.
        Screen.lay(videos);
        com.google.android.exoplayer2.ui.StyledPlayerView shown =
                videos.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.player_view);
        // getPlayWhenReady being true means the row's player was told to play, not merely
        // prepared.
        assertTrue(shown.getPlayer().getPlayWhenReady());
    }
}
