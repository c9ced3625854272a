/*
 * Builds a one-drug cart and then follows the order flow through the shared Rx steps: the order,
 * the first clinic, the first patient, and send-type position 1. Next it switches the pharmacy
 * chooser's pager to its list tab. It remembers the name of the first pharmacy listed and picks
 * that row. The name then has to appear twice: on the review's pharmacy card and in the "Order
 * submitted" message. Finally, the server's API is queried directly to check that the stored order
 * holds the drug.
 */
package com.fenmetor.livia.jobs.prescriptions;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.model.dto.request.ListBody;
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
 * The pharmacy branch: "Send to preferred pharmacy" opens the pharmacy chooser (map and list tabs,
 * nearest to the clinic first); picking one from the list brings the review with that pharmacy's card, and
 * the prescription sent goes to that pharmacy.
 */
@RunWith(RobolectricTestRunner.class)
public class SendToPharmacyTest {

    /**
     * Runs once before the test, so the API binding fetched later in the test has servers behind
     * it.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorPicksAPharmacyFromTheList() throws Exception {
        FragmentActivity home = Session.home();
        Rx.cartWith(home, "Amox");
        Rx.toSendType(home);
        // Position 1 is the pharmacy type in Rx.sendType; position 0 would send the order to the
        // patient.
        Rx.sendType(home, 1);
        // The chooser is found by tag and cast. If the tag is missing, the cast gives null and
        // isVisible throws.
        ChoosePharmacyFragment chooser = (ChoosePharmacyFragment) home.getSupportFragmentManager().findFragmentByTag("ChoosePharmacyFragment");
        assertTrue(chooser.isVisible());
        ViewPager pages = chooser.getView().findViewById(R.id.vp_root);
        // Page 1 is the list tab. Settling lets its child fragment create its view before the
        // search below.
        pages.setCurrentItem(1);
        Rx.settle();
        // get() throws NoSuchElementException if no child fragment is a
        // ChoosePharmacyListFragment.
        ChoosePharmacyListFragment list = (ChoosePharmacyListFragment) chooser.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChoosePharmacyListFragment).findFirst().get();
        RecyclerView pharmacies = list.getView().findViewById(R.id.recycler_view);
        // This guards the getChildAt(0) below, which would be null for an empty list.
        assertTrue(pharmacies.getAdapter().getItemCount() > 0);
        // The name is read before the click because the review and the submitted message are
        // compared against it.
        String name = ((TextView) pharmacies.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        pharmacies.getChildAt(0).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof OrderReviewFragment);
        assertEquals(name, ((TextView) Screen.top(home).getView().findViewById(R.id.tv_pharmacy_name)).getText().toString());

        // With the diagnosis chosen the prescription goes to that pharmacy.
        Rx.icd10(home, "Unspecified malaria");
        // The order is made only after Rx.icd10 has returned to the review with a code ticked.
        Screen.top(home).getView().findViewById(R.id.btn_make_order).performClick();
        Rx.settle();
        // "Order submitted" names the pharmacy; the order on the server carries the drug.
        AlertDialog sent = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OrderSubmittedDialogFragment")).getDialog();
        // android.R.id.message is the TextView that holds an AlertDialog's message.
        String message = ((TextView) sent.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(name));
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Both calls block on their Observable. The first item the server lists is mapped through
        // BaseOrderDTO.MAP into an Order.
        Order order = BaseOrderDTO.MAP.call(api.getOrders(new ListBody(0, 1, 0, 0, null), null).toBlocking().single().getItems().get(0)).toBlocking().single();
        // The search text was "Amox", but the stored order must name the full drug. The medicines
        // text serves as the failure message.
        assertTrue(order.medicines(), order.medicines().contains("Amoxicillin"));
    }
}
