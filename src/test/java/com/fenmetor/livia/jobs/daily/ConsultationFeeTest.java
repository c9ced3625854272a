/*
 * Tests the fee dialog that the availability toggle opens when the doctor has no online fee.
 * Before each test the doctor signs in, and the online fee is cleared through editUser with
 * availability set to 0. After each test the fee goes back to 1000, still unavailable, so the
 * tests do not depend on their order. Each test taps the toggle through feeDialog, fills in or
 * blanks the fee, and checks the dialog, the home label and the user the API returns.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.RequestAvailableNowModel;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.dialogs.AddConsFeesDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A doctor without an online consultation fee taps "available now"; the server asks for the fee (with
 * suggestions), the app shows the fee dialog, and the fee entered there is stored with the doctor now available.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationFeeTest {

    /**
     * Passed to Screen.dialog to find the open fee dialog by this name.
     */
    private static final String TAG = AddConsFeesDialog.class.getSimpleName();
    /**
     * Bound in the before step right after sign-in and reused by the after step, so both write as
     * the same signed-in doctor.
     */
    private ApiInterface api;

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /** The ready doctor, unavailable and without an online fee (the seed has 1000; restored after). */
    @Before
    public void doctorWithoutOnlineFee() throws Exception {
        Session.signIn();
        api = Servers.binding("provideRestServiceProvider");
        setFeeAndAvailability("", 0);
    }

    @After
    public void restore() {
        setFeeAndAvailability("1000", 0);
    }

    /**
     * The fee is written first and then availability; each call blocks until the server answers,
     * so the next step sees the stored state.
     */
    private void setFeeAndAvailability(String fee, int available) {
        RegistrationBody profile = new RegistrationBody();
        profile.setConsultationFeesOnnLine(fee);
        api.editUser(profile).toBlocking().single();
        RequestAvailableNowModel state = new RequestAvailableNowModel();
        state.setAvailableNow(available);
        api.setUserAvailable(state).toBlocking().single();
    }

    private View feeDialog(MainActivity screen) throws Exception {
        Home.home(screen).getView().findViewById(R.id.rl_available).performClick();
        // The dialog appears only after the tap's server exchange, so the test waits for it and
        // then looks it up again to return it.
        Home.await(() -> Screen.dialog(screen, TAG) != null);
        return Screen.dialog(screen, TAG);
    }

    @Test
    public void doctorSetsTheOnlineFeeAndGoesAvailable() throws Exception {
        MainActivity screen = Home.open();
        View dialog = feeDialog(screen);
        View list = dialog.findViewById(R.id.rl_item);
        // The suggested fees come from the server, so the test waits for one of them in the
        // laid-out list before reading the message.
        Home.await(() -> { Screen.lay(list); return Screen.texts(list).contains("KSh 2000"); });
        assertEquals("Set your online consultation fee to go available now", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        ((EditText) dialog.findViewById(R.id.et_consultation_fees)).setText("1200");
        Screen.click(dialog, R.id.btn_save);

        TextView label = Home.home(screen).getView().findViewById(R.id.tv_delivery_address);
        // Both conditions must hold: the dialog has closed and the label has switched to the
        // available text, not just one of them.
        Home.await(() -> Screen.dialog(screen, TAG) == null && screen.getString(R.string.available_now).equals(label.getText().toString()));
        UserDTO me = api.getUser().toBlocking().single();
        assertEquals("1200", me.getOnlineconsultationFees());
        assertEquals(1, BaseUserDTO.MAP.call(me).availableNow().intValue());
    }

    @Test
    public void feeEnteredAfterTheScreenTurnsIsStored() throws Exception {
        MainActivity old = Home.open();
        feeDialog(old);
        // Launcher.turn returns a new activity, and the dialog is read from it without waiting, so
        // the test expects the dialog to be shown again at once.
        MainActivity screen = Launcher.turn(old);
        View dialog = Screen.dialog(screen, TAG);
        ((EditText) dialog.findViewById(R.id.et_consultation_fees)).setText("1200");
        Screen.click(dialog, R.id.btn_save);

        TextView label = Home.home(screen).getView().findViewById(R.id.tv_delivery_address);
        Home.await(() -> screen.getString(R.string.available_now).equals(label.getText().toString()));
        assertEquals("1200", api.getUser().toBlocking().single().getOnlineconsultationFees());
    }

    @Test
    public void emptyFeeIsRefusedByTheDialog() throws Exception {
        MainActivity screen = Home.open();
        View dialog = feeDialog(screen);
        EditText fee = dialog.findViewById(R.id.et_consultation_fees);
        // The fee is whitespace only; the dialog must treat it as empty, set the field's error and
        // stay open instead of saving.
        fee.setText("  ");
        Screen.click(dialog, R.id.btn_save);

        assertEquals("Please enter Online consultation fees", String.valueOf(fee.getError()));
        assertNotNull(Screen.dialog(screen, TAG));
        Screen.click(dialog, R.id.btn_cancel);
        // Settling lets the cancel's dismissal run before the test checks that the dialog is gone.
        Launcher.settle();
        assertTrue(Screen.dialog(screen, TAG) == null);
        // Cancelling leaves availability at the 0 set before the test.
        assertEquals(0, BaseUserDTO.MAP.call(api.getUser().toBlocking().single()).availableNow().intValue());
    }
}
