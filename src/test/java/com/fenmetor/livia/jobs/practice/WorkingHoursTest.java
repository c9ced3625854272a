/*
 * Covers editing one working day of the doctor's hours at The Nairobi Hospital. Each flow opens My
 * account on tab 1, taps the clinic row and then the "Tue" row, which opens a
 * RedactDoctorWorkingHoursDialog sheet. In that sheet the end time is set through a
 * TimePickerDialog and confirmed with Apply. Server state is read through the REST binding for
 * hours id 2, where Tuesday is item 1 of the list and times are minutes after midnight. Every test
 * except the refusal test snapshots those hours and writes them back in finally, and the refusal
 * test asserts that nothing changed.
 */
package com.fenmetor.livia.jobs.practice;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.dialogs.RedactDoctorWorkingHoursDialog;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;

import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The doctor's working hours at a clinic, set day by day. */
@RunWith(RobolectricTestRunner.class)
public class WorkingHoursTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /**
     * Unlike EditClinicTest.profileOf, this takes the first DoctorWorkingHoursFragment found,
     * whether or not its view exists yet.
     */
    static DoctorWorkingHoursFragment hoursAtTheNairobiHospital(FragmentActivity a) throws Exception {
        Screen.tapRow(MyClinicsTest.myClinicsTab(a).getView(), "The Nairobi Hospital");
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DoctorWorkingHoursFragment) return (DoctorWorkingHoursFragment) f;
        }
        throw new AssertionError("no working hours tab");
    }

    @Test(timeout = 240000)
    public void changesTheEndOfAWorkingDay() throws Exception {
        FragmentActivity a = Practice.myAccount(1);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Snapshot written back in finally, so other tests see the seeded hours.
        List<DoctorWorkingDayDTO> before = api.getDoctorWorkingHours(2).toBlocking().single().getItems();
        try {
            // The end is set to 18:30 through the UI, which the server then holds as 18 * 60 + 30
            // = 1110 minutes.
            editTuesday(a);
            // The clinic keeps it.
            assertEquals(Integer.valueOf(18 * 60 + 30), api.getDoctorWorkingHours(2).toBlocking().single().getItems().get(1).getEndWorkTime());
        } finally {
            // Other jobs' tests book the ready doctor's sessions there.
            api.updateDoctorWorkingHours(2, before).toBlocking().single();
        }
    }

    @Test(timeout = 240000)
    public void keepsTheLunchBreakWhenADayIsEdited() throws Exception {
        FragmentActivity a = Practice.myAccount(1);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        List<DoctorWorkingDayDTO> before = api.getDoctorWorkingHours(2).toBlocking().single().getItems();
        try {
            // A second fetch is edited, leaving before as the list the finally block writes back.
            List<DoctorWorkingDayDTO> withLunch = api.getDoctorWorkingHours(2).toBlocking().single().getItems();
            // Lunch is set to 13:00–14:00, that is 780 to 840 minutes, on Tuesday only.
            withLunch.get(1).setStartLunchTime(13 * 60);
            withLunch.get(1).setEndLunchTime(14 * 60);
            // The lunch is stored before the screen is opened, so the later edit starts from a day
            // that has a break.
            api.updateDoctorWorkingHours(2, withLunch).toBlocking().single();
            editTuesday(a);
            DoctorWorkingDayDTO tuesday = api.getDoctorWorkingHours(2).toBlocking().single().getItems().get(1);
            // Changing only the end time must leave both lunch values as they were stored.
            assertEquals(Integer.valueOf(13 * 60), tuesday.getStartLunchTime());
            assertEquals(Integer.valueOf(14 * 60), tuesday.getEndLunchTime());
        } finally {
            api.updateDoctorWorkingHours(2, before).toBlocking().single();
        }
    }

    @Test(timeout = 240000)
    public void appliesADayEditedAfterTheScreenTurns() throws Exception {
        FragmentActivity old = Practice.myAccount(1);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        List<DoctorWorkingDayDTO> before = api.getDoctorWorkingHours(2).toBlocking().single().getItems();
        try {
            // The sheet is opened on the first activity, before the screen turns.
            Screen.tapRow(hoursAtTheNairobiHospital(old).getView(), "Tue");
            // The sheet is looked up on the activity returned by Launcher.turn, so it must exist
            // on the turned screen for the lookup to pass.
            Dialog sheet = endTheOpenDayAt1830(Launcher.turn(old));

            // Apply closes the sheet once the day is accepted.
            assertEquals(false, sheet.isShowing());
            assertEquals(Integer.valueOf(18 * 60 + 30), api.getDoctorWorkingHours(2).toBlocking().single().getItems().get(1).getEndWorkTime());
        } finally {
            api.updateDoctorWorkingHours(2, before).toBlocking().single();
        }
    }

    @Test(timeout = 240000)
    public void refusesADayThatEndsBeforeItStarts() throws Exception {
        FragmentActivity a = Practice.myAccount(1);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // The current end is kept for comparison; there is no finally here because nothing may be
        // saved.
        Integer end = api.getDoctorWorkingHours(2).toBlocking().single().getItems().get(1).getEndWorkTime();
        DoctorWorkingHoursFragment hours = hoursAtTheNairobiHospital(a);
        Screen.tapRow(hours.getView(), "Tue");
        RedactDoctorWorkingHoursDialog sheet = (RedactDoctorWorkingHoursDialog) a.getSupportFragmentManager()
                .findFragmentByTag(RedactDoctorWorkingHoursDialog.class.getSimpleName());
        // The dialog's root view lets Screen.click search the whole sheet window.
        android.view.View root = sheet.getDialog().findViewById(R.id.ll_end_work_time).getRootView();
        Screen.click(root, R.id.ll_end_work_time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is 07:00 (hour 7, minute 0), an end this test expects to be refused.
        picker.updateTime(7, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settle lets the picker's result reach the sheet before Apply is tapped.
        Launcher.settle();
        Screen.click(root, R.id.tv_apply);

        // The refusal is a toast; the sheet stays open and the stored end is unchanged.
        assertEquals(a.getString(R.string.please_enter_all_fields_correctly), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotNull(sheet.getDialog());
        assertEquals(true, sheet.getDialog().isShowing());
        assertEquals(end, api.getDoctorWorkingHours(2).toBlocking().single().getItems().get(1).getEndWorkTime());
    }

    /**
     * Shared by the first two tests: it opens Tuesday, sets the end to 18:30 and checks the row's
     * text.
     */
    private void editTuesday(FragmentActivity a) throws Exception {
        DoctorWorkingHoursFragment hours = hoursAtTheNairobiHospital(a);
        Screen.tapRow(hours.getView(), "Tue");
        endTheOpenDayAt1830(a);

        // The row shows the new end.
        android.widget.TextView wed = Screen.find(hours.getView(), "Tue");
        // The climb walks up from the "Tue" label to the item view directly under the
        // RecyclerView, so the time text is read from Tuesday's own row.
        android.view.View row = wed;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        // The start stays at 08:00 and the end now reads 18:30.
        assertEquals("- 08:00 - 18:30", ((android.widget.TextView) row.findViewById(R.id.tv_working_hours)).getText().toString());
    }

    /** In the open day's sheet: the end set to 18:30, then Apply; returns the sheet's dialog. */
    private static Dialog endTheOpenDayAt1830(FragmentActivity a) throws Exception {
        // The sheet is found by a fragment tag equal to the dialog class's simple name; getDialog
        // is null if it is not showing, which the next assertion catches.
        Dialog sheet = ((RedactDoctorWorkingHoursDialog) a.getSupportFragmentManager()
                .findFragmentByTag(RedactDoctorWorkingHoursDialog.class.getSimpleName())).getDialog();
        assertNotNull(sheet);
        Screen.click(sheet.findViewById(R.id.ll_end_work_time).getRootView(), R.id.ll_end_work_time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime(18, 30) sets the picker to 18:30 before its positive button confirms it.
        picker.updateTime(18, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle();
        // Apply is tapped only after the picked time has settled into the sheet.
        Screen.click(sheet.findViewById(R.id.tv_apply).getRootView(), R.id.tv_apply);
        // The dialog is returned so a caller can check whether Apply closed it.
        return sheet;
    }
}
