package com.fenmetor.livia.jobs.daily;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.MainFragment;

import java.util.function.BooleanSupplier;

/** The ready doctor signed in and the app started from its launcher up to the home screen. */
final class Home {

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
    /**
     * From the home screen, opens the calendar (appointments menu; through the diary's calendar button when
     * appointments wait) and taps the given day in it; returns the calendar's view.
     */
    static android.view.View calendarDay(MainActivity screen, java.time.LocalDate day) throws Exception {
        await(() -> Screens.top(screen) instanceof MainFragment && Screens.top(screen).isResumed());
        Launcher.settle();
        home(screen).getView().findViewById(com.antalika.doctor.R.id.mi_appointment).performClick();
        await(() -> Screens.top(screen) instanceof com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment
                || Screens.top(screen) instanceof com.fenmetor.livia.view.fragment.HistoryActualEventsFragment);
        if (Screens.top(screen) instanceof com.fenmetor.livia.view.fragment.HistoryActualEventsFragment) {
            android.view.ViewGroup actions = screen.findViewById(com.antalika.doctor.R.id.ll_action_buttons);
            actions.getChildAt(actions.getChildCount() - 1).performClick();
            await(() -> Screens.top(screen) instanceof com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment);
        }
        android.view.View page = Screens.top(screen).getView();
        com.prolificinteractive.materialcalendarview.CalendarDay wanted =
                com.prolificinteractive.materialcalendarview.CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        await(() -> dayView(page, wanted) != null);
        dayView(page, wanted).performClick();
        Launcher.settle();
        return page;
    }

    /** The calendar's cell (a DayView, package-private in the library) of the given day, or null. */
    static android.view.View dayView(android.view.View v, com.prolificinteractive.materialcalendarview.CalendarDay day) {
        try {
            if (v.getClass().getSimpleName().equals("DayView")) {
                java.lang.reflect.Method date = v.getClass().getMethod("getDate");
                date.setAccessible(true);
                return day.equals(date.invoke(v)) ? v : null;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = dayView(((android.view.ViewGroup) v).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }
}
