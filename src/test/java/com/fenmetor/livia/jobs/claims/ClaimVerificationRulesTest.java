/*
 * Opens one new claim's verification screen from My claims and has the code sent to the patient.
 * It then tries an empty code and a wrong code, checking the app's error and then the server's
 * message. The verify screen must stay on top, and after going back the verified tick must be
 * hidden.
 */
package com.fenmetor.livia.jobs.claims;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The patient's SMS code for a claim: an empty code is refused by the app, a wrong one by the server; neither verifies. */
@RunWith(RobolectricTestRunner.class)
public class ClaimVerificationRulesTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before the test, so the backend that issues and checks codes is up.
        Servers.start();
    }

    @Test
    public void emptyOrWrongCodeLeavesTheClaimUnverified() throws Exception {
        FragmentActivity home = Session.home();
        ClaimFormSmallDTO claim = Claims.newClaim(201, 2, 1, "B54");
        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        RecyclerView list = home.findViewById(R.id.rv_items);
        // Reuses ClaimChangesTest's row lookup to open the new claim's details.
        ClaimChangesTest.row(list, claim.getId()).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_verify_claim).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_sent_code_to_patient).performClick();
        Launcher.settle();

        // Tapped with nothing typed, the app itself must show its error_code text.
        home.findViewById(R.id.btn_verify_claim_code).performClick();
        Launcher.settle();
        assertTrue(Screen.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.error_code)));
        String right = Servers.backend.claimVerificationCode(claim.getId());
        // The typed code always differs from the right one: if the right code is "0000" it types
        // "1111", otherwise "0000".
        Screen.editText(home.findViewById(R.id.il_verify_claim_code)).setText(right.equals("0000") ? "1111" : "0000");
        home.findViewById(R.id.btn_verify_claim_code).performClick();
        Launcher.settle();
        assertTrue(Screen.texts(home.getWindow().getDecorView()).contains("The code is wrong. Ask the patient for the code in the SMS"));
        // A refused code leaves the doctor on the verify screen.
        assertTrue(Screen.top(home) instanceof VerifyClaimFragment);

        home.onBackPressed();
        Launcher.settle();
        // Back on the details, the verified tick must stay GONE after both failed tries.
        assertEquals(View.GONE, home.findViewById(R.id.v_tick_claim_verified).getVisibility());
    }
}
