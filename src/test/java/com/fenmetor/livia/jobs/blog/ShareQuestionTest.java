/*
 * Opens a question's details straight from an intent carrying a question model with only its id
 * set, taps share, and waits for the app to start an activity. It unwraps a chooser if one was
 * started, then checks that the send intent's text is a link whose query names the entity type and
 * the question's id.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.FAQDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Sharing a question asks the deep-link server for its link and hands it to the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShareQuestionTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void shareSendsTheDeepLink() throws Exception {
        Blog.signIn("g9-doctor", Blog.DOCTOR + 9, "Dr Share", true);
        // Only the id, 2, is set; the screen is given it as "DATA", with POS and FROM both 0.
        com.fenmetor.livia.view.models.Questions question = new com.fenmetor.livia.view.models.Questions();
        question.setQuestionId(2);
        Intent extras = new Intent().putExtra("DATA", question).putExtra("POS", 0).putExtra("FROM", 0);
        Activity screen = Blog.open(FAQDetailActivity.class, extras);
        screen.findViewById(R.id.iv_share).performClick();
        Intent[] sent = new Intent[1];
        // The lambda cannot assign a local, so the started intent is kept in a one-element array;
        // each poll takes the next started activity off the queue.
        assertTrue(Blog.await(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // A chooser carries the real intent in EXTRA_INTENT; if there is none, the started intent
        // itself is the send.
        Intent send = sent[0].hasExtra(Intent.EXTRA_INTENT) ? sent[0].getParcelableExtra(Intent.EXTRA_INTENT) : sent[0];
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("2", link.getQueryParameter("EntityType"));
        // EntityId matches the id, 2, set on the question model above.
        assertEquals("2", link.getQueryParameter("EntityId"));
    }
}
