package com.fenmetor.livia.jobs.daily;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Screen;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.ChooseDoctorEventTimeGridFragment;
import com.fenmetor.livia.view.fragment.CreateNewDoctorEventFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.HistoryActualEventsFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The ready doctor signed in and the app started from its launcher up to the home screen; the steps the daily tests share. */
final class Home {

    /** The time a rescheduled booking moves to. */
    static final String NEW_TIME = "11:00 - 11:30";

    private Home() {
    }

    static MainActivity open() throws Exception {
        MainActivity main = Session.home();
        await(() -> main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName()).isResumed());
        return main;
    }

    static MainFragment home(FragmentActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
    }

    /** Settles until the condition holds (the stand-ins answer on other threads), at most 60 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("screen did not reach the expected state");
            Launcher.settle();
        }
    }

    /** The list row (a direct child of the list) that shows all these texts, or null. */
    static View row(ViewGroup list, String... texts) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screen.texts(list.getChildAt(i)).containsAll(Arrays.asList(texts))) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * From the home screen, opens the calendar (appointments menu; through the diary's calendar button when
     * appointments wait) and taps the given day in it; returns the calendar's view.
     */
    static View calendarDay(MainActivity screen, LocalDate day) throws Exception {
        await(() -> Screen.top(screen) instanceof MainFragment && Screen.top(screen).isResumed());
        Launcher.settle();
        home(screen).getView().findViewById(R.id.mi_appointment).performClick();
        await(() -> Screen.top(screen) instanceof DoctorWorkCalendarFragment || Screen.top(screen) instanceof HistoryActualEventsFragment);
        if (Screen.top(screen) instanceof HistoryActualEventsFragment) {
            ViewGroup actions = screen.findViewById(R.id.ll_action_buttons);
            actions.getChildAt(actions.getChildCount() - 1).performClick();
            await(() -> Screen.top(screen) instanceof DoctorWorkCalendarFragment);
        }
        View page = Screen.top(screen).getView();
        CalendarDay wanted = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        await(() -> dayView(page, wanted) != null);
        dayView(page, wanted).performClick();
        Launcher.settle();
        return page;
    }

    /** The calendar's cell (a DayView, package-private in the library) of the given day, or null. */
    static View dayView(View v, CalendarDay day) {
        try {
            if (v.getClass().getSimpleName().equals("DayView")) {
                java.lang.reflect.Method date = v.getClass().getMethod("getDate");
                date.setAccessible(true);
                return day.equals(date.invoke(v)) ? v : null;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = dayView(((ViewGroup) v).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the home screen: the calendar on this day, its floating button, and the item type chosen in the list. */
    static void newItem(MainActivity screen, LocalDate day, String type) throws Exception {
        calendarDay(screen, day);
        ViewGroup root = screen.findViewById(R.id.cl_root);
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof FloatingActionButton) root.getChildAt(i).performClick();
        await(() -> Screen.top(screen) instanceof CreateNewDoctorEventFragment);
        View types = Screen.top(screen).getView();
        await(() -> { Screen.lay(types); return Screen.find(types, type) != null; });
        Screen.tapRow(types, type);
    }

    /** A finger's short tap (the date rows react to touches, not clicks). */
    static void touch(View v) throws InterruptedException {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Launcher.settle();
    }

    /** Sets the time of a date row (its time part opens the time picker). */
    static void pickTime(View row, int hours, int minutes) throws InterruptedException {
        touch(row.findViewById(R.id.tv_right));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hours, minutes);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Sets the date of a date row (its label opens the date picker). */
    static void pickDate(View row, LocalDate day) throws InterruptedException {
        touch(row.findViewById(R.id.tv_label));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Saves the item with its comment; back on the calendar's day, how many items show that comment. */
    static int saveAndCount(MainActivity screen, View form, String comment) throws Exception {
        Screen.editText(form.findViewById(R.id.il_comment)).setText(comment);
        Screen.find(screen.findViewById(R.id.ll_action_buttons), "Save").performClick();
        await(() -> Screen.top(screen) instanceof DoctorWorkCalendarFragment);
        View calendar = Screen.top(screen).getView();
        RecyclerView events = calendar.findViewById(R.id.rv_items);
        await(() -> { Screen.lay(calendar); return Screen.texts(events).contains(comment); });
        Launcher.settle();
        Screen.lay(calendar);
        return Collections.frequency(Screen.texts(events), comment);
    }

    /**
     * Saves the appointment form (its last action button) and answers no to the SMS question; returns the calendar on
     * the day (the app goes back to it, or, when the home screen reloads itself over it, the doctor opens it again).
     */
    static View saveWithoutSms(MainActivity screen, LocalDate day) throws Exception {
        ViewGroup actions = screen.findViewById(R.id.ll_action_buttons);
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> Screen.top(screen) instanceof DoctorWorkCalendarFragment || Screen.top(screen) instanceof MainFragment);
        return Screen.top(screen) instanceof MainFragment ? calendarDay(screen, day) : Screen.top(screen).getView();
    }

    /**
     * From the home screen: the calendar on the booking's day, the booking (waiting for the doctor), Reschedule; in the
     * time grid the doctor chooses the booking's clinic, waits for its times and unticks the booking's. Returns the grid.
     */
    static View reschedule(MainActivity screen, DoctorEvent booked) throws Exception {
        String time = booked.getTime();
        View calendar = calendarDay(screen, Bookings.day(booked));
        RecyclerView events = calendar.findViewById(R.id.rv_items);
        String waiting = screen.getString(R.string.waiting_from_doctor);
        await(() -> { Screen.lay(calendar); return row(events, "Kevin Mutua", waiting) != null; });
        row(events, "Kevin Mutua", waiting).performClick();
        await(() -> Screen.top(screen) instanceof ShowToEditDoctorEventTypeAppointmentFragment);
        View details = Screen.top(screen).getView();
        await(() -> { Screen.lay(details); return Screen.texts(details).containsAll(Arrays.asList("Kevin Mutua", time)); });
        // an online booking's details show no action buttons: its time leads to rescheduling
        Screen.click(details, Integer.valueOf(1).equals(booked.isOnline()) ? R.id.tv_time_value : R.id.btn_reschedule);
        await(() -> Screen.top(screen) instanceof ChooseDoctorEventTimeGridFragment);
        View grid = Screen.top(screen).getView();
        Spinner clinics = (Spinner) ((ViewGroup) screen.findViewById(R.id.ll_additional_views)).getChildAt(0);
        await(() -> clinics.getAdapter() != null && clinics.getAdapter().getCount() > 1);
        for (int i = 0; i < clinics.getAdapter().getCount(); i++) {
            if (Long.valueOf(Bookings.CLINIC).equals(((ClinicSmall) clinics.getAdapter().getItem(i)).clinicId())) clinics.setSelection(i);
        }
        // the clinic's own times, each once
        await(() -> { Screen.lay(grid); return Screen.texts(grid).stream().filter(NEW_TIME::equals).count() == 1
                && Screen.texts(grid).contains(time); });
        Screen.tapRow(grid, time);
        return grid;
    }
}
