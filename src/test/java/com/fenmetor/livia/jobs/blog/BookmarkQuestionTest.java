package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.FAQDetailActivity;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor app offers bookmarks only on a question's details (the blog home's bookmark list and
 * the rows' bookmark icons are the patient app's); the mark is kept by the server and can be taken off.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkQuestionTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void bookmarkAQuestionAndRemoveIt() throws Exception {
        Blog.signIn("g8-doctor", Blog.DOCTOR + 8, "Dr Marker", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        assertEquals(View.GONE, home.findViewById(R.id.iv_bookmark).getVisibility());

        Activity screen = openOldestQuestion(home);
        View mark = screen.findViewById(R.id.iv_bookmark);
        assertFalse(mark.isSelected());
        mark.performClick();
        assertTrue(Blog.await(mark::isSelected));

        // opened again, the question comes from the server still bookmarked
        screen.onBackPressed();
        Activity again = openOldestQuestion(home);
        View markAgain = again.findViewById(R.id.iv_bookmark);
        assertTrue(Blog.await(markAgain::isSelected));
        markAgain.performClick();
        assertTrue(Blog.await(() -> !markAgain.isSelected()));
    }

    private static Activity openOldestQuestion(LiviaBlogActivity home) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.rv_faq_questions);
        Screen.lay(list);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_text_question_holder).performClick();
        Activity screen = Launcher.follow(home);
        assertEquals(FAQDetailActivity.class, screen.getClass());
        return screen;
    }
}
