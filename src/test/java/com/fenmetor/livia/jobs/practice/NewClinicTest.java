package com.fenmetor.livia.jobs.practice;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Geocoding;
import stubs.maps.MapStandIn;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.fragment.ChooseMyClinicsFragment;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Creating a clinic: a clinic that is not in the list is started from the search, named by it, and placed in a
 * city found by name. Its address and coordinates come from the map screen: the doctor drags the map to
 * the clinic and proceeds (the map and the phone's geocoder are stand-ins, MapStandIn and Geocoding). Saved, it is one
 * of the doctor's clinics; the test then leaves it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geocoding.class)
public class NewClinicTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
        MapStandIn.install();
    }

    @AfterClass
    public static void noMap() throws Exception {
        MapStandIn.uninstall();
    }

    @Test(timeout = 240000)
    public void createsANewClinicPlacedOnTheMap() throws Exception {
        FragmentActivity a = Practice.myAccount(1);
        Screen.click(MyClinicsTest.myClinicsTab(a).getView(), R.id.btn_add);
        Fragment list = Screen.top(a);
        assertTrue(String.valueOf(list), list instanceof ChooseMyClinicsFragment);
        EditText search = EditClinicTest.field(list.getView(), R.id.et_search);
        search.setText("Parklands Skin Clinic");
        Launcher.settle();
        Screen.click(list.getView(), R.id.btn_add);
        Fragment page = Screen.top(a);
        assertTrue(String.valueOf(page), page instanceof CreateNewClinicFragment);
        View v = page.getView();
        assertEquals("Parklands Skin Clinic", EditClinicTest.field(v, R.id.et_profile_name).getText().toString());
        EditClinicTest.field(v, R.id.et_city_search).setText("Nair");
        Launcher.settle();
        Screen.tapRow(v.findViewById(R.id.rv_cities), "Nairobi");
        assertEquals("Nairobi", EditClinicTest.field(v, R.id.et_city_search).getText().toString());

        // No address picked on the map yet: the form says so and sends nothing.
        Screen.click(v, R.id.btn_save);
        assertEquals(a.getString(R.string.please_enter_all_fields_correctly), String.valueOf(EditClinicTest.field(v, R.id.et_address).getError()));
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        assertEquals(0, api.getClinics(0, 10, "Parklands Skin", 0, 0).toBlocking().single().getItems().size());

        // The address comes from the map screen, opened over the form.
        Screen.click(v, R.id.fab_select_location);
        Fragment map = Screen.top(a);
        assertTrue(String.valueOf(map), map instanceof SelectLocationFragment);
        assertNotNull("the map is shown", MapStandIn.last);

        // The doctor drags the map until the pin is on the clinic, then proceeds: the point's address fills the form.
        Geocoding.place("Limuru Road, Parklands, Nairobi", -1.2615, 36.8165, "KE");
        MapStandIn.last.drag(new LatLng(-1.261523, 36.816478));
        Launcher.settle();
        Screen.click(map.getView(), R.id.btn_current_location);
        assertTrue(String.valueOf(Screen.top(a)), Screen.top(a) == page);
        assertEquals("Limuru Road, Parklands, Nairobi", EditClinicTest.field(v, R.id.et_address).getText().toString());

        Screen.click(v, R.id.btn_save);
        ClinicSmall saved = ClinicSmallDTO.MAP.call(api.getClinics(0, 10, "Parklands Skin", 0, 0).toBlocking().single().getItems().get(0));
        assertEquals("Limuru Road, Parklands, Nairobi", saved.address());
        assertEquals(-1.261523, saved.latitude(), 1e-9);
        assertEquals(36.816478, saved.longitude(), 1e-9);
        a = Practice.myAccount(1);
        Fragment mine = MyClinicsTest.myClinicsTab(a);
        Screen.lay(mine.getView());
        View row = Screen.find(mine.getView(), "Parklands Skin Clinic");
        assertNotNull(Screen.texts(mine.getView()).toString(), row);

        // Left again, so the other tests see the doctor's clinics as seeded.
        while (row.findViewById(R.id.iv_delete) == null) row = (View) row.getParent();
        Screen.click(row, R.id.iv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle();
        Screen.lay(mine.getView());
        assertNull(Screen.find(mine.getView(), "Parklands Skin Clinic"));
        assertEquals(0, api.getClinics(0, 10, "Parklands Skin", 0, 0).toBlocking().single().getItems().size());
    }
}
