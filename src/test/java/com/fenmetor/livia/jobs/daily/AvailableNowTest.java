/*
 * Checks the home screen's availability toggle end to end. The test reads the signed-in doctor's
 * availableNow from the API and predicts the label text the toggle should show next. It then taps
 * the toggle, waits for that text and reads availableNow again. It starts from whatever state the
 * server holds, so it passes from either starting value.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping "available now" on the home screen flips the doctor's availability on the server and on screen. */
@RunWith(RobolectricTestRunner.class)
public class AvailableNowTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void tapFlipsAvailability() throws Exception {
        MainActivity screen = Home.open();
        MainFragment home = Home.home(screen);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        Integer before = BaseUserDTO.MAP.call(api.getUser().toBlocking().single()).availableNow();
        // A null availableNow counts as unavailable, so the expected flip then goes to 1; only
        // exactly 1 counts as available.
        boolean wasAvailable = before != null && before == 1;
        // The expected label is the opposite state's text: a doctor who was available should next
        // see available_now_not.
        String expected = screen.getString(wasAvailable ? R.string.available_now_not : R.string.available_now);
        TextView label = home.getView().findViewById(R.id.tv_delivery_address);

        home.getView().findViewById(R.id.rl_available).performClick();
        // Home.await keeps settling until the label changes, so the click's server round trip
        // finishes before the second read; it fails after 60 s.
        Home.await(() -> expected.equals(label.getText().toString()));

        Integer after = BaseUserDTO.MAP.call(api.getUser().toBlocking().single()).availableNow();
        assertEquals(wasAvailable ? 0 : 1, after.intValue());
    }
}
