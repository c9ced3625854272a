/*
 * Books an online appointment for a patient and reschedules it from the doctor's side to
 * Home.NEW_TIME. It then checks through the API that the booking is at the new time, is still
 * online and now waits for the patient. The try/finally declines the booking whether or not the
 * steps succeed.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A patient's ONLINE booking rescheduled by the doctor: the confirmation shows an online appointment, saving asks
 * no SMS question, and the appointment stays online at the new time.
 */
@RunWith(RobolectricTestRunner.class)
public class RescheduleOnlineTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void reschedulingAnOnlineBookingKeepsItOnline() throws Exception {
        // The argument true makes this an online booking, which the online checks at the end rely
        // on.
        long id = Bookings.book("711000204", true);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        DoctorEvent booked = Bookings.event(api, id);
        MainActivity screen = Home.open();
        try {
            View grid = Home.reschedule(screen, booked);
            Screen.tapRow(grid, Home.NEW_TIME);
            Screen.click(grid, R.id.btn_next);
            Home.await(() -> Screen.top(screen) instanceof CreateNewDoctorEventTypeAppointmentFragment);
            View form = Screen.top(screen).getView();
            String online = screen.getString(R.string.online_appointment);
            // The form is laid out on each poll, so its texts include the new time, the patient
            // and the online label before saving.
            Home.await(() -> { Screen.lay(form); return Screen.texts(form).containsAll(Arrays.asList(Home.NEW_TIME, "Kevin Mutua", online)); });
            // an online appointment is saved at once (no SMS to send)
            ViewGroup actions = screen.findViewById(R.id.ll_action_buttons);
            // The last button in the action row is taken as the save, so this step depends on the
            // button order and breaks if the buttons are reordered.
            actions.getChildAt(actions.getChildCount() - 1).performClick();
            // Either screen may follow the save, so reaching either one ends the wait.
            Home.await(() -> Screen.top(screen) instanceof DoctorWorkCalendarFragment || Screen.top(screen) instanceof MainFragment);

            DoctorEvent moved = Bookings.event(api, id);
            assertEquals(Home.NEW_TIME, moved.getTime());
            // isOnline returns an Integer, so the expected value is boxed; 1 marks an online
            // appointment.
            assertEquals(Integer.valueOf(1), moved.isOnline());
            assertEquals(DoctorEventTypeStatus.WAITING_FROM_CUSTOMER, moved.eventTypeStatus());
        } finally {
            api.changeEventStatus(id, new ChangeEventStatusBody(DoctorEventTypeStatus.DECLINED_BY_DOCTOR)).toBlocking().single();
        }
    }
}
