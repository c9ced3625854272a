package com.fenmetor.livia.jobs.claims;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server asks for the patient's photo for a claim (UPLOAD_IMAGE push); the doctor opens the claim's photo
 * screen, takes the photo with the camera and saves: the claim then holds the photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ClaimPhotoTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void thePatientsPhotoIsSavedWithTheClaim() throws Exception {
        // The doctor has allowed the camera, microphone and phone that the home screen asks for.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        // Screens of earlier tests in this JVM are never stopped and stay on the app-wide EventBus, where the
        // image chooser's answer would reach them too: only this test's screens listen.
        java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object stale : new java.util.ArrayList<>(((java.util.Map<?, ?>) f.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(stale);
        }
        Session.home();
        ClaimFormSmallDTO claim = Claims.newClaim(202, 2, 2, "A09");

        FragmentActivity screen = Claims.tapPush("type", "14", "id", String.valueOf(claim.getId()),
                "title", "Claim photo", "message", "Upload the patient's photo");
        assertTrue(Screen.top(screen) instanceof UploadCustomerImageForClaimFragment);
        View page = Screen.top(screen).getView();
        assertEquals(String.valueOf(claim.getId()), ((TextView) page.findViewById(R.id.tv_claim_id)).getText().toString());

        Launcher.forgetFileProviderRoots();
        // The selfie with the card: "take photo", and the system camera writes its picture where it is asked to.
        Screen.tap(page, R.id.iv_edit_membership_selfy);
        Screen.tap(Screen.dialog(screen, "ImageChooserDialog"), R.id.btn_photo);
        // the camera among the screens started (the test's own starts of the app's screens come first)
        ShadowActivity.IntentForResult shot = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) shot = next;
        }
        assertNotNull(shot);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream o = screen.getContentResolver().openOutputStream(out)) {
            ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", o);
        }
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 3; i++) Launcher.settle();

        Screen.tap(page, R.id.btn_save);
        assertTrue(Screen.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.success)));
        ClaimFormFull saved = ClaimFormFullDTO.MAP.call(Claims.api().getClaimForm(claim.getId()).toBlocking().single());
        List<String> photos = saved.documents().getClaim();
        assertEquals(String.valueOf(photos), 1, photos.size());
        assertTrue(photos.get(0), photos.get(0).startsWith(Servers.backend.serverUrl() + "files/"));
    }
}
