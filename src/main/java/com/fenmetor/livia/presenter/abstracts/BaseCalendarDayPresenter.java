/*
 * Abstract paged presenter that keeps a selected calendar day, read through the abstract getDay.
 * When another day is selected, it passes that day to onDayChanged and then resets input through
 * clearInput.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;

import java.util.Calendar;

/**
 * base presenter for events presenters where it is possible to select event's day at calendar
 */

public abstract class BaseCalendarDayPresenter extends PagedPresenter{

    public BaseCalendarDayPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * A Sunday is moved forward one day through a fresh Calendar, so Sunday gives the following
     * Monday, and any other weekday is returned unchanged. getDay() must not be null here.
     */
    public CalendarDay getAdjustedDay() {
        if (getDay().getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getDay().getDate());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return CalendarDay.from(calendar);
        } else {
            return getDay();
        }
    }

    public abstract CalendarDay getDay();

    public void setSelectedDay(CalendarDay calendarDay) {
        // A null current day or an equal day stops here, so neither onDayChanged nor clearInput
        // runs.
        if (getDay() == null || getDay().equals(calendarDay)) {
            return;
        }

        // onDayChanged runs before clearInput so the new day is in place before clearInput resets
        // input, which in subclasses here also reloads items.
        onDayChanged(calendarDay);
        clearInput();
    }


    protected abstract void onDayChanged(CalendarDay calendarDay);

}
