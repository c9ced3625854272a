/*
 * Two tests cover the city list reached from the home screen through My account's city field. The
 * first taps a city row and checks the choice in the stored preference city, the stored user, the
 * user fetched fresh from the API and the My account label; its finally block sets the city back
 * through the API. The second types a prefix into the search field and checks that matching rows
 * stay while others drop out.
 */
package com.fenmetor.livia.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.request.UpdateMyCityBody;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor opens the city list from My account's city field and picks another city. */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void theDoctorChangesTheCity() throws Exception {
        // Unlike the phone tests, this takes the home screen straight from Session.home, without
        // the launcher run that Account.home does first.
        FragmentActivity home = Session.home();
        try {
            chooseMombasa(home);
        } finally {
            // the ready doctor lives in Nairobi for the other tests
            ApiInterface api = Servers.binding("provideRestServiceProvider");
            api.updateMyCity(new UpdateMyCityBody(186301L)).toBlocking().single();
        }
    }

    private static void chooseMombasa(FragmentActivity home) throws Exception {
        openCities(home);
        Screen.tapRow(Screen.top(home).getView(), "Mombasa");

        // saved, and My account shows it
        assertEquals("Mombasa", Account.users().getCity().name());
        assertEquals("Mombasa", Account.users().getUser().city().name());
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // Maps the freshly fetched DTO to the model, so the check covers what the server kept and
        // not only the local copy.
        assertEquals("Mombasa", BaseUserDTO.MAP.call(api.getUser().toBlocking().single()).city().name());
        // The label joins city and country with a bare comma and no space.
        assertEquals("Mombasa,Kenya", ((TextView) home.findViewById(R.id.tv_my_city)).getText().toString());
    }

    /** Home → My account → the city field: the list of cities. */
    private static void openCities(FragmentActivity home) throws Exception {
        Screen.top(home).getView().findViewById(R.id.tv_edit_profile).performClick();
        Account.settle();
        home.findViewById(R.id.tv_my_city).performClick();
        Account.settle();
        // If this fails, the message names whichever fragment is actually on top.
        assertTrue(String.valueOf(Screen.top(home)), Screen.top(home) instanceof ChangeMyLocationFragment);
    }

    @Test
    public void theSearchFindsACityByItsName() throws Exception {
        FragmentActivity home = Session.home();
        openCities(home);
        View list = Screen.top(home).getView();
        assertNotNull(Screen.find(list, "Nairobi"));
        ((EditText) list.findViewById(R.id.et_search)).setText("Kisu");
        // Lets the list update for the typed text before rows are looked up; "Kisu" must keep
        // Kisumu and drop Nairobi, which was shown before.
        Account.settle();
        assertNotNull(Screen.find(list, "Kisumu"));
        assertNull(Screen.find(list, "Nairobi"));
    }
}
