/*
 * Books two appointments through Bookings, opens the diary from the home screen and waits until
 * both patients' rows show. One booking is approved from its row and the other declined from its
 * details. Each new status is checked on screen and again from the server through status. The app
 * is then opened again on the booking's calendar day to check that the approved booking has its
 * reschedule button hidden. Rows are found by patient name through Home.row, and in the calendar
 * by name and status.
 */
package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.format.DateTimeFormatter;

/**
 * Patients' bookings wait for the doctor; the diary lists them with their times, the doctor approves one in the list, opens the
 * other's details and declines it there; the list and the details show each new status, and the approved booking (not
 * online) offers no rescheduling.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentApproveTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before the test.
        Servers.start();
    }

    @Test
    public void doctorApprovesOneAndDeclinesTheOther() throws Exception {
        // Bookings.book takes a phone number and returns the event id later passed to the API.
        long mary = Bookings.book("711000203");
        long peter = Bookings.book("711000202");
        MainActivity screen = Home.open();
        Home.home(screen).getView().findViewById(R.id.mi_appointment).performClick();
        Home.await(() -> Screen.top(screen) instanceof HistoryActualEventsFragment);
        View page = Screen.top(screen).getView();
        RecyclerView list = page.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(page); return Home.row(list, "Mary Njeri") != null && Home.row(list, "Peter Kamau") != null; });
        // each row shows the booking's day and its time
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        // The booked event read from the server supplies the expected day and time.
        DoctorEvent booked = Bookings.event(api, mary);
        // The expected text is the day as dd.MM.yyyy, a space, then the part of getTime() before "
        // - ". For a time of "09:00 - 09:30", only "09:00" follows the date.
        assertEquals(Bookings.day(booked).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " " + booked.getTime().split(" - ")[0],
                ((TextView) Home.row(list, "Mary Njeri").findViewById(R.id.tv_date)).getText().toString());

        // The approve button inside the row acts without opening the details.
        Home.row(list, "Mary Njeri").findViewById(R.id.btn_approve).performClick();
        String approved = screen.getString(R.string.approved);
        // The row is looked up again on each check, since the list may rebind its rows after the
        // change. A null row just keeps the wait going.
        Home.await(() -> { Screen.lay(page); View row = Home.row(list, "Mary Njeri");
            return row != null && approved.equals(((TextView) row.findViewById(R.id.tv_status)).getText().toString()); });

        Home.row(list, "Peter Kamau").performClick();
        Home.await(() -> Screen.top(screen) instanceof ShowToEditDoctorEventTypeAppointmentFragment);
        View details = Screen.top(screen).getView();
        Home.await(() -> { Screen.lay(details); return Screen.texts(details).contains("Peter Kamau"); });
        // the doctor taps the button that reads Decline
        Screen.find(details, screen.getString(R.string.button_decline)).performClick();
        // The status is read on the details view itself, with no return to the list.
        TextView status = details.findViewById(R.id.tv_event_status);
        String declined = screen.getString(R.string.declined_by_doctor);
        Home.await(() -> declined.equals(status.getText().toString()));

        // The server's statuses confirm both actions were sent, not only shown.
        assertEquals(DoctorEventTypeStatus.APPROVED, status(api, mary));
        assertEquals(DoctorEventTypeStatus.DECLINED_BY_DOCTOR, status(api, peter));

        // the app opened again: on the booking's day in the calendar, the approved booking (not online) offers no rescheduling
        MainActivity again = Home.open();
        // Home.calendarDay opens the calendar on the booking's day in the reopened activity.
        View calendar = Home.calendarDay(again, Bookings.day(booked));
        RecyclerView events = calendar.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(calendar); return Home.row(events, "Mary Njeri", approved) != null; });
        // The row is matched by name and the approved status, so a row for the same name in
        // another status is not tapped.
        Home.row(events, "Mary Njeri", approved).performClick();
        Home.await(() -> Screen.top(again) instanceof ShowToEditDoctorEventTypeAppointmentFragment);
        View approvedDetails = Screen.top(again).getView();
        Home.await(() -> { Screen.lay(approvedDetails); return approved.equals(((TextView) approvedDetails.findViewById(R.id.tv_event_status)).getText().toString()); });
        // GONE, not just disabled: the reschedule button is removed from the layout.
        assertEquals(View.GONE, approvedDetails.findViewById(R.id.btn_reschedule).getVisibility());
    }

    private static DoctorEventTypeStatus status(ApiInterface api, long event) {
        // getEventData is called with the event id and the strings "0" and "1". The DTO's doctor
        // event is mapped to the model to read eventTypeStatus().
        AppointmentDetailDto<?> detail = api.getEventData(event, "0", "1").toBlocking().single();
        return DoctorEventDTO.MAP.call(detail.getDoctorEventDTO()).eventTypeStatus();
    }
}
