package com.fenmetor.livia.jobs.claims;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D19: the server asks for the patient's photo for a claim (UPLOAD_IMAGE push); the doctor opens the claim's photo screen and saves. */
@RunWith(RobolectricTestRunner.class)
public class ClaimPhotoTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void uploadImagePushOpensTheClaimsPhotoScreen() throws Exception {
        Session.home();
        ClaimFormSmallDTO claim = Claims.newClaim(202, 2, 2, "A09");

        FragmentActivity screen = Claims.tapPush("type", "14", "id", String.valueOf(claim.getId()),
                "title", "Claim photo", "message", "Upload the patient's photo");
        assertTrue(Screen.top(screen) instanceof UploadCustomerImageForClaimFragment);
        assertEquals(String.valueOf(claim.getId()), ((TextView) screen.findViewById(R.id.tv_claim_id)).getText().toString());
        assertTrue(screen.findViewById(R.id.btn_save).isEnabled());
        screen.findViewById(R.id.btn_save).performClick();
        Launcher.settle();
        assertTrue(Screen.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.success)));
    }
}
