/*
 * Robolectric tests of where the app start leads. An active doctor reaches the main activity. A
 * number that began registration and left it comes back to the registration form. When the fake
 * backend is given the versions "9.0" and "1.0", an update dialog appears, and its negative button
 * lets the start go on to the login.
 */
package com.fenmetor.livia.jobs.account;

import com.fenmetor.livia.servers.Session;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.RegistrationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start routes by the account's state and asks for an update when the app is too old. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void activeDoctorLandsOnMain() throws Exception {
        assertEquals(MainActivity.class, Session.home().getClass());
    }

    @Test
    public void aNewDoctorWhoLeftTheRegistrationComesBackToIt() throws Exception {
        // The registration activity is finished right after sign-up, leaving the account half
        // registered, which the next start must route back to the form.
        Account.signUp(String.valueOf(714_000_000 + new java.util.Random().nextInt(999_999))).finish();
        Activity again = Account.start();
        assertEquals(RegistrationActivity.class, again.getClass());
        assertEquals(View.VISIBLE, again.findViewById(com.antalika.doctor.R.id.et_first_name).getVisibility());
    }

    @Test
    public void anOldVersionAsksForTheUpdateAndLaterGoesOn() throws Exception {
        // Without this the start would show the intro first, and the following activity after the
        // dialog would not be the login.
        Account.users().setFirstApplicationOpening(false);
        Servers.backend.setAppVersions("9.0", "1.0");
        try {
            Activity splash = Account.start();
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals(true, prompt.isShowing());
            AlertDialog update = (AlertDialog) prompt;
            assertEquals(splash.getString(com.antalika.doctor.R.string.update_dialog_title),
                    ((android.widget.TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            // The negative button is the "later" choice; the start then continues instead of
            // staying on the prompt.
            update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertEquals(LoginActivity.class, Account.follow(splash).getClass());
        } finally {
            // Resets the versions in finally, so a failed assertion cannot leave the update prompt
            // for other tests on the shared backend.
            Servers.backend.setAppVersions("1.0.0", "1.0.0");
        }
    }
}
