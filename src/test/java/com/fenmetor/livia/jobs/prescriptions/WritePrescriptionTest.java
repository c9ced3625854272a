package com.fenmetor.livia.jobs.prescriptions;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.ChooseClinicFromMyClinicsFragment;
import com.fenmetor.livia.view.fragment.ChooseOrderSendTypeFragment;
import com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.OrderReviewFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * D10: from the home screen the doctor writes a prescription (search "Amox", the drug's details,
 * add, dosage, cart), picks the clinic and the patient, "Send to patient" and reaches the review,
 * where sending without an ICD-10 code shows the code's own message. (Choosing the ICD-10 code and
 * the actual send are not covered yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class WritePrescriptionTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorWritesAPrescriptionUpToTheReview() throws Exception {
        FragmentActivity home = Rx.home();
        home.findViewById(R.id.mi_make_prescription).performClick();
        Rx.settle();
        home.findViewById(R.id.mi_search_medicine).performClick();
        Rx.settle();
        ((InputLayout) home.findViewById(R.id.et_search)).setText("Amox");
        Rx.settle();
        RecyclerView found = home.findViewById(R.id.rv_medicines);
        assertEquals(2, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        Rx.settle();
        home.findViewById(R.id.btn_add_to_cart).performClick();
        Rx.settle();
        assertTrue(Rx.top(home) instanceof EditDrugUsageDataFragment);
        home.findViewById(R.id.btn_save).performClick();
        Rx.settle();
        assertTrue(Rx.top(home) instanceof CartFragment);
        RecyclerView cart = Rx.top(home).getView().findViewById(R.id.rv_items);
        assertEquals(1, cart.getAdapter().getItemCount());
        assertEquals("capsule", ((TextView) cart.getChildAt(0).findViewById(R.id.tv_drug_form)).getText().toString());

        home.findViewById(R.id.btn_make_order).performClick();
        Rx.settle();
        assertTrue(Rx.top(home) instanceof ChooseClinicFromMyClinicsFragment);
        RecyclerView clinics = Rx.top(home).getView().findViewById(R.id.rv_items);
        clinics.getChildAt(0).performClick();
        Rx.settle();
        assertTrue(Rx.top(home) instanceof MyPatientsFragment);
        RecyclerView patients = Rx.top(home).getView().findViewById(R.id.rv_items);
        patients.getChildAt(0).performClick();
        Rx.settle();
        assertTrue(Rx.top(home) instanceof ChooseOrderSendTypeFragment);
        RecyclerView types = Rx.top(home).getView().findViewById(R.id.recycler_view_send_order_types);
        types.getChildAt(0).findViewById(R.id.tv_send_order_type_for_doctor_name).performClick();
        Rx.settle();
        Rx.top(home).getView().findViewById(R.id.btn_next).performClick();
        Rx.settle();
        assertTrue(Rx.top(home) instanceof OrderReviewFragment);
        assertEquals("The Nairobi Hospital", ((TextView) home.findViewById(R.id.tv_clinic_small_name)).getText().toString());

        // Sending without an ICD-10 code is refused with the code's own message; nothing reaches the server.
        Rx.top(home).getView().findViewById(R.id.btn_make_order).performClick();
        Rx.settle();
        assertTrue(Rx.shows(home.getWindow().getDecorView(), home.getString(R.string.error_icd)));
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        assertTrue(api.getOrders(new ListBody(0, 20, 0, 0, null), null).toBlocking().single().getItems().isEmpty());
    }
}
