/*
 * Runs a doctor's treatment-video flow end to end under Robolectric. The treatment tab's record
 * button starts the camera, and each screen hands on to the next through forResult. Results are
 * then passed back with returnResult in reverse order before the home closes. Uploading runs in
 * the background, so the list is polled with Blog.await, each poll opening a fresh home on the
 * treatment tab. The second test opens the post screen directly with a cache path the test never
 * writes and checks the failure path: an alert, the home's progress view gone and no success
 * toast.
 */
package com.fenmetor.livia.jobs.blog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activities.CameraActivityForRecord;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activities.TreatmentVideoPostActivity;
import com.fenmetor.livia.view.activities.VideoPreviewActivity;
import com.fenmetor.livia.view.fragments.TreatmentRecyclerViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Posting: the doctor records a treatment video from the treatment tab, previews it and posts it
 * with a category and a description; the worker compresses (ffmpeg stand-in), uploads to the
 * pre-signed URL and posts it, and the treatment tab then lists it first.
 */
@RunWith(RobolectricTestRunner.class)
public class TreatmentVideoPostTest {

    /**
     * Used both as the post's description and as the key for reading back the uploaded bytes, so
     * the two must stay the same string.
     */
    private static final String DESCRIPTION = "Three stretches for a stiff neck";

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void recordAndPostATreatmentVideo() throws Exception {
        Blog.device();
        // Blog.DOCTOR plus an offset gives each test its own doctor id; 61 and 62 keep the two
        // tests in this class from sharing an account.
        Blog.signIn("g6-post-doctor", Blog.DOCTOR + 61, "Dr Vlogger", true);
        LiviaBlogActivity home = treatmentTab();
        View record = treatments(home).getView().findViewById(R.id.fab_add_question);
        // The record button must be visible on the treatment tab for this doctor before it is
        // handed to the recording helper.
        assertEquals(View.VISIBLE, record.getVisibility());

        // 40 KiB of the byte 5, so the final comparison tells this clip apart from clips other
        // tests fill with 7 or 3.
        byte[] clip = new byte[40 * 1024];
        Arrays.fill(clip, (byte) 5);
        // 30_000 ms is a thirty-second recording, under the one-minute limit the preview enforces
        // in VideoTooLongTest.
        CameraActivityForRecord camera = Blog.record(home, record, clip, 30_000);
        VideoPreviewActivity preview = Blog.forResult(camera, VideoPreviewActivity.class);
        preview.findViewById(R.id.tv_preview).performClick();
        TreatmentVideoPostActivity post = Blog.forResult(preview, TreatmentVideoPostActivity.class);
        Blog.chooseCategory(post, 0);
        ((TextView) post.findViewById(R.id.et_des)).setText(DESCRIPTION);
        post.findViewById(R.id.tv_post).performClick();
        // Results travel back in reverse order of opening: post to preview, preview to camera,
        // then camera to home.
        Blog.returnResult(preview, post);
        Blog.returnResult(camera, preview);
        // After the chain is unwound, the camera screen must have finished with result code 126.
        assertEquals(126, org.robolectric.Shadows.shadowOf(camera).getResultCode());
        Blog.returnResult(home, camera);
        // The home is finished so that the polling below works with freshly opened homes that load
        // the list again.
        home.finish();

        // once the upload is through, the treatment tab lists the new video first
        assertTrue(Blog.await(() -> {
            // Blog.await takes a callback that cannot throw InterruptedException, so the exception
            // is rethrown unchecked.
            try {
                LiviaBlogActivity again = treatmentTab();
                // ViewPager2 holds its RecyclerView as its first child, which is how the video
                // list is reached.
                RecyclerView videos = (RecyclerView) ((ViewPager2) again.findViewById(R.id.view_pager_treatment)).getChildAt(0);
                boolean shown = false;
                // Until at least one item has loaded there is nothing to lay out, so the poll
                // answers false and tries again.
                if (videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0) {
                    Screen.lay(videos);
                    // The newest video comes first, so the poster name on row 0 is compared with
                    // the name this test signed in with.
                    shown = "Dr Vlogger".equals(((TextView) videos.getChildAt(0).findViewById(R.id.tv_name_posted_by)).getText().toString());
                }
                // Each polling round finishes its own home so that activities do not pile up
                // across retries.
                again.finish();
                return shown;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }));
        // The bytes kept for the upload under this description must equal the recorded clip
        // exactly.
        assertArrayEquals(clip, Blog.treatmentVideo(DESCRIPTION));
    }

    /** A clip ffmpeg cannot read: the post fails, and the home ends its upload without an "uploaded" toast. */
    @Test
    public void aClipThatCannotBeCompressedEndsTheUploadAsFailed() throws Exception {
        Blog.device();
        Blog.signIn("g6-failed-doctor", Blog.DOCTOR + 62, "Dr Unread", true);
        LiviaBlogActivity home = treatmentTab();
        // The post screen reads its clip path from the FILEPATH extra; here it names a cache file
        // this test never writes.
        android.content.Intent extras = new android.content.Intent();
        extras.putExtra("FILEPATH", new java.io.File(home.getCacheDir(), "unreadable.mp4").getPath());
        TreatmentVideoPostActivity post = Blog.open(TreatmentVideoPostActivity.class, extras);
        Blog.chooseCategory(post, 0);
        ((TextView) post.findViewById(R.id.et_des)).setText("A clip that cannot be read");
        post.findViewById(R.id.tv_post).performClick();

        // The failure dialog comes from background work, so it is polled for rather than read
        // after a single settle.
        assertTrue(Blog.await(() -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing()
                    && "Something went wrong, Please try again later".equals(Blog.dialogText(shown, R.id.tv_alert_message));
        }));
        // The home opened before the post stays open, so its progress view can be checked after
        // the failure.
        assertEquals(View.GONE, home.findViewById(R.id.upload_progress).getVisibility());
        // Passes when no toast was shown at all, or when the latest one is not the success
        // message.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null
                || !org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("Uploaded Successfully"));
    }

    /**
     * Opens a fresh blog home, moves its outer ViewPager to page 1 and settles so that the page's
     * content loads.
     */
    private static LiviaBlogActivity treatmentTab() throws InterruptedException {
        LiviaBlogActivity home = Blog.open(LiviaBlogActivity.class, null);
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1);
        Launcher.settle();
        return home;
    }

    /**
     * Throws instead of returning null, so a missing tab fails the test with a clear message.
     */
    private static TreatmentRecyclerViewFragment treatments(LiviaBlogActivity home) {
        TreatmentRecyclerViewFragment found = find(home.getSupportFragmentManager());
        if (found == null) throw new AssertionError("no treatment tab");
        return found;
    }

    /**
     * Depth-first over each fragment and then its child fragment manager, so a treatment fragment
     * nested under another fragment is found too; answers null when none matches.
     */
    private static TreatmentRecyclerViewFragment find(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof TreatmentRecyclerViewFragment) return (TreatmentRecyclerViewFragment) f;
            TreatmentRecyclerViewFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
