/*
 * Walks the change-number flow from the home screen through three refused inputs. An empty number
 * keeps the number form up and shows the phone-field error. A valid new number moves on to the
 * confirmation form, where a three-character code shows the SMS-code error and a code that is off
 * by one shows the server's refusal. The stored number is then checked unchanged, and the finally
 * block restores the usual number whatever failed.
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the phone number, the rules: no number, a code of the wrong length and a wrong code are refused with their messages; the number stays. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneRulesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void mistakesAreRefusedWithTheirMessages() throws Exception {
        FragmentActivity home = Account.home();
        try {
            Account.openChangePhone(home);
            Account.askToChangePhone(home, "");
            assertTrue(Screen.top(home) instanceof ChangePhoneFragment);
            assertEquals(home.getString(R.string.error_phone_field), String.valueOf(((EditText) home.findViewById(R.id.et_new_phone)).getError()));

            ((EditText) home.findViewById(R.id.et_new_phone)).setText("700000888");
            Account.done(home);
            assertTrue(Screen.top(home) instanceof ChangePhoneConfirmationFragment);
            // This is the code the backend issued for the new number, so both wrong codes below
            // can be built from it.
            String code = Servers.backend.phoneChangeCode(Session.PHONE_CODE, "700000888");

            ((EditText) home.findViewById(R.id.et_code)).setText(code.substring(0, 3));
            // A three-character code must bring up the SMS-code error text somewhere in the
            // window.
            home.findViewById(R.id.btn_confirm).performClick();
            Account.settle();
            assertTrue(Screen.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.error_sms_code)));

            ((EditText) home.findViewById(R.id.et_code)).setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
            // The code just entered is the real one plus one, wrapped to four digits: 4321 becomes
            // 4322 and 9999 becomes 0000, so it differs from any four-digit real code while
            // keeping its length.
            home.findViewById(R.id.btn_confirm).performClick();
            Account.settle();
            assertTrue(Screen.top(home) instanceof ChangePhoneConfirmationFragment);
            assertTrue(Screen.texts(home.getWindow().getDecorView()).toString(),
                    Screen.texts(home.getWindow().getDecorView()).contains("The confirmation code is wrong"));
            assertEquals(Session.PHONE, Account.users().getUser().phoneNumber());
        } finally {
            // Runs even after a failed assertion, so later tests start from the usual number
            // whether or not the flow changed it.
            Account.changePhoneBack();
        }
    }
}
