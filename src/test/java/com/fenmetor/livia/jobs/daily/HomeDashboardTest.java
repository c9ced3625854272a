/*
 * Opens the home screen under Robolectric against servers started once for the class, and checks
 * the doctor's name, the banner pager, the availability label, the pending-appointments badge and
 * the menu-row titles. The expected availability and badge values come from live API calls, not
 * fixed numbers, so the checks follow whatever data the server holds. A booking is made before the
 * screen loads its statistics and is declined once the badge has been checked.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in doctor's home screen with name, home-page banners and availability. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void signedInDoctorSeesTheDashboard() throws Exception {
        long booked = Bookings.book("711000203");
        MainActivity screen = Home.open();
        MainFragment home = Home.home(screen);
        ViewPager banners = home.getView().findViewById(R.id.view_pager);
        // The pager's adapter is set only after the banners load, so calling getCount before this
        // would hit a null adapter.
        Home.await(() -> banners.getAdapter() != null);

        assertEquals("Dr. Amina Wanjiru", ((TextView) home.getView().findViewById(R.id.tv_name)).getText().toString());
        // banners.json holds two home-page banners (for_homepage 1) and one payment banner.
        assertEquals(2, banners.getAdapter().getCount());
        assertTrue(banners.isShown());
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        Integer available = BaseUserDTO.MAP.call(api.getUser().toBlocking().single()).availableNow();
        TextView label = home.getView().findViewById(R.id.tv_delivery_address);
        // The expected label follows the server's availableNow value: exactly 1 means available,
        // while null or any other number, say 0, means not available.
        assertEquals(screen.getString(available != null && available == 1 ? R.string.available_now : R.string.available_now_not),
                label.getText().toString());
        // the statistics load as the screen opens: the appointments badge counts the bookings waiting for the doctor
        TextView waiting = home.getView().findViewById(R.id.tv_my_appointment);
        Home.await(() -> waiting.isShown() && waiting.getText().length() > 0);
        int pending = api.getOrdersStatistics().toBlocking().single().getCountEventsPendingAction();
        // Counts above nine show as "9+": 12 pending gives "9+", and 3 gives "3".
        assertEquals(pending > 9 ? "9+" : String.valueOf(pending), waiting.getText().toString());
        // Declining the booking here, after the badge has been read, takes it out of the waiting
        // state.
        api.changeEventStatus(booked, new ChangeEventStatusBody(DoctorEventTypeStatus.DECLINED_BY_DOCTOR)).toBlocking().single();
        // the menu rows show their titles
        int[][] rows = {{R.id.mi_appointment, R.string.appointments}, {R.id.mi_my_patients, R.string.my_patients_fragment_tittle_new},
                {R.id.mi_make_prescription, R.string.write_prescription}, {R.id.mi_claims, R.string.claims},
                {R.id.mi_payment_status, R.string.payment_n_status_txt}, {R.id.mi_settings, R.string.menu_item_settings_title}};
        for (int[] row : rows) {
            // Each pair holds a row id and its title string; all the texts inside the row, joined
            // with spaces, must equal that title.
            assertEquals(screen.getString(row[1]), String.join(" ", Screen.texts(home.getView().findViewById(row[0]))));
        }
    }
}
