/*
 * Shows a doctor's events for a chosen day and clinic on a calendar with a week/month switch, and
 * forwards taps, long presses and status changes to DoctorEventCalendarPresenter. newInstance
 * either reuses the fragment already registered under this class's tag, setting its fields
 * directly, or creates one with arguments. loadArguments then fills only the fields that are still
 * unset. onViewCreated selects the day when asked to, builds the mode and add buttons and the
 * clinic spinner, attaches the presenter, and runs an action passed in pendingAction once. The
 * presenter calls back to fill or update the list and to open event screens.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.DoctorEventsView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.DoctorEventCalendarPresenter;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.DoctorEventTypeRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.MyClinicsSpinnerFragment;

import java.util.List;

import javax.inject.Inject;

public class DoctorWorkCalendarFragment extends MyClinicsSpinnerFragment implements DoctorEventsView {

    @Inject
    DoctorEventCalendarPresenter mPresenter;

    private CalendarDay selectedDay;
    private DoctorEventTypeRecyclerAdapter adapter;
    /**
     * Boxed so that null means not yet read. newInstance sets it to true so that the next
     * onViewCreated calls selectDay again, and onViewCreated sets it back to false afterwards.
     */
    private Boolean needReinitChosenDay;
    private ImageButton calendarModeButton;
    private FloatingActionButton addButton;
    /**
     * 0 means not yet read from the arguments and 995 means already handled; 994, 996, 997, 998
     * and 999 each pick an action in onViewCreated.
     */
    private int pendingAction;
    private ClinicSmall clinic;
    private DoctorEvent event;
    private DoctorEventTypeStatus status;


    private void setupAddButton(){
        // Any earlier button is passed to detachFloatingButton before a new one is inflated, so
        // recreating the view replaces the button.
        detachFloatingButton(addButton);
        addButton = (FloatingActionButton) LayoutInflater.from(getContext())
                .inflate(R.layout.floating_button_add_color_primary, null, false);
        addButton.setOnClickListener(view -> onAddButtonClick(view));
        attachFloatingButton(addButton);

    }

    /**
     * event and status are read from the arguments only while selectedDay is still null, which
     * means only on the first load. After that, only newInstance replaces them. pendingAction is
     * read from the arguments only while it is still unset (0): once handled it is 995, and
     * newInstance sets it directly.
     */
    private void loadArguments() {
        if (selectedDay == null) {
            selectedDay = (CalendarDay) getArguments().getParcelable("KEY_CALENDAR_DAY");
            if (event == null) {
                event = (DoctorEvent) getArguments().getSerializable("event_data");
            }
            if (status == null) {
                status = (DoctorEventTypeStatus) getArguments().getSerializable("new_status");
            }
        }
        if (needReinitChosenDay == null) {
            needReinitChosenDay = getArguments().getBoolean("KEY_NEED_REINIT_CHOSEN_DAY");
        }
        if (clinic == null) {
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
        }
        if (pendingAction == 0) {
            pendingAction = getArguments().getInt("KEY_CLICK_ON_PUSH");
        }
    }

    private void onAddButtonClick(View view) {
        mPresenter.openCreateEvent();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupListeners() {
        mRecyclerView.setNestedScrollingEnabled(false);
        // Taps send an event request and long presses reschedule the event. Status changes go to
        // updateEventStatus with the row position and true, unlike the -1 and false used for push
        // actions.
        adapter = new DoctorEventTypeRecyclerAdapter((event, view, tag) -> {

            onEventClick(event, view, tag);

        }, (event, status, position) -> onEventStatusChange(event, status, position),
                (event, view, tag) -> {
            onEventLongClick(event, view, tag);
        }, false, false);

        mRecyclerView.setAdapter(adapter);
    }

    private void onEventClick(DoctorEvent event, View view, String tag) {
        mPresenter.sendEventRequest(event);
    }

    private void onEventStatusChange(DoctorEvent event, DoctorEventTypeStatus status, int position) {
        mPresenter.updateEventStatus(event, status, position, true);
    }

    private void onEventLongClick(DoctorEvent event, View view, String tag) {
        mPresenter.rescheduleEvent(event);
    }

    @Override
    public String getFragmentTag() {
        return DoctorWorkCalendarFragment.class.getSimpleName();
    }

    @Override
    protected BaseClinicPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_calendar;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Items are appended; null clears the list.
     */
    @Override
    public void showDoctorEvents(List<DoctorEvent> doctorEvents) {
        // null (the presenter's call before a first page) empties the list, so another day's rows don't stay
        if (doctorEvents == null) adapter.setItems(null);
        adapter.addItems(doctorEvents);

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showEventHelper(DoctorEventHelperDTO doctorEventHelperDTO) {
        replaceFragment(ChooseDoctorEventTimeGridFragment.newInstance(getFragmentManager(), doctorEventHelperDTO), true, false);
    }

    @Override
    public void showEventHelperDetails(DoctorEventHelperDTO doctorEventHelperDTO) {
        replaceFragment(CreateNewDoctorEventFragment.newInstance(getFragmentManager(), doctorEventHelperDTO), true, false);
    }

    @Override
    public void showMessage(String message) {
        // TextUtils.isEmpty is true for both null and "", so no empty toast appears.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, CalendarDay selectedDay,
                                           ClinicSmall clinic, DoctorEvent event, DoctorEventTypeStatus status, int pendingAction) {

        // An existing fragment keeps its old arguments, so newInstance sets its fields directly
        // instead. loadArguments then leaves the non-null fields and the non-zero pendingAction
        // alone. That path also sets week mode and needReinitChosenDay to true. A new fragment
        // gets the six arguments below.
        BaseFragment baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(DoctorWorkCalendarFragment.class.getSimpleName());
        if (baseFragment == null) {
            baseFragment = new DoctorWorkCalendarFragment();
            Bundle bundle = new Bundle(6);
            bundle.putBoolean("KEY_NEED_REINIT_CHOSEN_DAY", true);
            bundle.putParcelable("KEY_CALENDAR_DAY", selectedDay);
            bundle.putSerializable("KEY_CLINIC_SMALL", clinic);
            bundle.putSerializable("event_data", event);
            bundle.putSerializable("new_status", status);
            bundle.putInt("KEY_CLICK_ON_PUSH", pendingAction);

            baseFragment.setArguments(bundle);
        } else {
            ((DoctorWorkCalendarFragment) baseFragment).selectedDay = selectedDay;
            ((DoctorWorkCalendarFragment) baseFragment).clinic = clinic;
            ((DoctorWorkCalendarFragment) baseFragment).event = event;
            ((DoctorWorkCalendarFragment) baseFragment).status = status;
            ((DoctorWorkCalendarFragment) baseFragment).needReinitChosenDay = true;
            ((DoctorWorkCalendarFragment) baseFragment).calendarMode = CalendarMode.WEEKS;
            ((DoctorWorkCalendarFragment) baseFragment).pendingAction = pendingAction;
        }
        return baseFragment;
    }

    private synchronized void setupCalendarModeButton() {
        // Without an activity there is nothing to attach to, so the method returns early.
        if (getActivity() == null) {
            return;
        }

        // The current button is removed first, so repeated setup never leaves two attached.
        removeCalendarModeButton();

        calendarModeButton = (ImageButton) LayoutInflater.from(getActivity())
                .inflate(R.layout.button_calendar_mode, null, false);
        // A gray circle marks month mode and no background marks week mode; toggleCalendarMode
        // applies the same rule.
        calendarModeButton.setBackground(getResources().getDrawable(
                calendarMode == CalendarMode.MONTHS ?
                        R.drawable.bg_gray_circle : android.R.color.transparent
        ));
        calendarModeButton.setOnClickListener(view -> {
            onCalendarModeClick(view);
        });

        // An exception from attachActionButton is caught and ignored, so the rest of view setup
        // continues.
        try {
            attachActionButton(calendarModeButton);
        } catch (Exception e) {
        }
    }

    public synchronized void removeCalendarModeButton() {
        if (getActivity() == null) {
            return;
        }

        if (calendarModeButton != null) {
            detachActionButton(calendarModeButton);
            calendarModeButton = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    private void onCalendarModeClick(View view) {
        toggleCalendarMode();
    }

    public void toggleCalendarMode() {
        // WEEKS becomes MONTHS, and MONTHS or any other value becomes WEEKS. For example, starting
        // in WEEKS gives MONTHS with the gray circle, and a second tap gives WEEKS with a
        // transparent background.
        calendarMode = (calendarMode == CalendarMode.WEEKS ? CalendarMode.MONTHS : CalendarMode.WEEKS);
        if (calendarModeButton != null) {
            calendarModeButton.setBackground(getResources().getDrawable(
                    calendarMode == CalendarMode.MONTHS ?
                            R.drawable.bg_gray_circle : android.R.color.transparent
            ));
        }

        setCalendarMode(calendarMode);
    }

    @Override
    public void onDestroy() {
        detachFloatingButton(addButton);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Both buttons are dropped with the view; the next onViewCreated builds new ones.
        detachFloatingButton(addButton);
        removeCalendarModeButton();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadArguments();
        super.onViewCreated(view, savedInstanceState);

        // A null flag counts as true, so the day is selected when the flag was never set.
        if (needReinitChosenDay == null || needReinitChosenDay) {
            mPresenter.selectDay(selectedDay, clinic);
            needReinitChosenDay = false;
        }

        setupCalendarModeButton();

        createClinicsSpinner();

        mPresenter.attachView(this);
        initCalendar();
        setupAddButton();
        // Run the action requested by a push notification once, then reset it
        switch (pendingAction) {
            // Each case first sets pendingAction to 995. For example, 997 calls
            // updateEventStatus(event, status, -1, false). A later onViewCreated then reaches
            // default, and loadArguments leaves the non-zero value, so the action runs only once.
            // 994 and 999 make the same call.
            case 994:
                pendingAction = 995;
                mPresenter.sendEventRequest(event);
                break;
            case 996:
                pendingAction = 995;
                mPresenter.rescheduleEvent(event);
                break;
            case 997:
            case 998:
                pendingAction = 995;
                mPresenter.updateEventStatus(event, status, -1, false);
                break;
            case 999:
                pendingAction = 995;
                mPresenter.sendEventRequest(event);
                break;
            default:
                break;
        }
        // Cleared after use. loadArguments reads them again only while selectedDay is null, so a
        // recreated view does not reuse them.
        event = null;
        status = null;
    }


    @Override
    public void showEventWithId(DoctorEvent event, Long id) {
        replaceFragment(ScreenFragments.createEventFragment(getFragmentManager(), event, id), true, false);
    }

    @Override
    public void updateDoctorEvent(DoctorEvent event, int id) {
        // The id parameter goes to the adapter as the position to update, matching the position
        // that onEventStatusChange passes to the presenter.
        adapter.updateItem(id, event);
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

}
