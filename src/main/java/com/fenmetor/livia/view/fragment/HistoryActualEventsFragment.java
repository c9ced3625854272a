/*
 * Lists the doctor's events with paging and offers a calendar view. setupListeners builds the
 * adapter, whose click, long-click and status callbacks go to the presenter. The presenter reports
 * back through showDoctorEvents, clearEvents, showEventsTotal, showEventError and the progress
 * methods. It navigates through onEventSelected, showDoctorEventHelper and openCalendar, each of
 * which pushes a new fragment. A calendar button is put in the action bar when the view is created
 * and removed before the view is destroyed.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.DoctorEventsView2;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.DoctorEventsPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.view.adapter.DoctorEventTypeRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HistoryActualEventsFragment extends BaseListWistWithPaginationFragment implements DoctorEventsView2 {
    @Inject DoctorEventsPresenter mPresenter;

    /**
     * Created in setupListeners. The view callbacks that use it expect that method to have run
     * first.
     */
    private DoctorEventTypeRecyclerAdapter adapter;

    /**
     * Non-null only while the button is attached. removeCalendarButton detaches it and resets this
     * field to null.
     */
    private ImageButton calendarButton;

    @BindView(R.id.tv_top_hint) protected TextView tvTopHint;

    /**
     * Only the event is used. The tag arrives as a String and is ignored.
     */
    private void onEventClick(DoctorEvent event, View view, String tag) {
        mPresenter.openEventDetails(event);
    }

    /**
     * A long press asks the presenter to reschedule the event, while a normal click opens its
     * details.
     */
    private void onEventLongClick(DoctorEvent event, View view, String tag) {
        mPresenter.rescheduleEvent(event);
    }

    private void onCalendarButtonClick(View view) {
        // Passing false opens the calendar without animation.
        openCalendar(false);
    }


    public static BaseFragment getInstance(FragmentManager fragmentManager) {
        // Reuses an instance already registered in the manager under the same tag that
        // getFragmentTag returns, so repeated calls do not create duplicates.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(HistoryActualEventsFragment.class.getSimpleName());
        if (fragment == null)
            fragment = new HistoryActualEventsFragment();
        return fragment;
    }


    /**
     * Synchronized together with removeCalendarButton, so adding and removing never interleave on
     * the shared field.
     */
    private synchronized void addCalendarButton() {
        if (getActivity() == null)
            return;
        // Removing first keeps at most one button attached when this runs again, for example after
        // the view is recreated.
        removeCalendarButton();
        calendarButton = (ImageButton) LayoutInflater.from(getActivity()).inflate(R.layout.button_calendar_mode, null, false);
        calendarButton.setOnClickListener(view -> onCalendarButtonClick(view));
        // Any exception while attaching is swallowed, so a failed attach does not interrupt
        // onViewCreated.
        try{
            attachActionButton(calendarButton);
        }catch (Exception e){
            //do nothing
        }

    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected PagedPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupListeners() {
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new DoctorEventTypeRecyclerAdapter((event, view, tag) -> onEventClick(event, view, tag),
                new DoctorEventTypeRecyclerAdapter.OnEventStatusListener() {
                    @Override
                    public void onStatusChanged(DoctorEvent event, DoctorEventTypeStatus status, int position) {
                        // The adapter position is passed along with the new status, so the
                        // presenter can refer back to the changed row.
                        mPresenter.changeEventStatus(event, status, position, true);
                    }
                }, (event, view, tag) -> onEventLongClick(event, view, tag), true, true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getFragmentTag() {
        return HistoryActualEventsFragment.class.getSimpleName();
    }


    public synchronized void removeCalendarButton() {
        // Without an activity there is no action bar to detach from, so calendarButton is left as
        // it is.
        if (getActivity() == null)
            return;
        if (calendarButton != null) {
            detachActionButton(calendarButton);
            calendarButton = null;
        }
    }


    @Override
    public void showDoctorEvents(List<DoctorEvent> events) {
        adapter.setItems(events);
    }

    @Override
    public void clearEvents() {
        adapter.clearItems();
    }

    @Override
    public void showStatusProgress() {
        showProgressDialog();
    }

    @Override
    public void hideStatusProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showDoctorEventHelper(DoctorEventHelperDTO doctorEventHelper) {
        replaceFragment(ChooseDoctorEventTimeGridFragment.newInstance(getFragmentManager(), doctorEventHelper), true, false);
    }

    @Override
    public void showEventsTotal(int value) {
        // The total count goes to the adapter instead of to a separate view.
        adapter.updateItem(value);
    }

    @Override
    public void showEventError(String error) {
        // Errors replace the text of the top hint instead of appearing as a snackbar.
        tvTopHint.setText(error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actual_events;
    }

    @Override
    public int getTitleRes() {
        return R.string.appointment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView, so the action bar does not keep the button after the
        // view is gone. addCalendarButton puts it back on the next onViewCreated.
        removeCalendarButton();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addCalendarButton();
        mPresenter.attachView(this);

    }


    @Override
    public void onEventSelected(DoctorEvent event, Long position) {
        // APPOINTMENT and REMINDER each get their own edit screen. Every other event type falls
        // through to the generic event screen.
        switch (event.eventType()) {
            case APPOINTMENT:
                replaceFragment(ShowToEditDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(), event, 0), true, false);
                break;
            case REMINDER:
                replaceFragment(ShowToEditDoctorEventTypeReminderFragment.newInstance(getFragmentManager(), event), true, false);
                break;
            default:
                replaceFragment(ShowToEditDoctorEventTypeEventFragment.newInstance(getFragmentManager(), event), true, false);
                break;
        }
    }

    @Override
    public void openCalendar(boolean animation) {
        // The calendar opens on today's date, taken from new Date(). The remaining arguments are
        // three nulls and the fixed value 995.
        replaceFragment(DoctorWorkCalendarFragment.newInstance(getFragmentManager(), CalendarDay.from(new Date()), null, null, null,
                995), true, animation);
    }
}
