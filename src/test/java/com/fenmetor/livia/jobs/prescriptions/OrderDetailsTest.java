/*
 * Robolectric tests of one order's details screen: each builds an order and opens its details
 * through Rx helpers, then reads text from the cards view. The last two tests tap the doctor's
 * card first; the profile they reach is checked by its views, and its email card by the intent it
 * starts.
 */
package com.fenmetor.livia.jobs.prescriptions;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An order's details: a prescription sent to a pharmacy opens from the order history with its drug,
 * its patient, its clinic and doctor, and the pharmacy's card (its phone).
 * From an order: the doctor's card opens the doctor's profile (name, specialities, fee, clinic); its
 * email card starts an email to the doctor.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * Runs once for the class; each test builds its own order.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test(timeout = 120000)
    public void detailsShowDrugPatientAndPharmacy() throws Exception {
        FragmentActivity home = Session.home();
        // Builds an order, opens its details and takes the view that holds the cards; the next
        // lines read from it.
        View cards = Rx.cards(Rx.details(home, Rx.order(204, 18, 301)));
        assertTrue(Rx.has(cards.findViewById(R.id.rv_drugs), "Cetirizine"));
        assertEquals("Kevin Mutua", text(cards, R.id.tv_customer_name));
        assertEquals("Kenyatta National Hospital", text(cards, R.id.tv_clinic_name));
        assertEquals("Amina Wanjiru", text(cards, R.id.tv_doctor_name));
        // isShown is true only when the card and every ancestor are visible.
        assertTrue(cards.findViewById(R.id.ll_pharmacy).isShown());
        assertEquals("+254720000301", text(cards, R.id.tv_pharmacy_phone_number));
    }

    @Test(timeout = 120000)
    public void doctorCardOpensTheDoctorsProfile() throws Exception {
        FragmentActivity home = Session.home();
        Rx.cards(Rx.details(home, Rx.order(203, 11, 302))).findViewById(R.id.ll_doctor).performClick();
        Rx.settle();
        Fragment doctor = Screen.top(home);
        // The message is the fragment on top, so a failure shows which screen opened instead.
        assertTrue(String.valueOf(doctor), doctor instanceof DoctorInfoFragment);
        View profile = doctor.getView();
        assertEquals("Amina Wanjiru", text(profile, R.id.tv_profile_info_name));
        assertEquals("General Practice, Paediatrics", text(profile, R.id.tv_doctor_specialities));
        assertEquals("1500 KSh", text(profile, R.id.tv_doctor_consultation_fees));
        assertEquals("Kenyatta National Hospital", text(profile, R.id.tv_clinic_name));
        assertEquals("+254700000101", text(profile, R.id.tv_profile_info_phone));
    }

    @Test(timeout = 120000)
    public void doctorsEmailCardStartsAnEmail() throws Exception {
        FragmentActivity home = Session.home();
        Rx.cards(Rx.details(home, Rx.order(203, 11, 302))).findViewById(R.id.ll_doctor).performClick();
        Rx.settle();
        Screen.top(home).getView().findViewById(R.id.cv_profile_info_email).performClick();
        Rx.settle();
        // Robolectric records started activities instead of launching them, so the email intent is
        // read back here.
        Intent started = Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("mailto:amina.wanjiru@example.com", String.valueOf(started.getData()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
