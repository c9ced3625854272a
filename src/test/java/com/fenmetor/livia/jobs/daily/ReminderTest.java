package com.fenmetor.livia.jobs.daily;

import android.view.View;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/**
 * From the calendar the doctor picks a day, adds a reminder (type Reminder, a time on that day, a comment, save)
 * and the calendar shows it on that day.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorAddsAReminderAndSeesItOnTheCalendar() throws Exception {
        MainActivity screen = Home.open();
        LocalDate day = LocalDate.now().plusDays(1);
        Home.newItem(screen, day, "Reminder");

        Home.await(() -> Screen.top(screen) instanceof CreateNewDoctorEventTypeReminderFragment);
        View form = Screen.top(screen).getView();
        Home.pickTime(form.findViewById(R.id.itt_date_start), 19, 30);
        // the app returns to the calendar on that day, which lists the new item under its comment
        assertEquals(1, Home.saveAndCount(screen, form, "Call the lab"));
    }
}
