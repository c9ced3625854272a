package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.MissedCallFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A patient's call the doctor did not answer is kept on the phone (as the call screen keeps it); when the home
 * screen opens and its statistics arrive it tells of the missed call,
 * the list shows the caller, and a tap opens that appointment (fetched by its id) with its status.
 */
@RunWith(RobolectricTestRunner.class)
public class MissedCallsTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void missedCallLeadsToTheAppointment() throws Exception {
        long event = Bookings.book("711000204");
        MissedCallModel missed = new MissedCallModel();
        missed.setId(event);
        missed.setUserName("Kevin Mutua");
        AppPreferences prefs = Servers.binding("provideAccountManagerProvider2");
        prefs.setMissedCall(new Gson().toJson(Collections.singletonList(missed)));

        MainActivity screen = Home.open();
        TextView strip = Home.home(screen).getView().findViewById(R.id.tv_missed_call);
        Home.await(() -> strip.isShown() && strip.getText().length() > 0);
        assertEquals("You have 1 missed call", strip.getText().toString());
        strip.performClick();

        Home.await(() -> Screen.top(screen) instanceof MissedCallFragment);
        RecyclerView list = Screen.top(screen).getView().findViewById(R.id.rv_items);
        String line = screen.getString(R.string.missed_call) + " Kevin Mutua";
        Home.await(() -> { Screen.lay(list); return Home.row(list, line) != null; });
        Home.row(list, line).findViewById(R.id.rl_missed).performClick();
        Home.await(() -> Screen.top(screen) instanceof ShowToEditDoctorEventTypeAppointmentFragment);
        View details = Screen.top(screen).getView();
        // the screen has only the call's event id; it fetches the appointment and shows its status
        TextView status = details.findViewById(R.id.tv_event_status);
        String waiting = screen.getString(R.string.waiting_from_doctor);
        Home.await(() -> waiting.equals(status.getText().toString()));

        ApiInterface api = Servers.binding("provideRestServiceProvider");
        api.changeEventStatus(event, new ChangeEventStatusBody(DoctorEventTypeStatus.DECLINED_BY_DOCTOR)).toBlocking().single();
    }
}
