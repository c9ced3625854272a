/*
 * Lets the doctor view, change or remove a saved reminder, which has a start but no end.
 * newInstance creates the fragment with the event in its arguments or reuses the tagged one.
 * onCreate injects DoctorEventReminderPresenter, and onViewCreated shows the event and wires the
 * date row's label to a date picker and its right text to a time picker. Picked values and the
 * remove action go to the presenter, and showEventStatus hides the remove button once the status
 * is DECLINED_BY_DOCTOR.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.GroupSelectionView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.presenter.DoctorEventReminderPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.TimePickerHelper;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.doctor.ShowToEditDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Shows a saved reminder, which has only a start date and time, and lets the doctor change or
 * remove it. Picked values go straight to the presenter.
 */
public class ShowToEditDoctorEventTypeReminderFragment extends ShowToEditDoctorEventAnyTypeFragment implements GroupSelectionView {

    /**
     * Filled by ButterKnife from the annotated ids, so these fields must not be private.
     */
    @BindView(R.id.itt_date_start)
    ImageTextTextView ittDateStart;
    @BindView(R.id.btn_remove)
    Button btnRemove;
    @Inject
    DoctorEventReminderPresenter mPresenter;

    /**
     * Reuses the instance found by tag. A reused instance gets the event directly; a new one reads
     * it from "KEY_DOCTOR_EVENT".
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, DoctorEvent doctorEvent) {
        // A reused instance gets the new event in the doctorEvent field, while its bundle keeps
        // the event it was created with.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ShowToEditDoctorEventTypeReminderFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ShowToEditDoctorEventTypeReminderFragment();
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("KEY_DOCTOR_EVENT", doctorEvent);
            fragment.setArguments(bundle);
        } else {
            ((ShowToEditDoctorEventTypeReminderFragment) fragment).doctorEvent = doctorEvent;
        }
        return fragment;
    }

    /**
     * Removal is a status change to DECLINED_BY_DOCTOR, not a deletion.
     */
    @OnClick(R.id.btn_remove)
    public void remove() {
        mPresenter.changeStatus(DoctorEventTypeStatus.DECLINED_BY_DOCTOR);
    }

    /**
     * Only the date reaches the presenter; the Calendar is ignored.
     */
    private void onDatePicked(Date date, Calendar calendar) {
        mPresenter.setStartDate(date);
    }

    private void showDatePicker(View labelTextView) {
        // The picker anchors to the row's label text view, not to the clicked view passed in.
        DateUtils.showDatePicker(getActivity(), ittDateStart.getLabelTextView(), (date, calendar) -> onDatePicked(date, calendar));
    }

    /**
     * The text view argument is unused; hours and minutes go straight to the presenter.
     */
    private void onTimePicked(TextView rightTextView, int hours, int minutes) {
        mPresenter.setStartTime(hours, minutes);
    }

    private void showTimePicker(View rightTextView) {
        TimePickerHelper.showTimePicker(ittDateStart.getRightTextView(), getActivity(), (textView, hours, minutes) -> onTimePicked(textView, hours, minutes));
    }

    /**
     * Writes the event's start date and time into the date row and its note into the comment.
     */
    private void showEvent(DoctorEvent event) {
        // A null event changes nothing, and a missing date or time leaves that part of the row as
        // laid out.
        if (event != null) {
            if (event.fromDate() != null) {
                ittDateStart.setLabelText(DateUtils.formatDate(event.fromDate()));
            }
            if (event.fromTime() != null) {
                ittDateStart.setRightText(TimePickerHelper.formatMinutes(event.fromTime()));
            }
            setCommentText(event);
        }
    }

    /**
     * Any status other than DECLINED_BY_DOCTOR, null included, shows the button.
     */
    @Override
    public void showEventStatus(DoctorEventTypeStatus eventTypeStatus, Integer eventTypeIcon) {
        // A removed reminder cannot be removed again.
        btnRemove.setVisibility(eventTypeStatus == DoctorEventTypeStatus.DECLINED_BY_DOCTOR ? View.GONE : View.VISIBLE);
    }

    /**
     * No-op on this screen.
     */
    @Override
    public void selectItem(BaseIdDTO item) {
    }

    @Override
    protected DoctorEventReminderPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ShowToEditDoctorEventTypeReminderFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_to_edit_doctor_event_type_reminder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be in place before onViewCreated and the remove click use it.
        BaseApplication.getAppComponent().injectShowToEditDoctorEventTypeReminderFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showEvent(doctorEvent);
        // Listeners are wired even for a null event, so the pickers still open.
        ittDateStart.setOnClickLabelListener(v -> showDatePicker(v));
        ittDateStart.setOnClickRightTextListener(v -> showTimePicker(v));
    }
}
