/*
 * Drives the doctor's clinic profile page through a description edit in Robolectric and checks the
 * result on the server. The test opens My account on tab 1, taps Westlands Family Clinic to open
 * its CreateNewClinicFragment, and changes the description. It then saves repeatedly, clearing one
 * expiry date after each refusal, until it lands back on MyAccountFragment. The saved text is read
 * back through the REST binding, not the screen, and the snapshot taken first is written back in
 * finally so that other tests see the seeded clinic.
 */
package com.fenmetor.livia.jobs.practice;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The doctor edits a clinic of their own (its profile page). */
@RunWith(RobolectricTestRunner.class)
public class EditClinicTest {

    /**
     * Runs once before any test in the class; Servers.binding and every screen step depend on the
     * servers it starts.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /** The text box inside an InputLayout. */
    static EditText field(View root, int id) {
        return Screen.editText(root.findViewById(id));
    }

    /**
     * Returns the first CreateNewClinicFragment that already has a view, so a page that is added
     * but not yet built is skipped; NewClinicTest and others reuse the static field helper above.
     */
    static CreateNewClinicFragment profileOf(FragmentActivity a, String clinic) throws Exception {
        Screen.tapRow(MyClinicsTest.myClinicsTab(a).getView(), clinic);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateNewClinicFragment && f.getView() != null) return (CreateNewClinicFragment) f;
        }
        // Dumps the screen before failing, so the log shows what was open instead of the profile
        // page.
        Screen.dump(a);
        throw new AssertionError("no clinic profile page");
    }

    /**
     * The timeout is 240000 ms, four minutes for the whole flow.
     */
    @Test(timeout = 240000)
    public void changesTheDescriptionOfMyClinic() throws Exception {
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        FragmentActivity a = Practice.myAccount(1);
        // The clinic is read before any edit, so finally can restore exactly these values.
        com.fenmetor.livia.presenter.model.Clinic before = Practice.westlands(api);
        try {
            CreateNewClinicFragment page = profileOf(a, "Westlands Family Clinic");
            View v = page.getView();
            assertEquals("Westlands Family Clinic", field(v, R.id.et_profile_name).getText().toString());
            EditText about = field(v, R.id.et_clinic_description);
            assertEquals("A family practice for adults and children.", about.getText().toString());
            about.setText("Family practice, open on weekdays.");
            // The first save is refused because of the tax compliance expiry, which the next two
            // assertions check.
            Screen.click(v, R.id.btn_save);
            // The clinic has expiry dates for documents it lacks: the page says so, and the doctor clears them.
            assertEquals(View.VISIBLE, v.findViewById(R.id.ll_tax_error).getVisibility());
            // The message is searched from the window's decor view because it need not sit inside
            // the page's own view.
            assertNotNull(Screen.find(a.getWindow().getDecorView(), a.getString(R.string.please_enter_all_fields_correctly)));
            Screen.click(v, R.id.tv_expire_date_tax_compliance_clear);
            // The second save is refused again, now for the first regulator licence, and only the
            // third save goes through.
            Screen.click(v, R.id.btn_save);
            assertEquals(View.VISIBLE, v.findViewById(R.id.ll_regulator_one).getVisibility());
            Screen.click(v, R.id.tv_expire_regulator_licenses_one_clear);
            Screen.click(v, R.id.btn_save);

            // Saved: back on My account, and the clinic keeps the new text.
            assertTrue(String.valueOf(Screen.top(a)), Screen.top(a) instanceof MyAccountFragment);
            assertEquals("Family practice, open on weekdays.",
                    Practice.westlands(api).description());
        } finally {
            // Runs even when an assertion fails, sending back the description, both expiry dates
            // and the specialities.
            Practice.restoreWestlands(api, before);
        }
    }
}
