package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * As far as the doctor build goes: My account → My clinics → The Nairobi Hospital (a clinic the doctor works in
 * but does not own) opens its clinic profile: name, address, specialities and the doctors who work there, and
 * the "i" beside a doctor's fee explains consultation fees.
 * (A clinic's doctor row opens no doctor profile in this build: ClinicPresenter.openDoctor needs USER_ROLE != 8;
 * an order's doctor card does, see OrderDetailsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorProfileTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test(timeout = 120000)
    public void doctorOpensAClinicProfile() throws Exception {
        FragmentActivity home = Session.home();
        View clinic = clinicProfile(home, "The Nairobi Hospital").getView();
        assertTrue(Rx.shows(clinic, "The Nairobi Hospital"));
        assertTrue(Rx.shows(clinic, "Argwings Kodhek Road, Nairobi"));
        assertTrue(Rx.has(clinic.findViewById(R.id.tv_clinic_specialities), "Paediatrics"));
        RecyclerView doctors = clinic.findViewById(R.id.rv_doctors);
        assertEquals(2, doctors.getAdapter().getItemCount());
        assertTrue(Rx.has(Rx.row(doctors, 1), "Brian Otieno"));

        // The "i" beside a doctor's fee explains consultation fees.
        Rx.row(doctors, 1).findViewById(R.id.iv_fee_info).performClick();
        Rx.settle();
        DialogFragment fees = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AccentTittleDialogFragment");
        assertTrue(String.valueOf(fees), fees != null && fees.getDialog().isShowing());
        assertTrue(Rx.has(fees.getDialog().getWindow().getDecorView(), home.getString(R.string.consultation_fees_description1)));
    }

    /** From the home screen: My account, the My clinics tab, the clinic with this name; its profile page. */
    static Fragment clinicProfile(FragmentActivity home, String name) throws InterruptedException {
        home.findViewById(R.id.tv_edit_profile).performClick();
        Rx.settle();
        ((ViewPager) home.findViewById(R.id.vp_root)).setCurrentItem(1);
        Rx.settle();
        Fragment mine = home.getSupportFragmentManager().findFragmentByTag("MyAccountFragment").getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_root + ":1");
        RecyclerView clinics = mine.getView().findViewById(R.id.rv_items);
        for (int i = 0; i < clinics.getAdapter().getItemCount(); i++) {
            View row = Rx.row(clinics, i);
            if (row != null && Rx.has(row, name)) {
                // The list drops taps within a second of another.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                row.performClick();
                Rx.settle();
                return home.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof ClinicInfoFragment && f.isVisible()).findFirst().get();
            }
        }
        throw new AssertionError("No clinic " + name);
    }
}
