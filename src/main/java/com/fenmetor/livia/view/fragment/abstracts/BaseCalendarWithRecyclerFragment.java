/*
 * Base screen that shows a calendar above a paginated list inside one scroll view, while the
 * presenter keeps the selected day. initCalendar builds the calendar after views are bound, styles
 * it, marks the presenter's day and routes date clicks to onDateSelected. onDateSelected stores
 * the new day and refreshes the decorators, week-day labels and shown week. The title formatter,
 * decorator and week-day formatter all read the day from the presenter, not from the widget.
 * Scrolling the outer view to its bottom reports the list position to the presenter.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.abstracts.BaseCalendarDayPresenter;
import com.fenmetor.livia.utils.SpannableUtils;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class BaseCalendarWithRecyclerFragment extends BaseListWistWithPaginationFragment implements BaseView2 {

    @BindView(R.id.nsv_items)
    protected NestedScrollView nestedScrollView;
    @BindView(R.id.ll_with_calendar_and_recycler)
    protected LinearLayout linearLayout;

    protected MaterialCalendarView calendarView;

    /**
     * Defaults to week display and is read by initCalendar and refreshSelection.
     */
    public CalendarMode calendarMode;

    public BaseCalendarWithRecyclerFragment() {
        calendarMode = CalendarMode.WEEKS;
    }

    @Override
    protected abstract BaseCalendarDayPresenter getPresenter();

    private void setupDecorators() {
        // Marks only the day equal to the presenter's day, with bold text and a green circle. The
        // widget's own selection color is transparent, so this drawable is what shows the
        // selection. invalidateDecorators must run after the day changes for the mark to move.
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade facade) {
                facade.addSpan(new TextAppearanceSpan(getActivity(), R.style.TextAppearance_FontPath_Demi_CalendarDaysBold));
                facade.setSelectionDrawable(getResources().getDrawable(R.drawable.circle_green));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return getPresenter().getDay()!= null && getPresenter().getDay().equals(day);
            }
        });
    }

    private void setupCalendarStyle() {
        // normal days
        calendarView.setDateTextAppearance(R.style.TextAppearance_FontPath_Demi_CalendarDays);
        // arrows
        calendarView.setLeftArrowMask(getResources().getDrawable(R.drawable.ic_arrow_back));
        calendarView.setRightArrowMask(getResources().getDrawable(R.drawable.ic_arrow_next));
        calendarView.setShowOtherDates(0);
        // week day name
        calendarView.setWeekDayTextAppearance(R.style.TextAppearance_FontPath_Demi_CalendarWeekdays);
        // selector
        calendarView.setSelectionColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // day item height
        calendarView.setTileHeightDp(36);

        // date is the first day of the shown page, and the window runs from date to date plus 6.
        // Example: a week from the 29th of one month to the 4th of the next, with the selected day
        // on the 2nd, is titled with the later month; with no selected day in it, the week is
        // titled with the first month.
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay date) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date.getDate());
                cal.add(Calendar.DAY_OF_YEAR, 6);

                String formatValue = new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(date.getDate());

                // when the selected day lies in the shown week, the title follows its month
                return getPresenter().getDay() != null && getPresenter().getDay().isInRange(date, CalendarDay.from(cal))
                        ? new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(getPresenter().getDay().getDate())
                        : formatValue;
            }
        });

        // Week-day labels come from formatWeekDay.
        setupWeekDayFormatter(true);
    }

    private void refreshSelection() {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(calendarView.getCurrentDate().getDate());
        cal.add(Calendar.DAY_OF_YEAR, 6);
        // This runs only in week mode and only when the selected day lies in the shown week.
        // Stepping forward and back lands on the same week, so the calendar redraws it and the
        // title and labels pick up the new day.
        if (calendarMode != null && calendarMode == CalendarMode.WEEKS && getPresenter().getDay() != null
                && getPresenter().getDay().isInRange(calendarView.getCurrentDate(), CalendarDay.from(cal))) {
            calendarView.goToNext();
            calendarView.goToPrevious();
        }
    }

    private void setupWeekDayFormatter(final boolean isBoldDayHidden) {
        // Installs formatWeekDay as the label formatter; setting it again after a selection makes
        // the labels format again.
        calendarView.setWeekDayFormatter((day) ->formatWeekDay(day));
    }

    private void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Stored first, because the decorator, the title and the week-day formatter all read the
        // day from the presenter.
        getPresenter().setSelectedDay(date);
        calendarView.invalidateDecorators();
        setupWeekDayFormatter(false);
        refreshSelection();
    }

    private CharSequence formatWeekDay(int day) {
        // day follows Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday, so day 2 reads
        // index 1. The array needs seven entries in that order.
        String value = getResources().getStringArray(R.array.week_days_array_short)[day - 1];
        // highlight the week day of the selected day
        if (getPresenter().getDay() != null && getPresenter().getDay().getCalendar().get(Calendar.DAY_OF_WEEK) == day) {
            return SpannableUtils.colorText(value, ContextCompat.getColor(getContext(), R.color.color_primary), 0, value.length());
        }
        return value;
    }

    /**
     * Needs linearLayout and nestedScrollView bound and the presenter's day available, so it can
     * run only after onViewBound. It builds a new widget on each call.
     */
    protected void initCalendar() {
        calendarView = new MaterialCalendarView(getContext());
        MaterialCalendarView.StateBuilder controller = calendarView.state().edit();
        // 1 is Calendar.SUNDAY, so weeks start on Sunday.
        controller.setFirstDayOfWeek(1);
        controller.setCalendarDisplayMode(calendarMode);
        controller.commit();

        calendarView.removeDecorators();

        calendarView.setOnDateChangedListener(null);
        calendarView.setOnMonthChangedListener(null);

        setupCalendarStyle();
        calendarView.setDateSelected(getPresenter().getDay(), true);
        // The presenter's adjusted day decides which page is shown first; the plain day is the one
        // marked selected.
        calendarView.setCurrentDate(getPresenter().getAdjustedDay(), true);

        setupDecorators();

        calendarView.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
            }
        });

        calendarView.setOnDateChangedListener((widget, date, selected) -> onDateSelected(widget, date, selected));
        // Index 0 puts the calendar above the list; onDestroyView removes it again.
        linearLayout.addView(calendarView, 0);

        setupScrollPagination();
    }


    /**
     * Requires initCalendar to have run. The calendarMode field is updated, so
     * refreshSelection and a later initCalendar use the new mode.
     */
    public void setCalendarMode(CalendarMode calendarMode) {
        this.calendarMode = calendarMode;
        MaterialCalendarView.StateBuilder controller = calendarView.state().edit();
        controller.setCalendarDisplayMode(calendarMode);
        controller.commit();
    }

    protected void setupScrollPagination() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int itemCount = 0;

                // check scroll to bottom
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // The list scrolls inside the outer view, so the bottom is detected here: the
                    // last child's height minus the viewport height is the largest scrollY.
                    // Example: 2000 px of content in an 800 px view triggers once scrollY reaches
                    // 1200 while moving down.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager llm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            // getRealItemCount is used when the adapter is a BaseRecyclerAdapter;
                            // any exception, such as a failed cast, falls back to the layout
                            // manager's count.
                            try {
                                itemCount = ((BaseRecyclerAdapter) mRecyclerView.getAdapter()).getRealItemCount();
                            } catch (Exception e) {
                                itemCount = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).getItemCount();
                            }
                            // Called on each downward scroll event that reaches the bottom, with
                            // the count and the last visible position.
                            BaseCalendarWithRecyclerFragment.this.getPresenter().onListScrolled(itemCount, llm.findLastVisibleItemPosition());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds this class's own fields after the superclass has done its binding.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public void onDestroyView() {
        // The calendar is added in code, so it is removed here before the layout reference is
        // dropped.
        linearLayout.removeView(calendarView);
        linearLayout = null;
        super.onDestroyView();
    }
}
