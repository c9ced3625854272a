/*
 * Robolectric tests of registering a phone number the backend does not yet know, run with a 400 by
 * 1600 dp screen configuration. One helper fills the personal tab and taps Next. The main test
 * then completes the professional tab, picks an extra speciality in a separate activity whose
 * result is handed back by hand, and skips the clinics step. The other two check the refusals for
 * an under-age birth date and for a missing speciality.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsForEditFragment;
import com.fenmetor.livia.view.activity.OtherDoctorSpecailzationActivity;
import com.fenmetor.livia.view.fragment.ProfessionalChildFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;

import java.util.Calendar;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new doctor signs in with a new phone number and fills in the registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RegistrationTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void aNewDoctorRegisters() throws Exception {
        // The main flow uses a fixed number, while the two refusal tests below draw random numbers
        // in their own ranges.
        FragmentActivity reg = Account.signUp("711222333");
        personalDetails(reg, 1985);

        // professional details: a starred speciality, one more from "Other", qualification and fees
        Fragment profile = Screen.top(reg);
        // The professional tab is a child fragment of the profile fragment, so its view is reached
        // through the child fragment manager.
        View professional = child(profile, ProfessionalChildFragment.class).getView();
        Screen.tapRow(professional, "General Practice");
        Screen.tapRow(professional, "Other");
        // Takes entries from the shadow's for-result list until it reaches the other-speciality
        // start; that request intent is kept so the result can be delivered against it later.
        ShadowActivity.IntentForResult other = shadowOf(reg).getNextStartedActivityForResult();
        while (other.intent.getComponent() == null
                || !other.intent.getComponent().getClassName().equals(OtherDoctorSpecailzationActivity.class.getName())) {
            other = shadowOf(reg).getNextStartedActivityForResult();
        }
        // the same start in the list of started activities: run here with its result, not by follow
        Intent started;
        // Consumes entries of the plain started list up to the same start. The loop runs at least
        // once and stops at the first intent that names the other-speciality class.
        do {
            started = shadowOf(reg).getNextStartedActivity();
        } while (started.getComponent() == null
                || !started.getComponent().getClassName().equals(OtherDoctorSpecailzationActivity.class.getName()));
        // The activity is built from the intent passed through Account.delivered rather than the
        // recorded one, then set up and made visible.
        Activity others = Robolectric.buildActivity(OtherDoctorSpecailzationActivity.class, Account.delivered(other.intent)).setup().visible().get();
        Account.settle();
        Screen.tapRow(others.getWindow().getDecorView(), "Obstetrics and Gynaecology");
        others.findViewById(R.id.btn_next).performClick();
        // Delivers the result code and data the other activity set back to the registration
        // activity as the answer to the original request, so its result handling adds the chosen
        // speciality.
        shadowOf(reg).receiveResult(other.intent, shadowOf(others).getResultCode(), Account.delivered(shadowOf(others).getResultIntent()));
        Account.settle();
        assertTrue(Screen.texts(professional).contains("Obstetrics and Gynaecology"));
        ((EditText) professional.findViewById(R.id.et_qualification)).setText("MBChB");
        ((EditText) professional.findViewById(R.id.et_inoffice_consultation_fee)).setText("2500");
        ((EditText) professional.findViewById(R.id.et_online_consultation_fee)).setText("1500");
        professional.findViewById(R.id.btn_next).performClick();
        Account.settle();

        // registered: the clinics step, in registration mode; it can be skipped for now
        Fragment clinics = Screen.top(reg);
        assertTrue(String.valueOf(clinics), clinics instanceof ChooseClinicFromMyClinicsForEditFragment);
        Button next = clinics.getView().findViewById(R.id.btn_next);
        assertEquals(reg.getString(R.string.button_skip_step), next.getText().toString());
        next.performClick();
        Activity main = Account.follow(reg);
        assertEquals(MainActivity.class, main.getClass());
        BaseUser me = Account.users().getUser();
        // The main activity opens, but the stored user's status must be MODERATION, so a new
        // registration is not active yet.
        assertEquals(UserStatus.MODERATION, me.userStatus());
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Reads the user back from the backend, checking that the personal data reached the server
        // and not only the local store.
        UserDTO saved = api.getUser().toBlocking().single();
        assertEquals("Wanjiru", saved.getFirstName());
    }


    @Test
    public void anUnderAgeDoctorIsAskedForAValidBirthDate() throws Exception {
        // nextInt(999_999) adds 0 to 999998, so 345678, for example, gives 712345678; each run is
        // likely to get a number the backend has not seen.
        FragmentActivity reg = Account.signUp(String.valueOf(712_000_000 + new Random().nextInt(999_999)));
        // Current year minus 17, with the picker set to 12 May, gives an age of 16 before that
        // date and 17 from it on, so it is under age either way.
        personalDetails(reg, Calendar.getInstance().get(Calendar.YEAR) - 17);

        TextView birth = reg.findViewById(R.id.et_birth_date);
        assertEquals(reg.getString(R.string.error_invalid_age), String.valueOf(birth.getError()));
        Fragment profile = Screen.top(reg);
        // Checks that the flow stayed on the personal tab: no child of the profile fragment may be
        // the professional one.
        for (Fragment f : profile.getChildFragmentManager().getFragments()) assertFalse(f instanceof ProfessionalChildFragment);
    }

    @Test
    public void aDoctorWithoutASpecialityIsAskedToChooseOne() throws Exception {
        FragmentActivity reg = Account.signUp(String.valueOf(713_000_000 + new Random().nextInt(999_999)));
        personalDetails(reg, 1985);
        View professional = child(Screen.top(reg), ProfessionalChildFragment.class).getView();
        ((EditText) professional.findViewById(R.id.et_qualification)).setText("MBChB");
        ((EditText) professional.findViewById(R.id.et_inoffice_consultation_fee)).setText("2500");
        professional.findViewById(R.id.btn_next).performClick();
        Account.settle();

        // A missing speciality is reported through a toast rather than a field error, and the
        // profile fragment stays on top.
        assertEquals(reg.getString(R.string.please_select_specility), ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(Screen.top(reg)), Screen.top(reg) instanceof CreateProfileFragment);
    }

    /** The personal tab filled in (birth date through its picker), terms accepted, then Next. */
    private static void personalDetails(FragmentActivity reg, int birthYear) throws Exception {
        ((EditText) reg.findViewById(R.id.et_first_name)).setText("Wanjiru");
        ((EditText) reg.findViewById(R.id.et_last_name)).setText("Kamau");
        reg.findViewById(R.id.et_birth_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May; the positive button then confirms the
        // chosen date.
        picker.updateDate(birthYear, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) reg.findViewById(R.id.et_email)).setText("wanjiru@example.com");
        ((CheckBox) reg.findViewById(R.id.chb_terms)).setChecked(true);
        // Settles after the form is filled so queued UI work has run before Next reads the fields.
        Account.settle();
        reg.findViewById(R.id.btn_next).performClick();
        Account.settle();
    }

    /**
     * Returns the first attached child fragment of the given type; if none is attached, it fails
     * the test with an AssertionError naming the type.
     */
    private static Fragment child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }
}
