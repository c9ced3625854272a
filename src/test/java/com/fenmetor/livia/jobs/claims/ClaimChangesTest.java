/*
 * Works two claims of the signed-in doctor through the My claims screens of the home activity. One
 * is created from a full form body and kept; the other, made by Claims.newClaim, is deleted from
 * its row. After the list is reopened, the deleted row must be gone. The kept claim's details then
 * try sending to the insurer before and after SMS verification, with the code read from the test
 * backend. The row helper finds a list row by its shown claim number and is also used by
 * ClaimVerificationRulesTest.
 */
package com.fenmetor.livia.jobs.claims;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.google.gson.Gson;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The doctor deletes a template claim from My claims (gone when the list is opened again) and sends another to
 * the insurer from its details: refused until the patient verified it by the SMS code, then its status changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimChangesTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before the class's test, so the backend exists before Session.home signs in.
        Servers.start();
    }

    @Test
    public void claimIsDeletedAndAnotherSentToTheInsurer() throws Exception {
        FragmentActivity home = Session.home();
        // The JSON is parsed by Gson into the request body and posted; single() waits for the
        // created claim.
        ClaimFormSmallDTO kept = Claims.api().createClaimForm(new Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,"
                + "\"insurance_company_id\":1,\"icd10_list\":[\"B54\"],\"claim_type\":\"1\",\"consultation_fee\":\"1500\","
                + "\"first_consultation_date\":\"2026-12-01\",\"details_previous_treatment\":\"None\",\"cause_of_illness\":\"Fever\","
                + "\"nature_of_given_recommendation\":\"Consultation\",\"sickness_condition\":\"1\"}", CreateClaimFormBody.class)).toBlocking().single();
        // Patient 202, clinic 2, insurer 2 and code A09, in newClaim's parameter order.
        ClaimFormSmallDTO dropped = Claims.newClaim(202, 2, 2, "A09");

        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        RecyclerView list = home.findViewById(R.id.rv_items);
        // row returns null when the claim is not shown, so this line then fails with a
        // NullPointerException.
        row(list, dropped.getId()).findViewById(R.id.iv_delete).performClick();
        Launcher.settle();
        // Going back and reopening claims makes the list load again, so the deletion is read from
        // the server's list.
        home.onBackPressed();
        Launcher.settle();
        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof MyClaimsListFragment);
        list = home.findViewById(R.id.rv_items);
        // Null means no laid-out row shows "#" and the deleted claim's id.
        assertNull(row(list, dropped.getId()));
        row(list, kept.getId()).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof DetailClaimFormFragment);
        home.findViewById(R.id.btn_send_to_insurance).performClick();
        Launcher.settle();
        // The first send must be refused with this message, since the claim is not yet verified.
        assertTrue(Screen.texts(home.getWindow().getDecorView()).contains("The patient has not verified this claim yet"));
        home.findViewById(R.id.btn_verify_claim).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_sent_code_to_patient).performClick();
        Launcher.settle();
        // The right code is taken from the test backend, standing for the one the patient reads in
        // the SMS.
        Screen.editText(home.findViewById(R.id.il_verify_claim_code)).setText(Servers.backend.claimVerificationCode(kept.getId()));
        home.findViewById(R.id.btn_verify_claim_code).performClick();
        Launcher.settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.v_tick_claim_verified).getVisibility());
        // The same send, now after verification, must change the shown status.
        home.findViewById(R.id.btn_send_to_insurance).performClick();
        Launcher.settle();
        assertEquals("Sent to insurance", ((TextView) home.findViewById(R.id.tv_claim_status)).getText().toString());
    }

    /**
     * Measures and lays out the list at 1080 by 4000 px, so its rows exist as child views. Only
     * those laid-out children are searched: a claim with id 17 matches the row whose tv_claim_id
     * reads "#17". It returns null when no row matches.
     */
    static View row(RecyclerView list, long claimId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView id = list.getChildAt(i).findViewById(R.id.tv_claim_id);
            // Rows without a tv_claim_id view are skipped instead of failing.
            if (id != null && id.getText().toString().equals("#" + claimId)) return list.getChildAt(i);
        }
        return null;
    }
}
