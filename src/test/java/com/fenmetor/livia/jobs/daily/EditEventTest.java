package com.fenmetor.livia.jobs.daily;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeReminderFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeEventFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeReminderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;

/**
 * The doctor opens an event of the calendar, changes its comment and its start time, saves, and back on the
 * calendar sees the new comment; the event opened again shows the new time.
 */
@RunWith(RobolectricTestRunner.class)
public class EditEventTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void doctorEditsAnEventsCommentAndTime() throws Exception {
        LocalDate day = LocalDate.now().plusDays(2);
        Date date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        Session.signIn();
        ApiInterface api = Servers.binding("provideRestServiceProvider");
        long id = api.createEvent(new CreateEventBody(DoctorEvent.builder().setEventType(DoctorEventType.EVENT)
                .setFromDate(date).setToDate(date).setFromTime(21 * 60).setToTime(22 * 60).setDescription("Team dinner").build(),
                null, null, null, null, null)).toBlocking().single().getId();
        try {
            MainActivity screen = Home.open();
            Home.calendarDay(screen, day);
            View form = open(screen, ShowToEditDoctorEventTypeEventFragment.class, "Team dinner", "21:00", "22:00");
            edit(screen, form, 20, 30, "Team dinner moved");

            // back on the calendar the day lists the event under its new comment; opened again it shows the new time
            screen.onBackPressed();
            open(screen, ShowToEditDoctorEventTypeEventFragment.class, "Team dinner moved", "20:30", "22:00");
            DoctorEvent saved = Bookings.event(api, id);
            assertEquals("20:30 - 22:00", saved.getTime());
            assertEquals("Team dinner moved", saved.description());
        } finally {
            api.changeEventStatus(id, new ChangeEventStatusBody(DoctorEventTypeStatus.DECLINED_BY_DOCTOR)).toBlocking().single();
        }
    }

    /** The same for a reminder (its own editor and presenter, which also moves the phone's alarm); then it is removed. */
    @Test
    public void doctorEditsAReminder() throws Exception {
        MainActivity screen = Home.open();
        LocalDate day = LocalDate.now().plusDays(3);
        Home.newItem(screen, day, "Reminder");
        Home.await(() -> Screen.top(screen) instanceof CreateNewDoctorEventTypeReminderFragment);
        View created = Screen.top(screen).getView();
        Home.pickTime(created.findViewById(R.id.itt_date_start), 7, 15);
        assertEquals(1, Home.saveAndCount(screen, created, "Order gloves"));

        View form = open(screen, ShowToEditDoctorEventTypeReminderFragment.class, "Order gloves", "07:15");
        edit(screen, form, 7, 45, "Order gloves and masks");

        screen.onBackPressed();
        View edited = open(screen, ShowToEditDoctorEventTypeReminderFragment.class, "Order gloves and masks", "07:45");
        Screen.click(edited, R.id.btn_remove);
        Home.await(() -> edited.findViewById(R.id.btn_remove).getVisibility() == View.GONE);
    }

    /** On the calendar: opens the item listed under this comment in its editor and waits until it shows these texts. */
    private static View open(MainActivity screen, Class<?> editor, String comment, String... shown) throws InterruptedException {
        Home.await(() -> Screen.top(screen) instanceof DoctorWorkCalendarFragment);
        View calendar = Screen.top(screen).getView();
        RecyclerView list = calendar.findViewById(R.id.rv_items);
        Home.await(() -> { Screen.lay(calendar); return Home.row(list, comment) != null; });
        Home.row(list, comment).performClick();
        Home.await(() -> editor.isInstance(Screen.top(screen)));
        View form = Screen.top(screen).getView();
        Home.await(() -> { Screen.lay(form); return Screen.texts(form).contains(comment) && Screen.texts(form).containsAll(Arrays.asList(shown)); });
        return form;
    }

    /** In an editor: a new start time and comment, Save, and the app's "success". */
    private static void edit(MainActivity screen, View form, int hour, int minute, String comment) throws InterruptedException {
        Home.pickTime(form.findViewById(R.id.itt_date_start), hour, minute);
        Screen.editText(form.findViewById(R.id.il_comment)).setText(comment);
        Screen.find(screen.findViewById(R.id.ll_action_buttons), "Save").performClick();
        String success = screen.getString(R.string.success);
        Home.await(() -> Screen.find(screen.getWindow().getDecorView(), success) != null);
    }
}
