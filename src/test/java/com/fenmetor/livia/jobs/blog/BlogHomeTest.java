package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blog home opens on its FAQ tab and lists the questions of the blog server. */
@RunWith(RobolectricTestRunner.class)
public class BlogHomeTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void homeShowsTheQuestions() throws Exception {
        // The token and id (DOCTOR, 9101) differ from those the other blog tests use.
        Blog.signIn("g1-doctor", Blog.DOCTOR, "Dr Home", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        RecyclerView list = home.findViewById(R.id.rv_faq_questions);
        Screen.lay(list);
        // Prints the row texts to standard output; the assertion below does not depend on it.
        System.out.println(Screen.texts(list));
        assertTrue(Screen.texts(list).contains("How often should I check my blood pressure at home?"));
    }
}
