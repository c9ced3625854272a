package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The clinic's route (the routes from an order's details are in OrderRoutesTest): on a clinic's profile the small map opens the clinic's
 * location screen with its driving / walking / cycling choice. In this build the route itself waits for the
 * device's location, which the map never asks for here (BaseDrawRouteOnMapFragment.isMyLocationEnabled is
 * USER_ROLE == 4), so no distance or time is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test(timeout = 120000)
    public void clinicMapOpensItsLocationScreen() throws Exception {
        FragmentActivity home = Session.home();
        Fragment clinic = DoctorProfileTest.clinicProfile(home, "The Nairobi Hospital");
        View map = clinic.getView().findViewById(R.id.cv_profile_info_map);
        assertTrue(map.isShown());
        map.performClick();
        Rx.settle();
        Fragment location = home.getSupportFragmentManager().findFragmentByTag("ClinicLocationFragment");
        assertTrue(String.valueOf(location), location instanceof ClinicLocationFragment && location.isVisible());
        View screen = location.getView();
        // with no device location (the doctor flavour turns it on nowhere) no route is drawn: its modes wait
        assertFalse(screen.findViewById(R.id.ll_modes).isShown());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_distance_to_route)).getText().toString());
    }
}
