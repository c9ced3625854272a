package com.fenmetor.livia.jobs.practice;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * C1 create: a clinic that is not in the list is started from the search, named by it, and placed in a
 * city found by name. Its address and coordinates can only come from the map screen (GoogleMap), which
 * does not run under Robolectric, so the form stops there with its own message.
 */
@RunWith(RobolectricTestRunner.class)
public class NewClinicTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test(timeout = 240000)
    public void asksForTheMapAddressOfANewClinic() throws Exception {
        FragmentActivity a = Practice.myAccount(1);
        Practice.click(MyClinicsTest.myClinicsTab(a).getView(), R.id.btn_add);
        Fragment list = Practice.top(a);
        assertTrue(String.valueOf(list), list instanceof ChooseMyClinicsFragment);
        EditText search = EditClinicTest.field(list.getView(), R.id.et_search);
        search.setText("Parklands Skin Clinic");
        Launcher.settle();
        Practice.click(list.getView(), R.id.btn_add);
        Fragment page = Practice.top(a);
        assertTrue(String.valueOf(page), page instanceof CreateNewClinicFragment);
        View v = page.getView();
        assertEquals("Parklands Skin Clinic", EditClinicTest.field(v, R.id.et_profile_name).getText().toString());
        EditClinicTest.field(v, R.id.et_city_search).setText("Nair");
        Launcher.settle();
        Practice.tapRow(v.findViewById(R.id.rv_cities), "Nairobi");
        assertEquals("Nairobi", EditClinicTest.field(v, R.id.et_city_search).getText().toString());

        // No address picked on the map yet: the form says so and sends nothing.
        Practice.click(v, R.id.btn_save);
        assertEquals(a.getString(R.string.please_enter_all_fields_correctly), String.valueOf(EditClinicTest.field(v, R.id.et_address).getError()));
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        assertEquals(0, api.getClinics(0, 10, "Parklands Skin", 0, 0).toBlocking().single().getItems().size());

        // The address comes from the map screen, opened over the form.
        Practice.click(v, R.id.fab_select_location);
        assertTrue(String.valueOf(Practice.top(a)), Practice.top(a) instanceof SelectLocationFragment);
    }
}
