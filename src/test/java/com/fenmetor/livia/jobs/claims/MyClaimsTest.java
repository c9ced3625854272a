/*
 * Checks the doctor's claim screens under Robolectric, with servers started once for the class. In
 * a member search, a second, unknown card shows the error and hides next. The My claims list shows
 * a newly created claim with its "#id" and patient and opens its details. A draft stored through
 * the app's own SaveClaimFormManager heads the list with the not-sent status. The list tests read
 * only the first row, so they depend on the newest claim or the local draft being placed at the
 * top.
 */
package com.fenmetor.livia.jobs.claims;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The doctor's claims — the list from the home screen, a claim's details. */
@RunWith(RobolectricTestRunner.class)
public class MyClaimsTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before all tests in the class.
        Servers.start();
    }

    /** A second card number that finds no member hides the member found before, so next cannot connect that one. */
    @Test
    public void unknownCardClearsTheMemberFoundBefore() throws Exception {
        FragmentActivity home = Session.home();
        Claims.toMemberSearch(home);
        // A known card first fills in the member's name, so there is a found member for the next
        // search to clear.
        Claims.searchCard(home, "JHI-0045121");
        assertEquals("Grace Achieng", ((TextView) home.findViewById(R.id.et_patient_name)).getText().toString());

        Claims.searchCard(home, "JHI-0000000");
        // tv_error visible and btn_next gone together mean the member found earlier can no longer
        // be taken forward.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_error).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void myClaimsListsTheClaimAndOpensItsDetails() throws Exception {
        FragmentActivity home = Session.home();
        // Claims.newClaim is given user 201, hospital 2, insurer 1 and code B54. The first list
        // row is expected to be this claim.
        ClaimFormSmallDTO claim = Claims.newClaim(201, 2, 1, "B54");

        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof MyClaimsListFragment);
        // The filter panel is not shown when the list first opens.
        assertFalse(home.findViewById(R.id.filter_layout).isShown());
        RecyclerView list = home.findViewById(R.id.rv_items);
        TextView id = list.getChildAt(0).findViewById(R.id.tv_claim_id);
        // The list prefixes the id with "#": id 57 reads "#57". The details screen's tv_claim_id
        // shows it without the prefix.
        assertEquals("#" + claim.getId(), id.getText().toString());
        TextView patient = list.getChildAt(0).findViewById(R.id.tv_patient_name);
        assertEquals("Grace Achieng", patient.getText().toString());

        list.getChildAt(0).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof DetailClaimFormFragment);
        assertEquals(String.valueOf(claim.getId()), ((TextView) home.findViewById(R.id.tv_claim_id)).getText().toString());
        // A claim created this way shows the Template status.
        assertEquals("Template", ((TextView) home.findViewById(R.id.tv_claim_status)).getText().toString());
        assertEquals("Grace Achieng", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(Screen.texts(home.findViewById(R.id.container)).contains("B54 - Unspecified malaria"));
    }

    @Test
    public void aDraftSavedOnTheDeviceLeadsTheList() throws Exception {
        FragmentActivity home = Session.home();
        // Servers.binding fetches the manager by its provider name, so the draft is stored by the
        // same SaveClaimFormManager instance the app uses.
        SaveClaimFormManager drafts = Servers.binding("provideSaveClaimFormManagerProvider");
        ClaimFormDTO draft = new ClaimFormDTO();
        // Only the claim date is set; every other draft field keeps its default.
        draft.setDateOfClaim(new Date());
        drafts.saveClaimForm(draft);
        try {
            home.findViewById(R.id.mi_claims).performClick();
            Launcher.settle();
            RecyclerView list = home.findViewById(R.id.rv_items);
            TextView status = list.getChildAt(0).findViewById(R.id.tv_status);
            assertEquals(home.getString(R.string.claim_not_sent_status), status.getText().toString());
        } finally {
            // Cleared in finally, so a failed assertion does not leave the draft heading the list
            // for later tests.
            drafts.clearClaimForm();
        }
    }
}
