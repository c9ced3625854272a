/*
 * Walks a new claim through the app's whole flow under Robolectric: member search by card, picking
 * the found member in My patients, the insurance question, card and clinic choice, the ICD-10
 * search, the sickness form, a drug treatment and SMS-code verification. It then finds the claim
 * in My claims and checks that its details show the diagnosis and the verified tick. Each step
 * taps a view, calls Launcher.settle, and checks which fragment Screen.top reports before reading
 * fields. The claim id, taken from the verify screen's arguments, is used both to fetch the code
 * from Servers.backend and to find the row later. A second test restores typed text into a freshly
 * inflated sickness layout.
 */
package com.fenmetor.livia.jobs.claims;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A new claim from My claims starts with the insurer and the member look-up; the member found by card becomes
 * the doctor's patient, picked for the claim; then the card, the clinic, the ICD-10 diagnosis, the sickness, a drug
 * treatment and the patient's SMS code store a verified claim, shown with its tick in the claim's details.
 */
@RunWith(RobolectricTestRunner.class)
public class NewClaimTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before both tests in the class.
        Servers.start();
    }

    @Test
    public void newClaimIsFiledAndVerified() throws Exception {
        FragmentActivity home = Session.home();
        Claims.toMemberSearch(home);

        Claims.searchCard(home, "JHI-0045121");
        assertEquals("Grace Achieng", ((TextView) home.findViewById(R.id.et_patient_name)).getText().toString());
        // The date of birth is shown in yyyy-MM-dd form.
        assertEquals("1990-07-21", ((TextView) home.findViewById(R.id.et_dob)).getText().toString());

        ((CheckBox) home.findViewById(R.id.cb_family)).setChecked(true);
        home.findViewById(R.id.btn_next).performClick();
        Launcher.settle();
        // After next, My patients is on top and lists the member found by card.
        assertTrue(Screen.top(home) instanceof MyPatientsFragment);
        assertTrue(Screen.texts(home.findViewById(R.id.container)).contains("Grace Achieng"));

        // tapFirst picks the first patient row; the insurance question that follows names that
        // member.
        tapFirst(home, R.id.rv_items);
        assertTrue(Screen.top(home) instanceof InsuranceQuestionClaimFragment);
        assertEquals("Is Grace Achieng insured?", ((TextView) home.findViewById(R.id.tv_are_you_insurance)).getText().toString());
        // Answering yes shows the patient's insurance cards, and the searched card number must be
        // among them.
        home.findViewById(R.id.btn_yes).performClick();
        Launcher.settle();
        assertTrue(Screen.texts(home.findViewById(R.id.container)).contains("JHI-0045121"));
        tapFirst(home, R.id.rv_items);
        assertTrue(Screen.top(home) instanceof ChooseClinicFromMyClinicsFragment);
        // The first of the doctor's clinics is picked, and the claim form then shows that
        // hospital's name.
        tapFirst(home, R.id.rv_items);
        assertTrue(Screen.top(home) instanceof PatientClaimFormFragment);
        assertEquals("The Nairobi Hospital", Screen.editText(home.findViewById(R.id.et_hospital_name)).getText().toString());
        home.findViewById(R.id.btn_next).performClick();
        Launcher.settle();

        // Tapping the search field opens the ICD-10 picker instead of accepting typing in place.
        home.findViewById(R.id.et_search).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof ChooseIcd10CodeFragment);
        // The picker's view is kept in codes because its done button is clicked after tapFirst has
        // run on the same screen.
        View codes = Screen.top(home).getView();
        Screen.editText(codes.findViewById(R.id.et_search)).setText("B54");
        // Settling after typing lets the list that tapFirst reads reflect the "B54" query.
        Launcher.settle();
        tapFirst(home, R.id.rv_items);
        codes.findViewById(R.id.btn_city_done).performClick();
        Launcher.settle();
        assertTrue(Screen.texts(Screen.top(home).getView()).contains("B54 - Unspecified malaria"));
        // A second done, on whatever fragment is now on top, confirms the chosen diagnosis and
        // leads to the diagnosis history screen.
        Screen.top(home).getView().findViewById(R.id.btn_city_done).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof DiagnosisHistoryForClaimFragment);
        Screen.top(home).getView().findViewById(R.id.btn_next).performClick();
        Launcher.settle();

        assertTrue(Screen.top(home) instanceof SicknessOrAccidentClaimFragment);
        View sickness = Screen.top(home).getView();
        Screen.editText(sickness.findViewById(R.id.et_cause_of_illness)).setText("Fever and chills for three days");
        RecyclerView natures = sickness.findViewById(R.id.cb_nature_of_treatment);
        // A RecyclerView binds no rows until it is measured and laid out, so getChildAt(0) would
        // be null without these two calls. 1080 by 2000 leaves room for at least the first row.
        natures.measure(0, 0);
        natures.layout(0, 0, 1080, 2000);
        // Tapping the first entry's name label picks that nature of treatment.
        natures.getChildAt(0).findViewById(R.id.tv_drug_form_name).performClick();
        Screen.editText(sickness.findViewById(R.id.et_claim_amount)).setText("1500");
        Launcher.settle();
        sickness.findViewById(R.id.btn_next).performClick();
        Launcher.settle();

        assertTrue(Screen.top(home) instanceof TreatmentsByClaimFragment);
        home.findViewById(R.id.btn_add_treatment).performClick();
        Launcher.settle();
        // Adding a treatment and then a drug opens the medicine search, whose et_search is looked
        // up from the whole activity.
        home.findViewById(R.id.btn_add_drug).performClick();
        Launcher.settle();
        Screen.editText(home.findViewById(R.id.et_search)).setText("Paracetamol");
        Launcher.settle();
        ((RecyclerView) home.findViewById(R.id.rv_medicines)).getChildAt(0).performClick();
        Launcher.settle();
        // The typed 50 is the amount checked in the treatment list below.
        Screen.editText(home.findViewById(R.id.et_amount)).setText("50");
        home.findViewById(R.id.btn_create_claim_treatment).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof TreatmentsByClaimFragment);
        // The list shows the amount as a decimal with the currency, so "50" typed reads "Amount
        // 50.0 KES".
        assertTrue(Screen.texts(home.findViewById(R.id.rv_treatments)).contains("Amount 50.0 KES"));

        Screen.top(home).getView().findViewById(R.id.btn_next).performClick();
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof VerifyClaimFragment);
        // The ClaimFormSmall passed to VerifyClaimFragment under KEY_CLAIM_FORM_SMALL supplies the
        // id. Without it, the test could neither ask the backend for the code nor find the row
        // later.
        long claimId = ((ClaimFormSmall) Screen.top(home).getArguments().getSerializable("KEY_CLAIM_FORM_SMALL")).id();
        home.findViewById(R.id.btn_sent_code_to_patient).performClick();
        Launcher.settle();
        // The code the patient would receive is read from Servers.backend for this claim id.
        Screen.editText(home.findViewById(R.id.il_verify_claim_code)).setText(Servers.backend.claimVerificationCode(claimId));
        home.findViewById(R.id.btn_verify_claim_code).performClick();
        Launcher.settle();
        // A correct code returns the flow to the treatments screen.
        assertTrue(Screen.top(home) instanceof TreatmentsByClaimFragment);

        // Backs out one screen at a time until My claims is on top, however deep the flow went.
        while (!(Screen.top(home) instanceof MyClaimsListFragment)) {
            home.onBackPressed();
            Launcher.settle();
        }
        RecyclerView claims = home.findViewById(R.id.rv_items);
        // Rows are matched by their "#id" text rather than by position, so other claims in the
        // list do not matter. Only rows currently laid out are checked. If none matches, the
        // assertion below fails.
        for (int i = 0; i < claims.getChildCount(); i++) {
            TextView id = claims.getChildAt(i).findViewById(R.id.tv_claim_id);
            if (id.getText().toString().equals("#" + claimId)) claims.getChildAt(i).performClick();
        }
        Launcher.settle();
        assertTrue(Screen.top(home) instanceof DetailClaimFormFragment);
        assertEquals(String.valueOf(claimId), ((TextView) home.findViewById(R.id.tv_claim_id)).getText().toString());
        assertTrue(Screen.texts(home.findViewById(R.id.container)).contains("B54 - Unspecified malaria"));
        // The verified tick is visible only after the code was accepted.
        assertEquals(View.VISIBLE, home.findViewById(R.id.v_tick_claim_verified).getVisibility());
    }

    /** The cause typed on the sickness form comes back when the form is built again (rotation), as the phone saved it. */
    @Test
    public void typedCauseOutlivesTheFormBeingRebuilt() throws Exception {
        FragmentActivity home = Session.home();
        // Inflated with a null parent and outside any fragment, so only the views' own saved state
        // is tested.
        View form = LayoutInflater.from(home).inflate(R.layout.fragment_sickness_or_accident_claim, null);
        Screen.editText(form.findViewById(R.id.et_cause_of_illness)).setText("Fever and chills for three days");
        SparseArray<Parcelable> saved = new SparseArray<>();
        // saveHierarchyState stores each view's state keyed by its id. Restoring into a second
        // inflation of the same layout gives et_cause_of_illness its text back.
        form.saveHierarchyState(saved);
        View rebuilt = LayoutInflater.from(home).inflate(R.layout.fragment_sickness_or_accident_claim, null);
        rebuilt.restoreHierarchyState(saved);
        assertEquals("Fever and chills for three days", Screen.editText(rebuilt.findViewById(R.id.et_cause_of_illness)).getText().toString());
    }

    /** The user taps the first row of the list on top. */
    static void tapFirst(FragmentActivity home, int listId) throws Exception {
        RecyclerView list = Screen.top(home).getView().findViewById(listId);
        // The list is found on the top fragment's view, not the activity, so a list with the same
        // id under a covered fragment is not used. Measuring and laying it out binds the rows, and
        // 4000 high leaves room for several.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).performClick();
        // Settling lets the screen the tap opens come up before the caller checks Screen.top.
        Launcher.settle();
    }
}
