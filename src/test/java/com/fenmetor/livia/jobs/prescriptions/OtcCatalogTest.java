package com.fenmetor.livia.jobs.prescriptions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.fragment.CategoriesGridListFragment;
import com.fenmetor.livia.view.fragment.DrugItemDetailsFragment;
import com.fenmetor.livia.view.fragment.DrugsGridFragment;
import com.fenmetor.livia.view.fragment.SubcategoriesListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * As far as the doctor build goes: "write prescription" → supplements opens the over-the-counter catalogue;
 * the doctor opens "Pain relief", then "Headache and fever", sees its drugs by brand name, opens one's details,
 * adds it to the cart from the list and finds it in the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class OtcCatalogTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Spinners select as on a device (Robolectric's default fires onItemSelected even for setSelection(-1)).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Servers.start();
    }

    @AfterClass
    public static void spinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void doctorBrowsesTheCatalogue() throws Exception {
        FragmentActivity home = Session.home();
        home.findViewById(R.id.mi_make_prescription).performClick();
        Rx.settle();
        home.findViewById(R.id.mi_search_supplements).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof CategoriesGridListFragment);
        RecyclerView categories = Screen.top(home).getView().findViewById(R.id.rv_items);
        assertEquals(6, categories.getAdapter().getItemCount());
        Rx.row(categories, 0).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof SubcategoriesListFragment);
        RecyclerView subs = Screen.top(home).getView().findViewById(R.id.rv_items);
        Rx.row(subs, 0).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof DrugsGridFragment);
        RecyclerView drugs = Screen.top(home).getView().findViewById(R.id.rv_items);
        View first = Rx.row(drugs, 0);
        assertEquals("Feverol", ((TextView) first.findViewById(R.id.tv_drug_name)).getText().toString());

        // The item's details, then back; "add to cart" on the row and the cart shows it.
        first.performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof DrugItemDetailsFragment);
        home.onBackPressed();
        Rx.settle();
        drugs = Screen.top(home).getView().findViewById(R.id.rv_items);
        Rx.row(drugs, 0).findViewById(R.id.btn_add_to_cart).performClick();
        Rx.settle();
        Screen.top(home).getView().findViewById(R.id.mcvwb_cart).performClick();
        Rx.settle();
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof CartFragment);
        RecyclerView cart = Screen.top(home).getView().findViewById(R.id.rv_items);
        assertEquals(1, cart.getAdapter().getItemCount());
        assertTrue(Rx.has(Rx.row(cart, 0), "Feverol"));
    }
}
