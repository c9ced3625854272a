package com.fenmetor.livia.jobs.prescriptions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.ChoosePharmacyFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;

import com.google.android.gms.maps.model.LatLng;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.maps.MapStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the pharmacy by name and on the map: in the pharmacy chooser the doctor types part of a name, the
 * results show only the pharmacies that match; picking one narrows the map to it, the doctor taps its marker and
 * chooses it in its card, and the review shows that pharmacy (the map is the stand-in MapStandIn).
 */
@RunWith(RobolectricTestRunner.class)
public class PharmacyChoiceTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
        MapStandIn.install();
    }

    @AfterClass
    public static void noMap() throws Exception {
        MapStandIn.uninstall();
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

        // On the map tab the doctor taps the pharmacy's marker, and chooses it in the card that opens.
        ((ViewPager) screen.findViewById(R.id.vp_root)).setCurrentItem(0);
        Rx.settle();
        assertEquals(List.of("Parklands Pharmacy"), MapStandIn.last.shownTitles());
        MapStandIn.last.tap(new LatLng(-1.26, 36.82));
        Rx.settle();
        AlertDialog card = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("Parklands Pharmacy", ((TextView) card.findViewById(R.id.tv_pharmacy_name)).getText().toString());
        card.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof OrderReviewFragment);
        assertEquals("Parklands Pharmacy", ((TextView) Screen.top(home).getView().findViewById(R.id.tv_pharmacy_name)).getText().toString());
    }
}
