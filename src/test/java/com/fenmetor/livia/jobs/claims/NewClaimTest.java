package com.fenmetor.livia.jobs.claims;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchInsuranceDetailFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * D16, its first part: a new claim from My claims starts with the insurer and the member look-up; the member
 * found by card becomes the doctor's patient, ready for the claim.
 */
@RunWith(RobolectricTestRunner.class)
public class NewClaimTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void memberLookUpFindsTheInsuredPatient() throws Exception {
        FragmentActivity home = Claims.home();
        home.findViewById(R.id.mi_claims).performClick();
        Launcher.settle();
        Claims.fab(home).performClick();
        Launcher.settle();
        assertTrue(Claims.top(home) instanceof MyInsuranceListFragment);
        RecyclerView insurers = home.findViewById(R.id.rv_insurances);
        assertEquals("Jubilee Health Insurance", ((TextView) insurers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        insurers.getChildAt(0).performClick();
        Launcher.settle();
        home.findViewById(R.id.btn_next).performClick();
        Launcher.settle();
        assertTrue(Claims.top(home) instanceof SearchInsuranceDetailFragment);

        ((EditText) home.findViewById(R.id.et_search)).setText("JHI-0045121");
        home.findViewById(R.id.tv_search).performClick();
        Launcher.settle();
        assertEquals("Grace Achieng", ((TextView) home.findViewById(R.id.et_patient_name)).getText().toString());
        assertEquals("1990-07-21", ((TextView) home.findViewById(R.id.et_dob)).getText().toString());

        ((CheckBox) home.findViewById(R.id.cb_family)).setChecked(true);
        home.findViewById(R.id.btn_next).performClick();
        Launcher.settle();
        assertTrue(Claims.top(home) instanceof MyPatientsFragment);
        assertTrue(Claims.texts(home.findViewById(R.id.container)).contains("Grace Achieng"));
    }
}
