package com.fenmetor.livia.jobs.claims;

import com.fenmetor.livia.servers.Session;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.dialogs.AddNotesOnLabTestDialog;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D14: from a claim, the doctor picks lab tests and sends the request. */
@RunWith(RobolectricTestRunner.class)
public class LabRequestTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void labTestsAreRequestedForAClaim() throws Exception {
        FragmentActivity home = Session.home();
        Claims.newClaim(201, 2, 1, "B54");
        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        ((RecyclerView) home.findViewById(R.id.rv_items)).getChildAt(0).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_lab_request).performClick();
        Launcher.settle();
        assertTrue(Claims.top(home) instanceof LabRequestListFragment);
        Claims.fab(home).performClick();
        Launcher.settle();
        assertTrue(Claims.top(home) instanceof SearchLabTestFragment);

        EditText search = Claims.editText(home.findViewById(R.id.et_search));
        search.setText("smear");
        Launcher.settle();
        RecyclerView found = home.findViewById(R.id.rv_medicines);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        Launcher.settle();
        View notes = home.getSupportFragmentManager().findFragmentByTag(AddNotesOnLabTestDialog.class.getSimpleName()).getView();
        ((EditText) notes.findViewById(R.id.et_message)).setText("Before the first dose");
        notes.findViewById(R.id.btn_continue).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_save_test).performClick();
        Launcher.settle();

        assertTrue(Claims.top(home) instanceof LabRequestListFragment);
        assertTrue(Claims.texts(home.findViewById(R.id.container)).contains("Malaria blood smear"));
    }
}
