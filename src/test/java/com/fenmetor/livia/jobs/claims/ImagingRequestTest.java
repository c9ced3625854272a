package com.fenmetor.livia.jobs.claims;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.ImageRequestListDoctorFragment;
import com.fenmetor.livia.view.fragment.ImagingRequestListFragment;
import com.fenmetor.livia.view.fragment.SearchImagingTestFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From a claim, the doctor picks imaging studies and sends the request; her list of imaging requests names the patient. */
@RunWith(RobolectricTestRunner.class)
public class ImagingRequestTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void imagingIsRequestedForAClaim() throws Exception {
        FragmentActivity home = Claims.request(R.id.btn_imaging_request, ImagingRequestListFragment.class, SearchImagingTestFragment.class,
                "knee", "Weight-bearing view");
        assertTrue(Screen.top(home) instanceof ImagingRequestListFragment);
        assertTrue(Screen.texts(home.findViewById(R.id.container)).contains("X-ray of the knee"));

        // The doctor's own list of requests, from home: the newest row names the claim's patient.
        assertEquals("Grace Achieng", Claims.newestRowName(R.id.mi_imaging_request, ImageRequestListDoctorFragment.class));
    }
}
