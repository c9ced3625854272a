package com.fenmetor.livia.jobs.daily;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * D3: from the calendar the doctor picks a working day two days ahead, adds an appointment (type, free time in the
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
        LocalDate day = LocalDate.now().plusDays(LocalDate.now().plusDays(2).getDayOfWeek() == DayOfWeek.SUNDAY ? 3 : 2);
        View page = Home.calendarDay(screen, day);
        ViewGroup root = screen.findViewById(R.id.cl_root);
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof FloatingActionButton) root.getChildAt(i).performClick();
        Home.await(() -> Screens.top(screen) instanceof CreateNewDoctorEventFragment);
        View types = Screens.top(screen).getView();
        RecyclerView typeList = types.findViewById(R.id.rv_doctor_event_types);
        Home.await(() -> { Screens.lay(types); return Screens.row(typeList, "Appointment") != null; });
        Screens.row(typeList, "Appointment").performClick();

        Home.await(() -> Screens.top(screen) instanceof ChooseDoctorEventTimeGridFragment);
        View grid = Screens.top(screen).getView();
        RecyclerView slots = grid.findViewById(R.id.rv_items);
        Home.await(() -> { Screens.lay(grid); return Screens.row(slots, "12:30 - 13:00") != null; });
        Screens.row(slots, "12:30 - 13:00").performClick();
        grid.findViewById(R.id.btn_next).performClick();

        Home.await(() -> Screens.top(screen) instanceof MyPatientsFragment);
        View patients = Screens.top(screen).getView();
        RecyclerView people = patients.findViewById(R.id.rv_items);
        Home.await(() -> { Screens.lay(patients); return Screens.row(people, "Kevin Mutua") != null; });
        Screens.row(people, "Kevin Mutua").performClick();

        Home.await(() -> Screens.top(screen) instanceof CreateNewDoctorEventTypeAppointmentFragment);
        View form = Screens.top(screen).getView();
        Home.await(() -> { Screens.lay(form); return Screens.texts(form).contains("12:30 - 13:00") && Screens.texts(form).contains("Kevin Mutua"); });
        ViewGroup actions = screen.findViewById(R.id.ll_action_buttons);
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        Home.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The app returns to the calendar on the appointment's day (or, when the home screen reloads itself over it, the
        // doctor opens the calendar again on that day).
        Home.await(() -> Screens.top(screen) instanceof DoctorWorkCalendarFragment || Screens.top(screen) instanceof MainFragment);
        View calendar = Screens.top(screen) instanceof MainFragment ? Home.calendarDay(screen, day) : Screens.top(screen).getView();
        RecyclerView events = calendar.findViewById(R.id.rv_items);
        Home.await(() -> { Screens.lay(calendar); return Screens.row(events, "Kevin Mutua") != null; });
    }
}
