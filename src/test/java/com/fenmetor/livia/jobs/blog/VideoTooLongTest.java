/*
 * Records a 75-second answer clip from an opened question, opens its preview and taps Preview. It
 * then checks that the trim alert is shown and that none of the activities the preview started for
 * a result is the answer screen. The loop drains Robolectric's queue of started-for-result
 * intents, so an empty queue also passes.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.AnswerVideoActivity;
import com.fenmetor.livia.view.activities.CameraActivityForRecord;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activities.VideoPreviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Video answer rule: a recorded answer longer than a minute (and a second) is not taken on; the preview asks to trim it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTooLongTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void previewRefusesAClipOverAMinute() throws Exception {
        Blog.signIn("g4-long-doctor", Blog.DOCTOR + 43, "Dr Long", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        Activity detail = Blog.openQuestion(home, "When should a child with a fever see a doctor?");

        // 75_000 ms is 75 s, past the limit of one minute and a second; only this duration matters
        // to the rule checked, and the 4096 bytes are all zero.
        CameraActivityForRecord camera = Blog.recordAnswer(detail, new byte[4096], 75_000);
        VideoPreviewActivity preview = Blog.forResult(camera, VideoPreviewActivity.class);
        preview.findViewById(R.id.tv_preview).performClick();
        // The alert text is compared with the app's own string resource, so rewording the resource
        // does not break the test.
        assertEquals(preview.getString(R.string.trim_message),
                Blog.dialogText(ShadowDialog.getLatestDialog(), R.id.tv_alert_message));
        // the answer screen is not opened
        for (ShadowActivity.IntentForResult started = shadowOf(preview).getNextStartedActivityForResult(); started != null;
                started = shadowOf(preview).getNextStartedActivityForResult()) {
            // The queue holds intents rather than activities, so each intent's target class name
            // is compared with the answer screen's.
            assertNotEquals(AnswerVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        }
    }
}
