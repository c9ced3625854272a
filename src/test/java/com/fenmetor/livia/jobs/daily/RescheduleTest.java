/*
 * Books an appointment that waits for the doctor and reschedules it to Home.NEW_TIME through the
 * time grid and the appointment form. It saves without SMS and follows the result from the
 * calendar's day into the appointment details. The final checks read the booking back from the
 * API: the new time, the same date, the clinic Bookings.CLINIC and the status waiting for the
 * customer. The finally block declines the booking whatever happens.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A patient's booking waits for the doctor; the doctor opens it from the calendar, taps Reschedule, picks another
 * time the same day at the same clinic, saves without SMS; the calendar and the appointment show the new time, now
 * waiting for the patient.
 */
@RunWith(RobolectricTestRunner.class)
public class RescheduleTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorMovesABookingToAnotherTime() throws Exception {
        long id = Bookings.book("711000204");
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // The booking as first stored supplies the day and date that are compared at the end.
        DoctorEvent booked = Bookings.event(api, id);
        MainActivity screen = Home.open();
        try {
            View grid = Home.reschedule(screen, booked);
            Screen.tapRow(grid, Home.NEW_TIME);
            Screen.click(grid, R.id.btn_next);
            Home.await(() -> Screen.top(screen) instanceof CreateNewDoctorEventTypeAppointmentFragment);
            View form = Screen.top(screen).getView();
            Home.await(() -> { Screen.lay(form); return Screen.texts(form).containsAll(Arrays.asList(Home.NEW_TIME, "Kevin Mutua")); });
            // Saved, the calendar's day lists the appointment, now waiting for the patient; its details show the new time.
            View calendar = Home.saveWithoutSms(screen, Bookings.day(booked));
            RecyclerView events = calendar.findViewById(R.id.rv_items);
            String waiting = screen.getString(R.string.waiting_from_customer);
            // A row must match both the patient name and the waiting-for-customer text, which
            // tells the moved booking apart from any row of this patient with another status.
            Home.await(() -> { Screen.lay(calendar); return Home.row(events, "Kevin Mutua", waiting) != null; });
            Home.row(events, "Kevin Mutua", waiting).performClick();
            Home.await(() -> Screen.top(screen) instanceof ShowToEditDoctorEventTypeAppointmentFragment);
            View details = Screen.top(screen).getView();
            Home.await(() -> { Screen.lay(details); return Screen.texts(details).containsAll(Arrays.asList("Kevin Mutua", Home.NEW_TIME, waiting)); });

            DoctorEvent moved = Bookings.event(api, id);
            assertEquals(Home.NEW_TIME, moved.getTime());
            // An unchanged fromDate confirms that the move stayed on the same day.
            assertEquals(booked.fromDate(), moved.fromDate());
            // clinicId returns a Long, so the expected constant is boxed to compare by value.
            assertEquals(Long.valueOf(Bookings.CLINIC), moved.clinicId());
            assertEquals(DoctorEventTypeStatus.WAITING_FROM_CUSTOMER, moved.eventTypeStatus());
        } finally {
            api.changeEventStatus(id, new ChangeEventStatusBody(DoctorEventTypeStatus.DECLINED_BY_DOCTOR)).toBlocking().single();
        }
    }
}
