package com.fenmetor.livia.jobs.daily;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.fenmetor.livia.view.fragment.SettingsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

/**
 * From the home screen the doctor opens Settings, then Rating, which lists the doctor's reviews (the home screen's
 * statistics tell it there are some); the doctor replies to a review through the two reply dialogs and the list,
 * reloaded, shows the reply under it.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingsReplyTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorRepliesToAReview() throws Exception {
        MainActivity screen = Home.open();
        // the dashboard's statistics (profile views among them) come as the home screen opens
        TextView views = Home.home(screen).getView().findViewById(R.id.tv_view_count);
        Home.await(() -> views.getText().length() > 0);
        View page = openRatings(screen);
        RecyclerView list = page.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(list); return Home.row(list, "Peter Kamau") != null; });
        Home.row(list, "Peter Kamau").findViewById(R.id.iv_more).performClick();
        Home.await(() -> Screen.dialog(screen, "ReplyAndContactDialog") != null);
        Screen.dialog(screen, "ReplyAndContactDialog").findViewById(R.id.tv_reply).performClick();
        Home.await(() -> Screen.dialog(screen, "ReplyOrContactOnCommentDialog") != null);
        View reply = Screen.dialog(screen, "ReplyOrContactOnCommentDialog");
        ((TextView) reply.findViewById(R.id.et_reply)).setText("Sorry for the wait, we now book fewer patients per hour.");
        reply.findViewById(R.id.tv_submit).performClick();
        Home.await(() -> { Screen.lay(list); View row = Home.row(list, "Peter Kamau");
            return row != null && Screen.texts(row).contains("Sorry for the wait, we now book fewer patients per hour."); });
    }

    @Test
    public void earlierReviewsStayWhenTheNextPageLoads() throws Exception {
        // 20 newer reviews of the signed-in doctor fill the first page; the older three come on the next
        List<Long> added = Servers.backend.addRatings(101, 201, 20);
        try {
            View page = openRatings(Home.open());
            RecyclerView list = page.findViewById(R.id.rv_items);
            Home.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
            // scrolled to its end, the list loads the next page below the first
            NestedScrollView scroll = page.findViewById(R.id.nested_rating);
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            // no frame is drawn here, so the scroll is reported to the tree's listeners as a drawn frame would
            Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            scrolled.setAccessible(true);
            scrolled.invoke(scroll.getViewTreeObserver());
            Home.await(() -> list.getAdapter().getItemCount() == 23);
        } finally {
            Servers.backend.removeRatings(added);
        }
    }

    /** Settings, then Rating: the doctor's reviews page. */
    private static View openRatings(MainActivity screen) throws Exception {
        screen.findViewById(R.id.mi_settings).performClick();
        Home.await(() -> Screen.top(screen) instanceof SettingsFragment);
        Screen.top(screen).getView().findViewById(R.id.mi_rating).performClick();
        Home.await(() -> Screen.top(screen) instanceof RattingListFragmentForMd);
        return Screen.top(screen).getView();
    }
}
