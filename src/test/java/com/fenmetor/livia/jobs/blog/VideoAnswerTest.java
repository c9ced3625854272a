package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.view.activities.AnswerVideoActivity;
import com.fenmetor.livia.view.activities.CameraActivityForRecord;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activities.VideoPreviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A doctor answers a question with a video: the camera app records into the file the screen
 * names, the preview hands it on, the answer screen posts it, the background worker compresses it
 * (the ffmpeg stand-in), uploads it to the pre-signed URL and posts the answer, which the question
 * then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAnswerTest {

    private static final String QUESTION = "Which sunscreen factor should I use every day?";

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void answerWithAVideo() throws Exception {
        Blog.device();
        Blog.signIn("g4-video-doctor", Blog.DOCTOR + 41, "Dr Camera", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        Activity detail = Blog.openQuestion(home, QUESTION);

        byte[] clip = new byte[48 * 1024];
        Arrays.fill(clip, (byte) 7);
        CameraActivityForRecord camera = Blog.recordAnswer(detail, clip, 42_000);
        VideoPreviewActivity preview = Blog.forResult(camera, VideoPreviewActivity.class);
        preview.findViewById(R.id.tv_preview).performClick();
        AnswerVideoActivity post = Blog.forResult(preview, AnswerVideoActivity.class);
        assertEquals("00 : 42 sec video", ((TextView) post.findViewById(R.id.tv_duration_video)).getText().toString());
        post.findViewById(R.id.tv_post).performClick();
        Blog.returnResult(preview, post);
        Blog.returnResult(camera, preview);
        Blog.returnResult(detail, camera);

        // once the upload is through, the question opened again shows the video answer
        detail.finish();
        boolean[] shown = new boolean[1];
        assertTrue(Blog.await(() -> {
            try {
                Activity again = Blog.openQuestion(home, QUESTION);
                RecyclerView answers = again.findViewById(R.id.rv_answers);
                Screen.lay(answers);
                for (int i = 0; i < answers.getChildCount(); i++) {
                    // view type 0: a video answer
                    shown[0] |= answers.getChildViewHolder(answers.getChildAt(i)).getItemViewType() == 0
                            && Screen.texts(answers.getChildAt(i)).contains("Dr Camera");
                }
                again.finish();
                return shown[0];
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }));
        // what the stand-in keeps under the answer's file name is the recorded clip
        assertArrayEquals(clip, Blog.answerMedia(5, "Dr Camera", "VideoURL"));
    }
}
