/*
 * Creates an order on the server through the API, bypassing the UI, and keeps its id. It then
 * opens the order history and scans the rows one at a time with Rx.row, which lays the list out
 * 5000 px tall so that rows below the fold are bound too. The first row whose text holds the id is
 * opened. On the status screen the test checks for "Order ID <id>", then taps reorder and expects
 * the cart to hold exactly one row with the drug's name.
 */
package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * As far as the doctor build goes: a prescription sent earlier is tracked from the order history (its
 * status screen with its id), and "reorder" there puts its drug back into the cart.
 * Rating an order is not offered in this build (RateUsDialog opens only under USER_ROLE 4).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test(timeout = 120000)
    public void doctorTracksAnOrderAndReordersIt() throws Exception {
        FragmentActivity home = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Gson turns the JSON into an OrderBody. Unlike Rx.order, it carries no pharm_id.
        OrderBody body = new Gson().fromJson("{\"user_id\":203,\"hospital_id\":1,\"icd10_code\":\"B54\",\"drugs\":[{\"drug_id\":11,\"quantity\":2}]}", OrderBody.class);
        // makeOrder's response is blocked on and mapped, and the mapped Observable is blocked on
        // in turn to read the new id.
        long id = BaseOrderDTO.MAP.call(api.makeOrder(body).toBlocking().single()).toBlocking().single().id();

        home.findViewById(R.id.mi_order_history).performClick();
        Rx.settle();
        RecyclerView rows = home.findViewById(R.id.rv_orders);
        View row = null;
        // The row == null test ends the scan at the first match. Rx.row returns null for a
        // position it could not bind, and such rows are skipped.
        for (int i = 0; i < rows.getAdapter().getItemCount() && row == null; i++) {
            View r = Rx.row(rows, i);
            // Rx.has checks containment. With id 7, for example, a row whose text holds "17" would
            // also match.
            if (r != null && Rx.has(r, String.valueOf(id))) row = r;
        }
        // If no row matched, row is still null here and the click throws NullPointerException.
        row.performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof OrderInProcessFragment);
        assertTrue(Rx.has(Screen.top(home).getView(), "Order ID " + id));

        Screen.top(home).getView().findViewById(R.id.tv_reorder).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof CartFragment);
        RecyclerView cart = Screen.top(home).getView().findViewById(R.id.rv_items);
        // The order had one drug with quantity 2, and the cart shows it as a single row.
        assertEquals(1, cart.getAdapter().getItemCount());
        // Rx.row lays the cart out first so that row 0 is bound before its text is searched.
        assertTrue(Rx.has(Rx.row(cart, 0), "Glucomet"));
    }
}
