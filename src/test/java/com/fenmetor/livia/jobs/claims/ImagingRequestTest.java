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
import com.fenmetor.livia.view.fragment.SearchImagingTestFragment;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D15: from a claim, the doctor picks imaging studies and sends the request. */
@RunWith(RobolectricTestRunner.class)
public class ImagingRequestTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void imagingIsRequestedForAClaim() throws Exception {
        FragmentActivity home = Session.home();
        Claims.newClaim(201, 2, 1, "B54");
        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        ((RecyclerView) home.findViewById(R.id.rv_items)).getChildAt(0).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_imaging_request).performClick();
        Launcher.settle();
        assertTrue(Claims.top(home) instanceof ImagingRequestListFragment);
        Claims.fab(home).performClick();
        Launcher.settle();
        assertTrue(Claims.top(home) instanceof SearchImagingTestFragment);

        EditText search = Claims.editText(home.findViewById(R.id.et_search));
        search.setText("knee");
        Launcher.settle();
        RecyclerView found = home.findViewById(R.id.rv_medicines);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        Launcher.settle();
        View notes = home.getSupportFragmentManager().findFragmentByTag(AddNotesOnLabTestDialog.class.getSimpleName()).getView();
        ((EditText) notes.findViewById(R.id.et_message)).setText("Weight-bearing view");
        notes.findViewById(R.id.btn_continue).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_save_test).performClick();
        Launcher.settle();

        assertTrue(Claims.top(home) instanceof ImagingRequestListFragment);
        assertTrue(Claims.texts(home.findViewById(R.id.container)).contains("X-ray of the knee"));
    }
}
