/*
 * Edits the specialities of Westlands Family Clinic from its profile form, checking both the
 * form's list and, after saving, what the backend returns. The two tests that save take a snapshot
 * with Practice.westlands before any change and pass it to Practice.restoreWestlands in finally,
 * so a failing assertion still leaves the clinic as it was. specialitiesOf reads the names back
 * through the REST binding. The pause test drives the chooser's lifecycle directly through its
 * fragment manager.
 */
package com.fenmetor.livia.jobs.practice;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The specialities of my clinic, chosen from the list on its profile page. */
@RunWith(RobolectricTestRunner.class)
public class ClinicSpecialitiesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /**
     * Fetches the clinic afresh on each call and keeps the names in the order returned; with no
     * specialities the list is empty.
     */
    static List<String> specialitiesOf(ApiInterface api) {
        List<String> names = new ArrayList<>();
        for (DoctorSpeciality s : Practice.westlands(api).specializations()) {
            names.add(s.name());
        }
        return names;
    }

    /**
     * 240000 ms is four minutes; past that the test fails instead of hanging.
     */
    @Test(timeout = 240000)
    public void addsASpecialityToMyClinic() throws Exception {
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        FragmentActivity a = Practice.myAccount(1);
        // Snapshot taken before Edit, so the restore puts back the clinic as it was before this
        // test.
        com.fenmetor.livia.presenter.model.Clinic before = Practice.westlands(api);
        try {
            CreateNewClinicFragment page = EditClinicTest.profileOf(a, "Westlands Family Clinic");
            View v = page.getView();
            Screen.click(v, R.id.btn_edit);
            // Edit opened the chooser; chooseSpeciality picks the name and returns the chooser
            // fragment, so its visibility can be checked.
            Fragment chooser = Practice.chooseSpeciality(a, "Cardiology");

            // Back on the form, which lists the new speciality beside the old ones.
            assertTrue(!chooser.isVisible() && page.isVisible());
            assertNotNull(Screen.find(v.findViewById(R.id.recycler_view_specs), "Cardiology"));
            assertNotNull(Screen.find(v.findViewById(R.id.recycler_view_specs), "Paediatrics"));

            Screen.click(v, R.id.tv_expire_date_tax_compliance_clear);
            Screen.click(v, R.id.tv_expire_regulator_licenses_one_clear);
            Screen.click(v, R.id.btn_save);
            // The names are passed as the message, so a failure shows what the backend actually
            // holds.
            assertTrue(specialitiesOf(api).toString(), specialitiesOf(api).contains("Cardiology"));
        } finally {
            Practice.restoreWestlands(api, before);
        }
    }

    /** A tap on a speciality in the clinic's list takes it off the list. */
    @Test(timeout = 240000)
    public void tapTakesASpecialityOffTheList() throws Exception {
        // No Save is tapped in this test, so it takes no snapshot and restores nothing.
        View v = EditClinicTest.profileOf(Practice.myAccount(1), "Westlands Family Clinic").getView();
        // The root is laid out after each change so the recycler's rows match its data before they
        // are searched.
        Screen.lay(v.getRootView());
        Screen.tapRow(v.findViewById(R.id.recycler_view_specs), "Paediatrics");
        Screen.lay(v.getRootView());
        // Screen.find returns null here, meaning no row with that name is left.
        assertNull(Screen.find(v.findViewById(R.id.recycler_view_specs), "Paediatrics"));
    }

    /** The chooser paused and resumed (the doctor looked at another app) still shows Done, and Done saves the choice. */
    @Test(timeout = 240000)
    public void doneStaysAfterThePauseOfTheChooser() throws Exception {
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        FragmentActivity a = Practice.myAccount(1);
        com.fenmetor.livia.presenter.model.Clinic before = Practice.westlands(api);
        try {
            CreateNewClinicFragment page = EditClinicTest.profileOf(a, "Westlands Family Clinic");
            View v = page.getView();
            Screen.click(v, R.id.btn_edit);
            // The fragment on top after Edit is the speciality chooser.
            Fragment chooser = Screen.top(a);
            FragmentManager fm = chooser.getParentFragmentManager();
            // STARTED pauses the chooser and RESUMED resumes it, in that order. commitNow applies
            // each step at once, so both have happened before the settle.
            fm.beginTransaction().setMaxLifecycle(chooser, Lifecycle.State.STARTED).commitNow();
            fm.beginTransaction().setMaxLifecycle(chooser, Lifecycle.State.RESUMED).commitNow();
            Launcher.settle();

            // Done must still be among the activity's action buttons after the resume.
            assertNotNull(Screen.find(a.findViewById(R.id.ll_action_buttons), a.getString(R.string.done)));
            Practice.chooseSpeciality(a, "Internal Medicine");
            assertNotNull(Screen.find(v.findViewById(R.id.recycler_view_specs), "Internal Medicine"));
        } finally {
            Practice.restoreWestlands(api, before);
        }
    }
}
