package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;

/**
 * D4: a patient's ONLINE booking rescheduled by the doctor: the confirmation shows an online appointment, saving asks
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
        long id = bookOnline("711000204");
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        DoctorEvent booked = Bookings.event(api, id);
        LocalDate day = booked.fromDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        MainActivity screen = Home.open();
        try {
            View grid = RescheduleTest.reschedule(screen, day, booked.getTime());
            Screen.tapRow(grid, booked.getTime());
            Screen.tapRow(grid, RescheduleTest.NEW_TIME);
            Screen.click(grid, R.id.btn_next);
            Home.await(() -> Screen.top(screen) instanceof CreateNewDoctorEventTypeAppointmentFragment);
            View form = Screen.top(screen).getView();
            String online = screen.getString(R.string.online_appointment);
            Home.await(() -> { Screen.lay(form); return Screen.texts(form).containsAll(Arrays.asList(RescheduleTest.NEW_TIME, "Kevin Mutua", online)); });
            // an online appointment is saved at once (no SMS to send)
            ViewGroup actions = screen.findViewById(R.id.ll_action_buttons);
            actions.getChildAt(actions.getChildCount() - 1).performClick();
            Home.await(() -> Screen.top(screen) instanceof DoctorWorkCalendarFragment || Screen.top(screen) instanceof MainFragment);

            DoctorEvent moved = Bookings.event(api, id);
            assertEquals(RescheduleTest.NEW_TIME, moved.getTime());
            assertEquals(Integer.valueOf(1), moved.isOnline());
            assertEquals(DoctorEventTypeStatus.WAITING_FROM_CUSTOMER, moved.eventTypeStatus());
        } finally {
            api.changeEventStatus(id, new ChangeEventStatusBody(DoctorEventTypeStatus.DECLINED_BY_DOCTOR)).toBlocking().single();
        }
    }

    /** As Bookings.book, but the patient asks for an online consultation. */
    private static long bookOnline(String patientPhone) throws Exception {
        Session.signIn(Session.PHONE_CODE, patientPhone);
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        long patient = BaseUserDTO.MAP.call(api.getUser().toBlocking().single()).id();
        for (int day = 1; day < 14; day++) {
            Date date = Date.from(LocalDate.now().plusDays(day).atStartOfDay(ZoneId.systemDefault()).toInstant());
            for (DoctorEventDTO dto : api.getFreeDoctorEvents(0, 100, new GetDoctorTimesBody(date, Bookings.DOCTOR, null, Bookings.CLINIC, 1, null))
                    .toBlocking().single().getItems()) {
                DoctorEvent slot = DoctorEventDTO.MAP.call(dto);
                if (slot.eventTypeStatus() == DoctorEventTypeStatus.FREE) {
                    CreateEventBody body = new CreateEventBody(slot, patient, Bookings.DOCTOR, null, null, null);
                    body.setIsOnline(1);
                    return api.createEvent(body).toBlocking().single().getId();
                }
            }
        }
        throw new AssertionError("the doctor has no free session");
    }
}
