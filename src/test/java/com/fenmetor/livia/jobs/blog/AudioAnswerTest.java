/*
 * Robolectric test of posting an audio answer to a blog question. It signs in a doctor, opens the
 * question, starts the recording activity for a result and feeds the shadow microphone a generated
 * tone. It records, discards the take and records again, checking that the post button follows
 * each take. After posting it waits for the success dialog, returns the result to the question
 * screen and waits for this doctor's audio answer, whose stored bytes must match the local file.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.utils.AudioFiles;
import com.fenmetor.livia.view.activities.AnswerRecordedAudioActivity;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

/**
 * A doctor answers a question with an audio recording: record, stop, post (pre-signed URL,
 * upload, answer); the screen says so, and the question then shows the audio answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioAnswerTest {

    private static final String QUESTION = "Can people with diabetes eat rice?";

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @After
    public void microphoneOff() {
        // The audio source is static in the shadow, so it is cleared after each test and the tone
        // cannot leak into later ones.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void answerWithARecording() throws Exception {
        Blog.signIn("g4-audio-doctor", Blog.DOCTOR + 42, "Dr Voice", true);
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        Activity detail = Blog.openQuestion(home, QUESTION);

        detail.findViewById(R.id.iv_audio_answer).performClick();
        AnswerRecordedAudioActivity screen = Blog.forResult(detail, AnswerRecordedAudioActivity.class);
        assertEquals(QUESTION, ((TextView) screen.findViewById(R.id.tv_question)).getText().toString());

        // the microphone hears a tone, in real time
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int n;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Writes 16-bit little-endian samples two bytes at a time. n counts samples across
                // reads, so the sine carries on between calls, and the i + 1 bound leaves a
                // trailing odd byte unwritten.
                for (int i = offset; i + 1 < offset + size; i += 2, n++) {
                    // Amplitude 8000 within the short range; the phase grows by 0.1 radian per
                    // sample, so n = 0 gives 0 and n = 16 gives 8000 * sin(1.6), truncated to
                    // 7996.
                    short s = (short) (8000 * Math.sin(n / 10.0));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                // Reports only whole samples: a request for 1025 bytes returns 1024.
                return size - size % 2;
            }
        });
        screen.findViewById(R.id.mRecordVideo).performClick();
        // Posting stays disabled while recording is running; settling lets the recorder read audio
        // before the second click stops it.
        assertFalse(screen.findViewById(R.id.tv_post).isEnabled());
        Launcher.settle();
        screen.findViewById(R.id.mRecordVideo).performClick();
        assertTrue(screen.findViewById(R.id.tv_post).isEnabled());
        // a discarded take cannot be posted; a new one is recorded
        screen.findViewById(R.id.iv_retry).performClick();
        // Retry throws the take away, so posting is disabled again until a new recording is
        // stopped.
        assertFalse(screen.findViewById(R.id.tv_post).isEnabled());
        screen.findViewById(R.id.mRecordVideo).performClick();
        Launcher.settle();
        screen.findViewById(R.id.mRecordVideo).performClick();
        assertTrue(screen.findViewById(R.id.tv_post).isEnabled());
        // The file is read now so its exact bytes can be compared with what the server stored at
        // the end.
        byte[] recording = Files.readAllBytes(AudioFiles.getAudioPath(screen).toPath());
        assertTrue(recording.length > 44);

        screen.findViewById(R.id.tv_post).performClick();
        // Posting makes several server calls, so the test polls with Blog.await until the latest
        // dialog exists and has its OK view.
        assertTrue(Blog.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.your_answer_added_successfully), Blog.dialogText(done, R.id.tv_message));
        done.findViewById(R.id.tv_ok).performClick();
        // The detail screen started the recorder for a result, and returning it by hand makes the
        // detail load its answers again.
        Blog.returnResult(detail, screen);

        // the details, loaded again on the result, show the audio answer (view type 2)
        RecyclerView answers = detail.findViewById(R.id.rv_answers);
        // Each poll lays out the recycler first so newly loaded items have child views before
        // their type and author text are checked.
        assertTrue(Blog.await(() -> {
            Screen.lay(answers);
            for (int i = 0; i < answers.getChildCount(); i++) {
                if (answers.getChildViewHolder(answers.getChildAt(i)).getItemViewType() == 2
                        && Screen.texts(answers.getChildAt(i)).contains("Dr Voice")) return true;
            }
            return false;
        }));
        // The bytes stored under the answer's audio URL on the server must equal the local
        // recording byte for byte.
        assertArrayEquals(recording, Blog.answerMedia(6, "Dr Voice", "AudioURL"));
    }
}
