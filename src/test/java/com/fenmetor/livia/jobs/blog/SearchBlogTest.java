/*
 * Types a query into the search screen, submits it as the keyboard's search key would, and waits
 * until the pager has three pages. It then gives the pager a fixed size and lays it out so the
 * pages' views exist, and polls each page until its lists show the expected match. Last it checks
 * that the tab titles carry their counts and that the summary line reports three results. The
 * helpers walk each page's view tree and lay out every list in it before reading its texts.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.view.activities.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A search fills three tabs (FAQ, videos, recommendations) with what matches, each tab named with its count. */
@RunWith(RobolectricTestRunner.class)
public class SearchBlogTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void searchShowsThreeTabs() throws Exception {
        // Signs in with a token and id of its own, distinct from the other blog tests.
        Blog.signIn("g7-doctor", Blog.DOCTOR + 7, "Dr Search", true);
        // a person works the phone by touch: the search field gives up its focus when the results come
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SearchActivity screen = Blog.open(SearchActivity.class, null);
        EditText field = screen.findViewById(R.id.activity_search_et);
        field.setText("blood pressure");
        // Triggers the search through the editor action, the same path the keyboard's search key
        // takes.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pager = screen.findViewById(R.id.search_view_pager);
        // The pager's adapter is null or has other counts until the search results arrive; only
        // three pages ends the wait.
        assertTrue(Blog.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3));
        FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) pager.getAdapter();

        // the pages are made at the pager's layout pass
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        // A fixed 1080 by 1800 frame; without a layout pass the pages would have no views to read.
        pager.layout(0, 0, 1080, 1800);
        // Tab 0 is the FAQ page, tab 1 the videos page and tab 2 the recommendations page.
        assertTrue(Blog.await(() -> shown(tabs, 0).contains("How often should I check my blood pressure at home?")));
        assertTrue(Blog.await(() -> shown(tabs, 1).contains("Dr. Omar Castell")));
        assertTrue(Blog.await(() -> shown(tabs, 2).contains("By Dr. Omar Castell")));
        // each page's own search has answered and named the tabs and the count again
        assertEquals(List.of("FAQ (1)", "Video (1)", "Recommendation (1)"), Screen.texts(screen.findViewById(R.id.tabLayout)));
        // The summary is checked after the tab titles, once each page has answered.
        assertEquals("Found 3 results in FAQ, doctors' vlogs and recommended",
                ((TextView) screen.findViewById(R.id.results)).getText().toString());
    }

    /**
     * Returns an empty list while the page's fragment has no view yet, so the surrounding await
     * keeps polling instead of failing on null.
     */
    private static List<String> shown(FragmentStatePagerAdapter tabs, int tab) {
        View page = tabs.getItem(tab).getView();
        if (page == null) return List.of();
        layoutLists(page);
        return Screen.texts(page);
    }

    /**
     * Walks the tree depth first and lays out each RecyclerView it meets; it does not descend into
     * a RecyclerView's rows, so lists nested inside a list's rows are not visited on their own.
     */
    private static void layoutLists(View v) {
        if (v instanceof RecyclerView) Screen.lay(v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) layoutLists(((android.view.ViewGroup) v).getChildAt(i));
        }
    }
}
