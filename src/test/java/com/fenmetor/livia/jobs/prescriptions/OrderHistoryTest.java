package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.model.dto.request.OrderStatusBody;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Two prescriptions of the doctor, one still in process and one cancelled; the order history lists
 * both with their status, and each opens the screen of its status (order id, fees). The cards of an order's
 * details (drug, patient, pharmacy) are in OrderDetailsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void historyListsOrdersAndOpensEachByStatus() throws Exception {
        FragmentActivity home = Session.home();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        long inProcess = order(api, 201, 11);
        long cancelled = order(api, 202, 18);
        api.changeOrderStatus(cancelled, new Gson().fromJson("{\"button_type\":\"cancel\"}", OrderStatusBody.class)).toBlocking().single();

        home.findViewById(R.id.mi_order_history).performClick();
        Rx.settle();
        open(home, home.getString(R.string.order_status_in_process));
        assertTrue(Screen.top(home) instanceof OrderInProcessFragment);
        View screen = Screen.top(home).getView();
        assertTrue(Rx.has(screen, "Order ID " + inProcess));

        home.onBackPressed();
        Rx.settle();
        open(home, home.getString(R.string.order_canceled));
        assertTrue(Screen.top(home) instanceof OrderCancelledFragment);
        assertTrue(Rx.has(Screen.top(home).getView(), "Order ID " + cancelled));
    }

    @Test
    public void historyListsEachOrderOnceAfterComingBack() throws Exception {
        FragmentActivity home = Session.home();
        order(Servers.binding("provideRestServiceProvider"), 201, 11);
        home.findViewById(R.id.mi_order_history).performClick();
        Rx.settle();
        int shown = ((RecyclerView) home.findViewById(R.id.rv_orders)).getAdapter().getItemCount();
        open(home, home.getString(R.string.order_status_in_process));
        home.onBackPressed();
        Rx.settle();
        assertEquals(shown, ((RecyclerView) home.findViewById(R.id.rv_orders)).getAdapter().getItemCount());
    }

    /** A prescription of one drug for the patient at the doctor's clinic, through the app's ApiInterface (POST doctor-order). */
    private static long order(ApiInterface api, long patient, long drug) {
        OrderBody body = new Gson().fromJson("{\"user_id\":" + patient + ",\"hospital_id\":1,\"icd10_code\":\"B54\",\"drugs\":[{\"drug_id\":"
                + drug + ",\"quantity\":2}]}", OrderBody.class);
        return com.fenmetor.livia.model.dto.BaseOrderDTO.MAP.call(api.makeOrder(body).toBlocking().single()).toBlocking().single().id();
    }

    /** Clicks the newest row of the history showing this status (scrolling the list to each row in turn). */
    private static void open(FragmentActivity home, String status) throws InterruptedException {
        RecyclerView rows = home.findViewById(R.id.rv_orders);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = Rx.row(rows, i);
            TextView s = row == null ? null : row.findViewById(R.id.tv_status_name);
            if (s != null && status.equals(s.getText().toString())) {
                row.performClick();
                Rx.settle();
                return;
            }
        }
        throw new AssertionError("No row with status " + status);
    }

}
