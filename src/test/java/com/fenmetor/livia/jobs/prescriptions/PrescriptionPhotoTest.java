/*
 * Drives the signed-in doctor's home activity under Robolectric by clicking views and calling
 * Rx.settle after every click, so each lookup sees the screen that the click produced. After each
 * step, Screen.top gives the fragment in front, and its class is what gets asserted. The test has
 * three legs in a fixed order: the guideline, two back presses, and then the preview. The
 * preview's root view is kept in a local and used again after the chooser dialog is dismissed.
 */
package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.dialogs.ImageChooserDialog;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.PhotoGuidelineFragment;
import com.fenmetor.livia.view.fragment.PrescriptionPreviewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * As far as the doctor build goes: "take photo" on the prescription screen opens the photo guideline; the
 * home screen's prescription button opens the photo preview, whose "retake" offers the camera / gallery chooser
 * and whose "next" goes on to the clinic of the order. (The camera, the retake and the upload: PhotoUploadTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionPhotoTest {

    /**
     * JUnit runs this once for the class, before the test, so the servers are up before
     * Session.home is called.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /**
     * The test fails if it runs longer than 120000 ms, which is two minutes.
     */
    @Test(timeout = 120000)
    public void doctorOpensTheGuidelineAndThePreview() throws Exception {
        FragmentActivity home = Session.home();
        home.findViewById(R.id.mi_make_prescription).performClick();
        Rx.settle();
        home.findViewById(R.id.mi_take_photo).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof PhotoGuidelineFragment);
        assertTrue(Screen.top(home).getView().findViewById(R.id.btn_continue).isShown());
        // Two back presses, each settled, leave the guideline and then the prescription screen
        // before the home screen's prescription button is clicked.
        home.onBackPressed();
        Rx.settle();
        home.onBackPressed();
        Rx.settle();

        home.findViewById(R.id.btn_prescriptions).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof PrescriptionPreviewFragment);
        // Kept so that "next" can be clicked on the same preview after the chooser closes.
        View preview = Screen.top(home).getView();
        preview.findViewById(R.id.btn_retake).performClick();
        Rx.settle();
        // The chooser is looked up by tag among the preview's child fragments. A missing tag gives
        // null, which fails the assertion below with the message "null".
        DialogFragment chooser = (DialogFragment) Screen.top(home).getChildFragmentManager().findFragmentByTag("ImageChooserDialog");
        assertTrue(String.valueOf(chooser), chooser instanceof ImageChooserDialog && chooser.getDialog().isShowing());
        assertNotNull(chooser.getDialog().findViewById(R.id.btn_gallery));
        // Dismissing the chooser puts the preview back in front for the "next" click.
        chooser.dismiss();
        Rx.settle();

        preview.findViewById(R.id.btn_make_order).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof ChooseClinicFromMyClinicsFragment);
        // Rx.has walks the view tree and matches any TextView whose text contains this part.
        assertTrue(Rx.has(Screen.top(home).getView(), "Westlands Family Clinic"));
    }
}
