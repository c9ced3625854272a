package com.fenmetor.livia.jobs.daily;

import android.view.View;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeEventFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/**
 * From the calendar the doctor picks a day, adds an event (type Event, start and end time after the working hours,
 * a comment, save) and the calendar shows it on that day.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorAddsAnEventAndSeesItOnTheCalendar() throws Exception {
        MainActivity screen = Home.open();
        LocalDate day = LocalDate.now().plusDays(1);
        Home.newItem(screen, day, "Event");

        Home.await(() -> Screen.top(screen) instanceof CreateNewDoctorEventTypeEventFragment);
        View form = Screen.top(screen).getView();
        View start = form.findViewById(R.id.itt_date_start), end = form.findViewById(R.id.itt_date_end);
        Home.pickTime(start, 18, 0);
        Home.pickDate(end, day);
        Home.pickTime(end, 19, 0);
        // the app returns to the calendar on that day, which lists the new item under its comment
        assertEquals(1, Home.saveAndCount(screen, form, "Board meeting"));
    }
}
