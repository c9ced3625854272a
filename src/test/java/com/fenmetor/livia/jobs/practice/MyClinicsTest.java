/*
 * Adds a clinic to the signed-in doctor's clinics and removes it again, all through the My account
 * screen. Kenyatta National Hospital is picked from ChooseMyClinicsFragment, which moves straight
 * on to the working-hours step. The test then clears the whole back stack and reopens My account
 * on tab 1. It deletes the new row through its delete icon and the confirmation dialog, and
 * finally checks that the seeded Westlands Family Clinic is still listed. The static myClinicsTab
 * helper is shared with the clinic and working-hours tests.
 */
package com.fenmetor.livia.jobs.practice;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The doctor's clinics on My account: add one from the list, then leave it again. */
@RunWith(RobolectricTestRunner.class)
public class MyClinicsTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /**
     * The tag "android:switcher:<pager id>:1" is the one FragmentPagerAdapter gives its page at
     * position 1; the result is null if that page has not been created yet.
     */
    static Fragment myClinicsTab(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("MyAccountFragment").getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_root + ":1");
    }

    @Test(timeout = 240000)
    public void addsAClinicFromTheListAndLeavesIt() throws Exception {
        FragmentActivity a = Practice.myAccount(1);
        Fragment mine = myClinicsTab(a);
        // These checks fix the seeded starting state: Westlands is listed and Kenyatta is not.
        assertNotNull(Screen.find(mine.getView(), "Westlands Family Clinic"));
        assertNull(Screen.find(mine.getView(), "Kenyatta National Hospital"));

        Screen.click(mine.getView(), R.id.btn_add);
        Fragment list = Screen.top(a);
        assertTrue(String.valueOf(list), list instanceof ChooseMyClinicsFragment);
        Screen.tapRow(list.getView(), "Kenyatta National Hospital");
        // Added: the next step asks for the hours worked there.
        Fragment hours = Screen.top(a);
        assertTrue(String.valueOf(hours), hours instanceof DoctorWorkingHoursFragment);
        assertNotNull(Screen.find(a.getWindow().getDecorView(), "Kenyatta National Hospital"));

        // POP_BACK_STACK_INCLUSIVE with a null name pops every entry, so the working-hours step is
        // closed before My account is reopened.
        a.getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        a = Practice.myAccount(1);
        mine = myClinicsTab(a);
        View row = Screen.find(mine.getView(), "Kenyatta National Hospital");
        assertNotNull(row);
        // The climb walks up from the matched text to the nearest ancestor that contains
        // iv_delete, which is this row's own card, so the click cannot hit another clinic's icon.
        View card = row;
        while (card.findViewById(R.id.iv_delete) == null) card = (View) card.getParent();
        Screen.click(card, R.id.iv_delete);
        // The most recent dialog is the delete confirmation just opened; its message is compared
        // with the app's string resource.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.on_delete_my_clinic_message),
                ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms the delete; settle lets the resulting work finish before
        // the list is checked.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle();
        // The list is checked on the same tab fragment, which must drop only the removed clinic.
        assertNull(Screen.find(mine.getView(), "Kenyatta National Hospital"));
        assertNotNull(Screen.find(mine.getView(), "Westlands Family Clinic"));
    }
}
