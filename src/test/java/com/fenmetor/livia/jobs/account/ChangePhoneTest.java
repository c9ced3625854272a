/*
 * Changes the signed-in doctor's number end to end. It goes from the home screen to the number
 * form, which shows the current number grouped for display, then submits a new number to reach the
 * confirmation form. It enters the code the backend issued for that number and ends back on the
 * home fragment with the stored user updated. The finally block puts the usual number back through
 * the API.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor changes the phone number from Settings and confirms it with the code sent to the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void changeThePhoneNumber() throws Exception {
        FragmentActivity home = Account.home();
        try {
            Account.openChangePhone(home);
            assertTrue(Screen.top(home) instanceof ChangePhoneFragment);
            // This is the display form, with digits grouped by spaces, unlike the raw digits later
            // compared with the stored user.
            assertEquals("700 00 01 01", ((EditText) home.findViewById(R.id.et_phone)).getText().toString());

            Account.askToChangePhone(home, "700000999");
            assertTrue(Screen.top(home) instanceof ChangePhoneConfirmationFragment);

            ((EditText) home.findViewById(R.id.et_code)).setText(Servers.backend.phoneChangeCode(Session.PHONE_CODE, "700000999"));
            home.findViewById(R.id.btn_confirm).performClick();
            Account.settle();
            assertTrue(Screen.top(home) instanceof MainFragment);
            assertEquals("700000999", Account.users().getUser().phoneNumber());
        } finally {
            Account.changePhoneBack();
        }
    }
}
