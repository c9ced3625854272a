/*
 * Drives one prescription from start to finish through the real screens of a single activity,
 * asserting after each click which fragment is on top. The servers are started once for the class,
 * and every later step depends on that. The test clicks views found under the home activity. It
 * then reads lists from the top fragment's own view. The orders are checked twice through the
 * server's API binding. The first check is a count taken before and after a refused send. The
 * second check reads back the newest order after the send, so the server's state is checked as
 * well as the screens.
 */
package com.fenmetor.livia.jobs.prescriptions;

import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Session;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the home screen the doctor writes a prescription (search "Amox", the drug's details, add, dosage,
 * cart), picks the clinic and the patient, "Send to patient" and reaches the review (the drug by its brand name);
 * sending without an ICD-10 code shows the code's own message and sends nothing; with the code chosen
 * (ChooseIcd10CodeFragment) it is sent, "order submitted" shows, and closing it offers the SMS to the patient.
 */
@RunWith(RobolectricTestRunner.class)
public class WritePrescriptionTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once, before any test in the class, because the method is static and marked
        // @BeforeClass.
        Servers.start();
    }

    @Test
    public void doctorWritesAndSendsAPrescription() throws Exception {
        // Each later lookup goes through this activity, so the screens opened by the clicks below
        // must be fragments inside it.
        FragmentActivity home = Session.home();
        home.findViewById(R.id.mi_make_prescription).performClick();
        Rx.settle();
        assertEquals("Search medicines", ((TextView) home.findViewById(R.id.mi_search_medicine).findViewById(R.id.tv_title)).getText().toString());
        home.findViewById(R.id.mi_search_medicine).performClick();
        Rx.settle();
        ((InputLayout) home.findViewById(R.id.et_search)).setText("Amox");
        Rx.settle();
        RecyclerView found = home.findViewById(R.id.rv_medicines);
        // The search for "Amox" must give exactly two rows. The first child exists only if the
        // list has bound its rows, and that row is opened next.
        assertEquals(2, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        Rx.settle();
        home.findViewById(R.id.btn_add_to_cart).performClick();
        Rx.settle();
        // Screen.top returns the last visible fragment, so this check shows which screen the click
        // brought up.
        assertTrue(Screen.top(home) instanceof EditDrugUsageDataFragment);
        home.findViewById(R.id.btn_save).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof CartFragment);
        // Several screens use the rv_items id. The list is found under the top fragment's view
        // because home.findViewById returns the first match in the whole view tree.
        RecyclerView cart = Screen.top(home).getView().findViewById(R.id.rv_items);
        assertEquals(1, cart.getAdapter().getItemCount());
        // The one cart row shows the dosage form of the drug that was added.
        assertEquals("capsule", ((TextView) cart.getChildAt(0).findViewById(R.id.tv_drug_form)).getText().toString());

        home.findViewById(R.id.btn_make_order).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof ChooseClinicFromMyClinicsFragment);
        RecyclerView clinics = Screen.top(home).getView().findViewById(R.id.rv_items);
        clinics.getChildAt(0).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof MyPatientsFragment);
        RecyclerView patients = Screen.top(home).getView().findViewById(R.id.rv_items);
        patients.getChildAt(0).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof ChooseOrderSendTypeFragment);
        Rx.sendType(home, 0);
        assertTrue(Screen.top(home) instanceof OrderReviewFragment);
        // The clinic name comes from the first clinic row, which was tapped earlier.
        assertEquals("The Nairobi Hospital", ((TextView) home.findViewById(R.id.tv_clinic_small_name)).getText().toString());
        // The review row names the drug "Amoxicap", but the stored order read at the end lists
        // "Amoxicillin".
        assertTrue(Rx.has(Rx.row(Screen.top(home).getView().findViewById(R.id.rv_items), 0), "Amoxicap"));

        // Sending without an ICD-10 code is refused with the code's own message; nothing reaches the server.
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // toBlocking().single() waits for the one response, so the order count is known before the
        // send is tried.
        int before = api.getOrders(new ListBody(0, 100, 0, 0, null), null).toBlocking().single().getItems().size();
        Screen.top(home).getView().findViewById(R.id.btn_make_order).performClick();
        Rx.settle();
        assertTrue(Rx.shows(home.getWindow().getDecorView(), home.getString(R.string.error_icd)));
        // The same query returns the same count, which shows the refused send created no order.
        assertEquals(before, api.getOrders(new ListBody(0, 100, 0, 0, null), null).toBlocking().single().getItems().size());

        // The doctor picks the diagnosis (search "malaria", tick B54, Done) and sends.
        Screen.top(home).getView().findViewById(R.id.iv_update).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof ChooseIcd10CodeFragment);
        ((EditText) Screen.top(home).getView().findViewById(R.id.et_search)).setText("Unspecified malaria");
        Rx.settle();
        RecyclerView codes = Screen.top(home).getView().findViewById(R.id.rv_items);
        assertEquals(1, codes.getAdapter().getItemCount());
        codes.getChildAt(0).performClick();
        Rx.settle();
        // Done returns to the review screen, where the chosen code is listed as the only entry.
        Screen.top(home).getView().findViewById(R.id.btn_city_done).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof OrderReviewFragment);
        RecyclerView chosen = Screen.top(home).getView().findViewById(R.id.rv_selected_icd_10_code);
        assertEquals(1, chosen.getAdapter().getItemCount());
        Screen.top(home).getView().findViewById(R.id.btn_make_order).performClick();
        Rx.settle();

        // "Order submitted"; closing it asks whether to text the patient; yes opens the SMS app with the drugs.
        DialogFragment sent = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OrderSubmittedDialogFragment");
        // If no fragment has this tag, sent is null and this line throws instead of failing the
        // assertion.
        assertTrue(sent.getDialog().isShowing());
        ((AlertDialog) sent.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rx.settle();
        // ShadowDialog.getLatestDialog returns the dialog opened by the positive button above,
        // which is the SMS question.
        AlertDialog sms = (AlertDialog) ShadowDialog.getLatestDialog();
        sms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rx.settle();
        // getNextStartedActivity returns the intent the app handed to the system. ACTION_SENDTO
        // with an sms_body extra is the message to the patient.
        Intent text = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        // The body is passed as the failure message, so a mismatch prints the text that was sent.
        assertTrue(text.getStringExtra("sms_body"), text.getStringExtra("sms_body").contains("Amoxicap"));
        assertTrue(Screen.top(home) instanceof MainFragment);
        // The first item of the list is taken as the order just sent. BaseOrderDTO.MAP turns it
        // into an Order, and single() blocks until it arrives.
        Order order = BaseOrderDTO.MAP.call(api.getOrders(new ListBody(0, 20, 0, 0, null), null).toBlocking().single().getItems().get(0)).toBlocking().single();
        assertTrue(order.medicines(), order.medicines().contains("Amoxicillin"));
    }
}
