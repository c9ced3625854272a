package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerAccountFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From an order's details: the cards of a prescription sent to a pharmacy lead to the route screens. The
 * patient's and the delivery man's routes run from the pharmacy to the patient, the pharmacy's (a self-collect
 * order) from the patient to the pharmacy, each with its distance and time; the doctor's location screen opens
 * but, like the clinic's (RoutesTest), waits for the device's location. A pharmacy card of an order for delivery
 * copies the pharmacy's phone instead (BaseAppOrderPresenter.onPharmacySelected).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRoutesTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test(timeout = 120000)
    public void patientCardLeadsToTheRouteToThePatient() throws Exception {
        FragmentActivity home = Session.home();
        View cards = Rx.cards(Rx.details(home, Rx.order(201, 11, 301)));
        cards.findViewById(R.id.ll_customer_man).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof CustomerAccountFragment);
        Fragment info = Screen.top(home).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_root + ":0");
        assertTrue(Rx.shows(info.getView(), "Grace Achieng"));
        route(home, info.getView(), CustomerLocationFragment.class);
    }

    @Test(timeout = 120000)
    public void deliveryManCardLeadsToHisRoute() throws Exception {
        FragmentActivity home = Session.home();
        long id = Rx.order(202, 11, 302);
        Servers.backend.handOverOrder(id, 402L);
        View cards = Rx.cards(Rx.details(home, id));
        assertEquals("Ali Omar", ((TextView) cards.findViewById(R.id.tv_delivery_man_name)).getText().toString());
        cards.findViewById(R.id.ll_delivery_man).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof DeliveryManInfoFragment);
        route(home, Screen.top(home).getView(), DeliveryManLocationFragment.class);
    }

    @Test(timeout = 120000)
    public void pharmacyCardOfASelfCollectOrderLeadsToThePharmacy() throws Exception {
        FragmentActivity home = Session.home();
        long id = Rx.order(201, 18, 303);
        Servers.backend.handOverOrder(id, null);
        Rx.cards(Rx.details(home, id)).findViewById(R.id.ll_pharmacy).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof PharmacyInfoFragment);
        route(home, Screen.top(home).getView(), PharmacyLocationFragment.class);
    }

    @Test(timeout = 120000)
    public void doctorsMapOpensTheDoctorsLocation() throws Exception {
        FragmentActivity home = Session.home();
        Rx.cards(Rx.details(home, Rx.order(202, 18, 304))).findViewById(R.id.ll_doctor).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof DoctorInfoFragment);
        Screen.top(home).getView().findViewById(R.id.cv_profile_info_map).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof DoctorLocationFragment);
        View screen = Screen.top(home).getView();
        assertFalse(screen.findViewById(R.id.ll_modes).isShown()); // no route without the device's location
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_distance_to_route)).getText().toString());
    }

    /** Taps the small map of this profile; the route screen of this kind shows a distance and a time. */
    private static void route(FragmentActivity home, View profile, Class<? extends Fragment> kind) throws InterruptedException {
        View map = profile.findViewById(R.id.cv_profile_info_map);
        assertTrue(map.isShown());
        map.performClick();
        Rx.settle();
        Fragment route = Screen.top(home);
        assertTrue(String.valueOf(route), kind.isInstance(route));
        String distance = ((TextView) route.getView().findViewById(R.id.tv_distance_to_route)).getText().toString();
        assertTrue(distance, distance.endsWith(" km") || distance.endsWith(" m"));
        assertFalse(((TextView) route.getView().findViewById(R.id.tv_time_to_route)).getText().toString().isEmpty());
    }
}
