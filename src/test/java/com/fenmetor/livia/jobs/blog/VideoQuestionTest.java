package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activities.VideoQuestionPostActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The patient's job: a question asked as a video. The post screen takes the recorded clip as
 * the preview hands it on (in this doctor build the preview sends clips to the answer screen, see
 * VideoPreviewActivity); posting queues the worker, which compresses the clip (ffmpeg stand-in),
 * uploads it to the pre-signed URL and posts the question, which the FAQ list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoQuestionTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void askQuestionAsVideo() throws Exception {
        Blog.device();
        Blog.signIn("g3-video-patient", 9313, "Pat Video", false);
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "record_question.mp4");
        byte[] bytes = new byte[32 * 1024];
        Arrays.fill(bytes, (byte) 3);
        Files.write(clip.toPath(), bytes);
        VideoQuestionPostActivity screen = Blog.open(VideoQuestionPostActivity.class,
                new Intent().putExtra("FILEPATH", clip.getPath()));

        ((TextView) screen.findViewById(R.id.et_des)).setText("Is this rash on my arm an allergy?");
        screen.findViewById(R.id.tv_post).performClick();
        Launcher.settle();
        assertEquals("Please select the category from list", Blog.dialogText(ShadowDialog.getLatestDialog(), R.id.tv_alert_message));

        Blog.chooseCategory(screen, 0);
        screen.findViewById(R.id.tv_post).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(124, shadowOf(screen).getResultCode());

        // once the worker is through, the FAQ list shows the video question first
        assertTrue(Blog.await(() -> {
            try {
                LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
                RecyclerView list = home.findViewById(R.id.rv_faq_questions);
                Screen.lay(list);
                boolean shown = list.getChildCount() > 0
                        && list.getChildViewHolder(list.getChildAt(0)).getItemViewType() == 0
                        && Screen.texts(list.getChildAt(0)).contains("Is this rash on my arm an allergy?");
                home.finish();
                return shown;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }));
        assertArrayEquals(bytes, Blog.questionVideo("Is this rash on my arm an allergy?"));
    }

    /** The video question needs a description; without one the screen says so and stays. */
    @Test
    public void videoQuestionNeedsADescription() throws Exception {
        Blog.signIn("g3-video-patient2", 9314, "Pat Silent", false);
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "record_silent.mp4");
        Files.write(clip.toPath(), new byte[1024]);
        VideoQuestionPostActivity screen = Blog.open(VideoQuestionPostActivity.class,
                new Intent().putExtra("FILEPATH", clip.getPath()));
        Blog.chooseCategory(screen, 1);
        ((TextView) screen.findViewById(R.id.et_des)).setText("   ");
        screen.findViewById(R.id.tv_post).performClick();
        Launcher.settle();
        assertEquals("Please enter description", Blog.dialogText(ShadowDialog.getLatestDialog(), R.id.tv_alert_message));
        assertFalse(screen.isFinishing());
    }
}
