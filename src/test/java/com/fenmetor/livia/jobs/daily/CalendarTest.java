/*
 * Drives the appointment wizard through the UI, starting from the calendar's new-item flow. It
 * goes from the time grid to the patient list to the appointment form. At each step it waits for
 * the expected fragment to be on top and for its rows to be laid out. It then saves without an SMS
 * and looks for the patient's row at 12:30 on the chosen day.
 */
package com.fenmetor.livia.jobs.daily;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * From the calendar the doctor picks a working day two days ahead, adds an appointment (type, free time in the
 * grid, a patient, save without SMS) and the calendar shows it on that day.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorAddsAnAppointmentAndSeesItOnTheCalendar() throws Exception {
        MainActivity screen = Home.open();
        // Skips Sundays: if the day two days ahead is a Sunday, three days ahead is used instead,
        // so a run on a Friday targets the Monday.
        LocalDate day = LocalDate.now().plusDays(LocalDate.now().plusDays(2).getDayOfWeek() == DayOfWeek.SUNDAY ? 3 : 2);
        Home.newItem(screen, day, "Appointment");

        Home.await(() -> Screen.top(screen) instanceof ChooseDoctorEventTimeGridFragment);
        View grid = Screen.top(screen).getView();
        RecyclerView slots = grid.findViewById(R.id.rv_items);
        // Rows exist only once the grid is laid out, so each poll lays it out again before
        // searching; the slot is then looked up again outside the lambda to click it.
        Home.await(() -> { Screen.lay(grid); return Home.row(slots, "12:30 - 13:00") != null; });
        Home.row(slots, "12:30 - 13:00").performClick();
        grid.findViewById(R.id.btn_next).performClick();

        Home.await(() -> Screen.top(screen) instanceof MyPatientsFragment);
        View patients = Screen.top(screen).getView();
        RecyclerView people = patients.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(patients); return Home.row(people, "Kevin Mutua") != null; });
        Home.row(people, "Kevin Mutua").performClick();

        Home.await(() -> Screen.top(screen) instanceof CreateNewDoctorEventTypeAppointmentFragment);
        View form = Screen.top(screen).getView();
        // The form must show both the chosen slot and the chosen patient before saving, which
        // shows the wizard carried both choices across.
        Home.await(() -> { Screen.lay(form); return Screen.texts(form).contains("12:30 - 13:00") && Screen.texts(form).contains("Kevin Mutua"); });
        // Saved, the calendar on the appointment's day lists it at its time.
        View calendar = Home.saveWithoutSms(screen, day);
        RecyclerView events = calendar.findViewById(R.id.rv_items);
        // The time alone is matched, not the whole slot range, because the calendar row is only
        // required to show the start time.
        Home.await(() -> { Screen.lay(calendar); return Home.row(events, "Kevin Mutua", "12:30") != null; });
    }
}
