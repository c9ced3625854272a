/*
 * Robolectric test of signing in by phone. It starts the app past the intro, picks Kenya in the
 * country spinner, enters the session's phone and moves on to the SMS-code step. A code the
 * backend did not send must keep that step with the wrong-code message; the real code must then
 * lead to the main activity with the user loaded.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A returning doctor logs in with the phone number and the SMS code; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void phoneAndSmsCodeSignIn() throws Exception {
        // Clearing the first-opening flag makes the start skip the intro and open the login
        // activity.
        Account.users().setFirstApplicationOpening(false);
        FragmentActivity login = (FragmentActivity) Account.start();
        assertEquals(LoginActivity.class, login.getClass());

        AppCompatSpinner codes = login.findViewById(R.id.sp_codes);
        SpinnerAdapter countries = codes.getAdapter();
        // Matches the country code case-insensitively. If several entries match, the last one
        // wins; if none does, the selection stays as it was and the check below fails.
        for (int i = 0; i < countries.getCount(); i++) {
            if ("KE".equalsIgnoreCase(((Country) countries.getItem(i)).countryCode())) codes.setSelection(i);
        }
        Account.settle();
        assertNotNull(Screen.texts(codes).toString(), Screen.find(codes, "Kenya"));
        ((EditText) login.findViewById(R.id.et_phone)).setText(Session.PHONE);
        login.findViewById(R.id.btn_next).performClick();
        Account.settle();
        assertTrue(Screen.top(login) instanceof SmsCodeFragment);

        // the fourth digit sends the code
        String code = Servers.backend.smsCode(Session.PHONE_CODE, Session.PHONE);
        // Adds one modulo 10000 and pads to four digits, so the wrong code differs from the real
        // one and keeps its length: "0427" gives "0428", and "9999" gives "0000".
        enter(login, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        Account.settle();
        assertTrue(Screen.top(login) instanceof SmsCodeFragment);
        assertTrue(Screen.texts(login.getWindow().getDecorView()).contains("The SMS code is wrong. Check it or ask for a new one"));

        enter(login, code);
        // The correct code starts the main activity, which follow returns once it has settled.
        Activity home = Account.follow(login);
        assertEquals(MainActivity.class, home.getClass());
        assertEquals("Amina", Account.users().getUser().name());
    }

    /**
     * Clears the four boxes from last to first, then fills them first to last with one character
     * each. The code must have at least four characters, and only its first four are used.
     */
    private static void enter(Activity screen, String code) {
        int[] ids = {R.id.et_code, R.id.et_code_one, R.id.et_code_two, R.id.et_code_3};
        for (int i = 3; i >= 0; i--) ((EditText) screen.findViewById(ids[i])).setText("");
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(ids[i])).setText(code.substring(i, i + 1));
    }
}
