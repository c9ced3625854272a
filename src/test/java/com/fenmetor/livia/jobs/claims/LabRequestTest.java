package com.fenmetor.livia.jobs.claims;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From a claim, the doctor picks lab tests and sends the request; her list of lab requests names the patient. */
@RunWith(RobolectricTestRunner.class)
public class LabRequestTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void labTestsAreRequestedForAClaim() throws Exception {
        FragmentActivity home = Claims.request(R.id.btn_lab_request, LabRequestListFragment.class, SearchLabTestFragment.class,
                "smear", "Before the first dose");
        assertTrue(Screen.top(home) instanceof LabRequestListFragment);
        assertTrue(Screen.texts(home.findViewById(R.id.container)).contains("Malaria blood smear"));

        // The doctor's own list of requests, from home: the newest row names the claim's patient.
        assertEquals("Grace Achieng", Claims.newestRowName(R.id.mi_lab_request, LabRequestListDoctorFragment.class));
    }
}
