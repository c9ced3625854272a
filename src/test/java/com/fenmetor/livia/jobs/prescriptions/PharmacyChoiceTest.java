package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragment;
import com.fenmetor.livia.view.fragment.ChoosePharmacyListFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * E4, choosing the pharmacy by name: in the pharmacy chooser the doctor types part of a name, the results
 * show only the pharmacies that match; picking one narrows the list to it, and the review shows that pharmacy.
 */
@RunWith(RobolectricTestRunner.class)
public class PharmacyChoiceTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test(timeout = 120000)
    public void doctorFindsAPharmacyByName() throws Exception {
        FragmentActivity home = Session.home();
        Rx.cartWith(home, "Amox");
        Rx.toSendType(home);
        Rx.sendType(home, 1);
        ChoosePharmacyFragment chooser = (ChoosePharmacyFragment) home.getSupportFragmentManager().findFragmentByTag("ChoosePharmacyFragment");
        View screen = chooser.getView();

        ((EditText) screen.findViewById(R.id.apet_search)).setText("parkl");
        Rx.settle();
        RecyclerView results = screen.findViewById(R.id.rv_pharms);
        assertTrue(screen.findViewById(R.id.cv_pharms).isShown());
        assertEquals(1, results.getAdapter().getItemCount());
        Rx.row(results, 0).performClick();
        Rx.settle();
        assertEquals("Parklands Pharmacy", ((EditText) screen.findViewById(R.id.apet_search)).getText().toString());

        ((ViewPager) screen.findViewById(R.id.vp_root)).setCurrentItem(1);
        Rx.settle();
        ChoosePharmacyListFragment list = (ChoosePharmacyListFragment) chooser.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChoosePharmacyListFragment).findFirst().get();
        RecyclerView pharmacies = list.getView().findViewById(R.id.recycler_view);
        assertEquals(1, pharmacies.getAdapter().getItemCount());
        Rx.row(pharmacies, 0).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof OrderReviewFragment);
        assertEquals("Parklands Pharmacy", ((TextView) Screen.top(home).getView().findViewById(R.id.tv_pharmacy_name)).getText().toString());
    }
}
