package com.fenmetor.livia.jobs.prescriptions;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.request.OrderBody;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.google.gson.Gson;
import com.fenmetor.livia.view.widgets.InputLayout;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;

import static org.junit.Assert.assertTrue;

/** Shared steps of the prescription jobs' tests: the signed-in doctor's home screen, the visible fragment. */
final class Rx {

    private Rx() {
    }

    static void settle() throws InterruptedException {
        Launcher.settle();
    }

    /** From the home screen: write a prescription, search the text, open the first drug, add it with its dosage; ends on the cart. */
    static void cartWith(FragmentActivity home, String search) throws InterruptedException {
        home.findViewById(R.id.mi_make_prescription).performClick();
        settle();
        home.findViewById(R.id.mi_search_medicine).performClick();
        settle();
        ((InputLayout) home.findViewById(R.id.et_search)).setText(search);
        settle();
        ((RecyclerView) home.findViewById(R.id.rv_medicines)).getChildAt(0).performClick();
        settle();
        home.findViewById(R.id.btn_add_to_cart).performClick();
        settle();
        home.findViewById(R.id.btn_save).performClick();
        settle();
    }

    /** From the cart: order, the first clinic, the first patient; ends on the send-type choice. */
    static void toSendType(FragmentActivity home) throws InterruptedException {
        home.findViewById(R.id.btn_make_order).performClick();
        settle();
        ((RecyclerView) Screen.top(home).getView().findViewById(R.id.rv_items)).getChildAt(0).performClick();
        settle();
        ((RecyclerView) Screen.top(home).getView().findViewById(R.id.rv_items)).getChildAt(0).performClick();
        settle();
    }

    /** On the send-type choice: the type at this position (0 the patient, 1 a pharmacy), Next. */
    static void sendType(FragmentActivity home, int position) throws InterruptedException {
        RecyclerView types = Screen.top(home).getView().findViewById(R.id.recycler_view_send_order_types);
        row(types, position).findViewById(R.id.tv_send_order_type_for_doctor_name).performClick();
        settle();
        Screen.top(home).getView().findViewById(R.id.btn_next).performClick();
        settle();
    }

    /** Clicks the row at this position of the visible screen's list with this id. */
    static void pick(FragmentActivity home, int list, int position) throws InterruptedException {
        ((RecyclerView) Screen.top(home).getView().findViewById(list)).getChildAt(position).performClick();
        settle();
    }

    /** The row view at this adapter position, the list laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        int width = Math.max(list.getWidth(), 320);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + 5000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** On the review: the ICD-10 chooser, the search text, the first code ticked, Done; back on the review. */
    static void icd10(FragmentActivity home, String search) throws InterruptedException {
        Screen.top(home).getView().findViewById(R.id.iv_update).performClick();
        settle();
        ((EditText) Screen.top(home).getView().findViewById(R.id.et_search)).setText(search);
        settle();
        pick(home, R.id.rv_items, 0);
        Screen.top(home).getView().findViewById(R.id.btn_city_done).performClick();
        settle();
    }

    /** Whether a TextView under v has a text containing this part. */
    static boolean has(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    /** Whether a shown TextView under v (a snackbar's too) has exactly this text. */
    static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A prescription of one drug for the patient at the doctor's clinic, sent to the pharmacy (POST doctor-order). */
    static long order(long patient, long drug, long pharmacy) throws Exception {
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        OrderBody body = new Gson().fromJson("{\"user_id\":" + patient + ",\"hospital_id\":1,\"icd10_code\":\"B54\",\"pharm_id\":" + pharmacy
                + ",\"drugs\":[{\"drug_id\":" + drug + ",\"quantity\":1}]}", OrderBody.class);
        return BaseOrderDTO.MAP.call(api.makeOrder(body).toBlocking().single()).toBlocking().single().id();
    }

    /** From the home screen: the order history, the order with this id; its details screen, laid out. */
    static View details(FragmentActivity home, long id) throws InterruptedException {
        home.findViewById(R.id.mi_order_history).performClick();
        settle();
        RecyclerView rows = home.findViewById(R.id.rv_orders);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View r = row(rows, i);
            // The row names the order "Order <id>D" (delivery) or "Order <id>C" (self-collect).
            if (r != null && (has(r, "Order " + id + "D,") || has(r, "Order " + id + "C,"))) {
                r.performClick();
                settle();
                assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof OrderInProcessFragment);
                View screen = Screen.top(home).getView();
                Screen.lay(screen);
                return screen;
            }
        }
        throw new AssertionError("No order " + id);
    }

    /** The first row of the details' pharmacy list: the pharmacy, delivery man, patient, clinic and doctor cards and the drugs. */
    static View cards(View details) {
        View row = row(details.findViewById(R.id.rv_pharmacies), 0);
        if (row == null) throw new AssertionError("The order's cards are empty");
        return row;
    }
}
