/*
 * Exercises the payout details on the account's payments screen. One test adds an M-Pesa phone
 * number through the dialogs, where an eight-digit number is refused and a nine-digit one
 * accepted, then edits it and deletes it. The other test sets an insurance payout choice on the
 * backend and checks the screen shows it. Dialogs are reached through Pay.dialog, which returns
 * the latest dialog only while it is showing. The second test writes back the value it replaced in
 * a finally block.
 */
package com.fenmetor.livia.jobs.payments;

import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.servers.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Payouts;

/** My account → Payments: add an M-Pesa phone number (a short one is refused), change it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class PayoutDetailsTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void addChangeAndDeleteAPhoneNumber() throws Exception {
        FragmentActivity main = Session.home();
        // Tapping the name opens the account's payments screen.
        Screen.click(main.getWindow().getDecorView(), R.id.tv_name);
        ProfilePaymentFragment payments = Pay.find(main, ProfilePaymentFragment.class);
        View screen = payments.getView();
        // This reference is kept for the whole test and laid out again after each change before it
        // is read.
        RecyclerView saved = screen.findViewById(R.id.rv_root);

        Screen.click(screen, R.id.fab_add);
        // The add button opens a chooser dialog; if none were showing, Pay.dialog would return
        // null and this line would throw.
        RecyclerView types = Pay.dialog().findViewById(R.id.rv_root);
        Screen.lay(types);
        types.getChildAt(2).performClick(); // "Phone number"
        Launcher.settle();

        // Eight digits: the screen must show the invalid-number message.
        submitNumber("71234567");
        // The message is searched for across the whole window, not inside the dialog.
        assertTrue(Screen.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.pleas_enter_valid_phone_number)));

        // The add flow is started again from the button before the valid number is entered.
        Screen.click(screen, R.id.fab_add);
        types = Pay.dialog().findViewById(R.id.rv_root);
        Screen.lay(types);
        types.getChildAt(2).performClick();
        Launcher.settle();
        // Nine digits are accepted and saved.
        submitNumber("712345678");
        Screen.lay(saved);
        // Exactly one saved entry after the single accepted number.
        assertEquals(1, saved.getAdapter().getItemCount());
        assertTrue(Screen.texts(saved).contains(main.getString(R.string.pay_type_phone_numbers) + ": 712345678"));

        saved.getChildAt(0).performClick(); // edit
        Launcher.settle();
        // Tapping the saved row opens the same dialog, filled with the stored number.
        assertEquals("712345678", ((EditText) Pay.dialog().findViewById(R.id.et_type_numb)).getText().toString());
        submitNumber("798765432");
        Screen.lay(saved);
        assertTrue(Screen.texts(saved).contains(main.getString(R.string.pay_type_phone_numbers) + ": 798765432"));

        // Deletes the only entry, which should leave the list empty.
        saved.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Launcher.settle();
        // With nothing saved, the no-data view shows and the list is GONE.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_view_no_data).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_list).getVisibility());
    }

    /** A doctor who has chosen how insurance claims are paid out sees that choice on the payments screen, to change it. */
    @Test
    public void chosenInsurancePayoutMethodShows() throws Exception {
        // setInsurancePayout returns the value it replaced, which is kept to be written back in
        // finally.
        String before = Payouts.setInsurancePayout(Servers.backend, Session.PHONE_CODE, Session.PHONE, "2");
        try {
            FragmentActivity main = Session.home();
            Screen.click(main.getWindow().getDecorView(), R.id.tv_name);
            View screen = Pay.find(main, ProfilePaymentFragment.class).getView();
            // Settles after the fragment is found so its insurance section is filled before it is
            // read.
            Launcher.settle();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_insurance_payout).getVisibility());
            assertEquals(main.getString(R.string.regular_payment), Pay.text(screen, R.id.tv_insurance_pay_time));
        } finally {
            // Runs even when an assertion fails, so later tests see the original choice.
            Payouts.setInsurancePayout(Servers.backend, Session.PHONE_CODE, Session.PHONE, before);
        }
    }

    /**
     * Needs a showing AlertDialog with the number field: Pay.dialog returning null or another
     * dialog type makes this throw. The positive button submits, and the settle lets the app's
     * response reach the screen.
     */
    private static void submitNumber(String number) throws InterruptedException {
        Dialog dialog = Pay.dialog();
        ((EditText) dialog.findViewById(R.id.et_type_numb)).setText(number);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launcher.settle();
    }
}
