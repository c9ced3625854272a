/*
 * Drives the claim details screen end to end under Robolectric. Each test creates a template
 * sickness claim through the API, opens it from My claims with openDetails, edits the
 * cause-of-illness field and taps save. The first test checks the new text on screen after
 * reopening and in the claim read back from the server. The second checks that an empty cause
 * shows the error_sickness string, keeps the details fragment on top and leaves the stored cause
 * as it was. openDetails first unwinds the back stack, so it can be called repeatedly on the same
 * activity.
 */
package com.fenmetor.livia.jobs.claims;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The doctor opens a claim from My claims, changes the cause of illness, saves; the change stays. */
@RunWith(RobolectricTestRunner.class)
public class EditClaimTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before every test in the class, so the servers are up before Session.home and
        // Claims.api are used.
        Servers.start();
    }

    @Test
    public void editedClaimKeepsTheChange() throws Exception {
        FragmentActivity home = Session.home();
        // Each test makes its own claim, so an edit in one test cannot change the "Fever" starting
        // cause the other test expects.
        ClaimFormSmallDTO claim = sicknessClaim();

        EditText cause = openDetails(home, claim.getId());
        // The field starts with the cause the claim was created with in sicknessClaim.
        assertEquals("Fever", cause.getText().toString());
        cause.setText("Fever and headache for three days");
        home.findViewById(R.id.btn_save_claim).performClick();
        Launcher.settle();

        // openDetails backs out and reopens the claim from the list, so this reads the field of a
        // newly opened details screen, not the one just edited.
        assertEquals("Fever and headache for three days", openDetails(home, claim.getId()).getText().toString());
        ClaimFormFullDTO stored = Claims.api().getClaimForm(claim.getId()).toBlocking().single();
        // ClaimFormFullDTO.MAP turns the server's DTO into the model that exposes
        // causeOfIllness(). This proves the save reached the backend, not only the screen.
        assertEquals("Fever and headache for three days", ClaimFormFullDTO.MAP.call(stored).causeOfIllness());
    }

    /** Saving with the cause of illness emptied is refused with the code's message; the claim keeps its cause. */
    @Test
    public void emptiedCauseOfIllnessIsNotSaved() throws Exception {
        FragmentActivity home = Session.home();
        ClaimFormSmallDTO claim = sicknessClaim();

        openDetails(home, claim.getId()).setText("");
        home.findViewById(R.id.btn_save_claim).performClick();
        Launcher.settle();

        // Screen.texts is given the window's decor view, so the message is looked for in the whole
        // window rather than only the fragment container.
        assertTrue(Screen.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.error_sickness)));
        assertTrue(Screen.top(home) instanceof DetailClaimFormFragment);
        // The stored cause is still the one set at creation.
        assertEquals("Fever", ClaimFormFullDTO.MAP.call(Claims.api().getClaimForm(claim.getId()).toBlocking().single()).causeOfIllness());
    }

    /** A template sickness claim of the signed-in doctor with all a save needs, sent through the app's ApiInterface. */
    private static ClaimFormSmallDTO sicknessClaim() throws Exception {
        // Gson maps the snake_case JSON onto CreateClaimFormBody, and its cause_of_illness is the
        // "Fever" both tests expect before editing. toBlocking().single() waits for the one
        // created claim to come back.
        return Claims.api().createClaimForm(new Gson().fromJson("{\"user_id\":201,\"hospital_id\":2,"
                + "\"insurance_company_id\":1,\"icd10_list\":[\"B54\"],\"claim_type\":\"1\",\"consultation_fee\":\"1500\","
                + "\"first_consultation_date\":\"2026-12-01\",\"details_previous_treatment\":\"None\",\"cause_of_illness\":\"Fever\","
                + "\"nature_of_given_recommendation\":\"Consultation\",\"sickness_condition\":\"1\"}", CreateClaimFormBody.class)).toBlocking().single();
    }

    /** My claims from the home screen, then the claim's row: its cause-of-illness field. */
    private static EditText openDetails(FragmentActivity home, long id) throws Exception {
        // Pops every back-stack entry so the tap on mi_claims starts from the home screen. On the
        // second call this discards the details screen opened by the first call.
        while (home.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            home.onBackPressed();
            Launcher.settle();
        }
        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        RecyclerView list = home.findViewById(R.id.rv_items);
        // ClaimChangesTest.row is given the list and this claim's id, and the view it returns is
        // tapped.
        ClaimChangesTest.row(list, id).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof DetailClaimFormFragment);
        // Screen.editText is applied to the et_cause_of_illness view, and the resulting EditText
        // is what callers read and edit.
        return Screen.editText(home.findViewById(R.id.et_cause_of_illness));
    }
}
