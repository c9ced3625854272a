/*
 * Robolectric tests that walk the drug index from a signed-in home screen: each opens the index
 * from the menu, types into its search field, waits with Rx.settle, then checks whichever fragment
 * Screen.top reports. The last test changes the shared recent-search preferences, so it saves the
 * stored list first and rebuilds it in a finally block for the tests that follow.
 */
package com.fenmetor.livia.jobs.prescriptions;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the home screen the doctor opens the drug index, types "Metf", picks the match and reads the
 * medicine's details (brand, generic name, maker, uses).
 */
@RunWith(RobolectricTestRunner.class)
public class DrugIndexTest {

    /**
     * Runs once before every test in the class, so all three tests share the servers it starts.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorLooksUpADrug() throws Exception {
        FragmentActivity home = Session.home();
        home.findViewById(R.id.mi_drug_index).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof DrugIndexFragment);
        ((EditText) Screen.top(home).getView().findViewById(R.id.et_search)).setText("Metf");
        Rx.settle();
        RecyclerView found = Screen.top(home).getView().findViewById(R.id.rv_drugs);
        // "Metf" must match exactly one drug, so the first row below is that drug.
        assertEquals(1, found.getAdapter().getItemCount());
        // getChildAt(0) is the first attached row; the tap goes to its ll_row child, not to the
        // row itself.
        found.getChildAt(0).findViewById(R.id.ll_row).performClick();
        Rx.settle();
        assertTrue(Screen.top(home) instanceof MedicineDetailFragment);
        assertEquals("Glucomet", text(home, R.id.tv_brand_name));
        assertEquals("Metformin", text(home, R.id.tv_drug_name));
        assertEquals("Generic", text(home, R.id.tv_company_name));
        assertTrue(text(home, R.id.tv_primary_uses).length() > 0);
    }

    /** A name the index does not know shows the code's own "no data" text instead of a list. */
    @Test
    public void unknownDrugShowsNoData() throws Exception {
        FragmentActivity home = Session.home();
        home.findViewById(R.id.mi_drug_index).performClick();
        Rx.settle();
        ((EditText) Screen.top(home).getView().findViewById(R.id.et_search)).setText("Xyzzyx");
        Rx.settle();
        assertEquals(0, ((RecyclerView) Screen.top(home).getView().findViewById(R.id.rv_drugs)).getAdapter().getItemCount());
        assertTrue(Rx.shows(Screen.top(home).getView(), home.getString(R.string.no_data_found)));
    }

    /** Picking again a drug among five recent searches keeps all five. */
    @Test
    public void pickingARecentDrugAgainKeepsTheRecentSearches() throws Exception {
        FragmentActivity home = Session.home();
        AppPreferences prefs = Servers.binding("provideAccountManagerProvider2");
        // Kept as one comma-joined string; it is split on commas at the end to restore each entry.
        String before = prefs.getRecentSearch();
        prefs.clearRecentSearches();
        prefs.addRecentSearch("Amoxil");
        pickMetf(home);
        // With Amoxil and the pick of Metf, these three make the five recent searches that are
        // compared after the second pick.
        for (String name : new String[]{"Panadol", "Ventolin", "Zyrtec"}) prefs.addRecentSearch(name);
        String five = prefs.getRecentSearch();
        // Back from the medicine details to the index, so the next pick selects the same drug a
        // second time.
        home.onBackPressed();
        Rx.settle();
        pickMetf(home);
        try {
            // Picking a drug that is already in the list must leave the string unchanged: no entry
            // is dropped or added.
            assertEquals(five, prefs.getRecentSearch());
        } finally {
            prefs.clearRecentSearches();
            for (String name : android.text.TextUtils.split(before, ",")) prefs.addRecentSearch(name);
        }
    }

    private static void pickMetf(FragmentActivity home) throws Exception {
        // Opens the index only when it is not already on top, so this works from home and after
        // going back.
        if (!(Screen.top(home) instanceof DrugIndexFragment)) {
            home.findViewById(R.id.mi_drug_index).performClick();
            Rx.settle();
        }
        ((EditText) Screen.top(home).getView().findViewById(R.id.et_search)).setText("Metf");
        Rx.settle();
        ((RecyclerView) Screen.top(home).getView().findViewById(R.id.rv_drugs)).getChildAt(0).findViewById(R.id.ll_row).performClick();
        Rx.settle();
    }

    private static String text(FragmentActivity home, int id) {
        return ((TextView) Screen.top(home).getView().findViewById(id)).getText().toString();
    }
}
