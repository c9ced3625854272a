/*
 * Lets the doctor view and change the start and end of a saved event. newInstance creates the
 * fragment with the event in its arguments or reuses the tagged one. onCreate injects
 * DateTimeRangePresenter, onViewBound finds the two date rows, and onViewCreated writes the
 * event's dates, times and comment into them before wiring taps. Label taps open date pickers and
 * right-text taps open time pickers; every pick is forwarded to the matching presenter setter,
 * with start and end handled independently.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.SelectionView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.presenter.DateTimeRangePresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.TimePickerHelper;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.doctor.ShowToEditDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

import java.util.Date;

import javax.inject.Inject;

/**
 * Shows a saved plain event with its start and end date and time and lets the doctor change them.
 * Each picked value goes straight to the presenter.
 */
public class ShowToEditDoctorEventTypeEventFragment extends ShowToEditDoctorEventAnyTypeFragment implements SelectionView {

    /**
     * Injected in onCreate and returned by getPresenter, so it must stay non-private for
     * injection.
     */
    @Inject
    DateTimeRangePresenter mPresenter;

    private ImageTextTextView ittDateStart;
    private ImageTextTextView ittDateEnd;

    /**
     * Reuses the instance found by tag. A reused instance gets the event directly; a new one reads
     * it from "KEY_DOCTOR_EVENT".
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, DoctorEvent doctorEvent) {
        // Looked up by the same name that getFragmentTag returns.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ShowToEditDoctorEventTypeEventFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ShowToEditDoctorEventTypeEventFragment();
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("KEY_DOCTOR_EVENT", doctorEvent);
            fragment.setArguments(bundle);
        } else {
            ((ShowToEditDoctorEventTypeEventFragment) fragment).doctorEvent = doctorEvent;
        }
        return fragment;
    }

    private void showStartDatePicker(View labelTextView) {
        // The picker anchors to the row's label text view rather than the clicked view. Only the
        // picked date is forwarded; the Calendar is ignored.
        DateUtils.showDatePicker(getActivity(), ittDateStart.getLabelTextView(), (date, calendar) -> mPresenter.setStartDate(date));
    }

    private void showEndDatePicker(View labelTextView) {
        DateUtils.showDatePicker(getActivity(), ittDateEnd.getLabelTextView(), (date, calendar) -> mPresenter.setEndDate(date));
    }

    private void showStartTimePicker(View rightTextView) {
        // Hours and minutes go to the presenter as separate values, and the callback's text view
        // is unused.
        TimePickerHelper.showTimePicker(ittDateStart.getRightTextView(), getActivity(), (textView, hours, minutes) -> mPresenter.setStartTime(hours, minutes));
    }

    private void showEndTimePicker(View rightTextView) {
        TimePickerHelper.showTimePicker(ittDateEnd.getRightTextView(), getActivity(), (textView, hours, minutes) -> mPresenter.setEndTime(hours, minutes));
    }

    /**
     * A missing date or time leaves that part of the row as laid out.
     */
    private void showDateTime(ImageTextTextView row, Date date, Integer minutes) {
        // Date and time are checked separately: an event with a date but a null time updates only
        // the label.
        if (date != null) {
            row.setLabelText(DateUtils.formatDate(date));
        }
        if (minutes != null) {
            // The time arrives as one minute count, which formatMinutes turns into display text.
            row.setRightText(TimePickerHelper.formatMinutes(minutes));
        }
    }

    /**
     * Status and selection callbacks change nothing on this screen.
     */
    @Override
    public void showEventStatus(DoctorEventTypeStatus eventTypeStatus, Integer eventTypeIcon) {
    }

    @Override
    public void selectItem(BaseIdDTO item) {
    }

    @Override
    protected DateTimeRangePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ShowToEditDoctorEventTypeEventFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_to_edit_doctor_event_type_event;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ittDateStart = view.findViewById(R.id.itt_date_start);
        ittDateEnd = view.findViewById(R.id.itt_date_end);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, where the pickers' callbacks reach mPresenter.
        BaseApplication.getAppComponent().injectShowToEditDoctorEventTypeEventFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null event leaves the rows and comment as laid out. The listeners below are attached
        // regardless, so the pickers still work.
        if (doctorEvent != null) {
            showDateTime(ittDateStart, doctorEvent.fromDate(), doctorEvent.fromTime());
            showDateTime(ittDateEnd, doctorEvent.toDate(), doctorEvent.toTime());
            setCommentText(doctorEvent);
        }
        ittDateStart.setOnClickLabelListener(this::showStartDatePicker);
        ittDateStart.setOnClickRightTextListener(this::showStartTimePicker);
        ittDateEnd.setOnClickLabelListener(this::showEndDatePicker);
        ittDateEnd.setOnClickRightTextListener(this::showEndTimePicker);
    }
}
