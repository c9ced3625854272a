/*
 * Screen for creating a plain doctor event with a start and an end, each split into a date and a
 * time. The two ImageTextTextView widgets open a date picker when their label is tapped and a time
 * picker when their right-hand text is tapped. Each picked value goes straight to the injected
 * CreateEventPresenter through setFromDate, setToDate, setStartTime or setEndTime, and the
 * fragment keeps no copy. The listeners are attached in onViewCreated, after the presenter has
 * been injected in onCreate and the widgets bound in onViewBound.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.view.CreateEventView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.CreateEventPresenter;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.TimePickerHelper;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class CreateNewDoctorEventTypeEventFragment extends CreateNewDoctorEventAnyTypeFragment implements CreateEventView{

    /**
     * Null until ButterKnife.bind runs in onViewBound.
     */
    @BindView(R.id.itt_date_start)
    protected ImageTextTextView ittDateStart;
    @BindView(R.id.itt_date_end)
    protected ImageTextTextView ittDateEnd;
    @Inject
    CreateEventPresenter mPresenter;



    /**
     * The Calendar argument is ignored; only the Date reaches the presenter.
     */
    private void onStartDatePicked(Date date, Calendar calendar) {
        mPresenter.setFromDate(date);
    }

    /**
     * The clicked view passed in is ignored; the picker always targets the start widget's label.
     */
    private void showStartDatePicker(View lablTextView) {
        DateUtils.showDatePicker(getActivity(), ittDateStart.getLabelTextView(), (date, calendar) -> onStartDatePicked(date, calendar));
    }

    private void onEndDatePicked(Date date, Calendar calendar) {
        mPresenter.setToDate(date);
    }

    private void showEndDatePicker(View lablTextView) {

        DateUtils.showDatePicker(getActivity(), ittDateEnd.getLabelTextView(), (date, calendar) -> onEndDatePicked(date, calendar));
    }

    /**
     * Only hours and minutes are forwarded; the presenter combines them with whatever date it
     * already holds.
     */
    private void onStartTimePicked(TextView rightTextView, int hours, int minutes) {
        mPresenter.setStartTime(hours, minutes);
    }

    private void showStartTimePicker(View rightTextView) {
        TimePickerHelper.showTimePicker(ittDateStart.getRightTextView(), getActivity(), (textView, hours, minutes) -> onStartTimePicked(textView, hours, minutes));
    }

    private void onEndTimePicked(TextView rightTextView, int hours, int minutes) {
        mPresenter.setEndTime(hours,minutes);
    }

    private void showEndTimePicker(View rightTextView) {
        TimePickerHelper.showTimePicker(ittDateEnd.getRightTextView(), getActivity(), (textView, hours, minutes) -> onEndTimePicked(textView, hours, minutes));
    }

    /**
     * Reuses the fragment registered under this class's simple name when one exists and writes the
     * DTO straight into eventDto. Unlike the appointment screen, it does not remove the old
     * instance first. A new fragment gets the DTO in its arguments under "KEY_DOCTOR_EVENT_DTO".
     */
    public static BaseFragment newInstance(final FragmentManager fragmentManager, final DoctorEventHelperDTO dto) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CreateNewDoctorEventTypeEventFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CreateNewDoctorEventTypeEventFragment();
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_DOCTOR_EVENT_DTO", dto);
            fragment.setArguments(bundle);
        } else {
            ((CreateNewDoctorEventTypeEventFragment) fragment).eventDto = dto;
        }
        return fragment;
    }

    /**
     * Label taps open the date pickers, and right-text taps open the time pickers.
     */
    private void setLabelListeners() {
        ittDateStart.setOnClickLabelListener(view -> showStartDatePicker(view));
        ittDateEnd.setOnClickLabelListener(view -> showEndDatePicker(view));
    }

    private void setRightTextListeners() {
        ittDateStart.setOnClickRightTextListener(view -> showStartTimePicker(view));
        ittDateEnd.setOnClickRightTextListener(view -> showEndTimePicker(view));
    }

    private void setListeners(){
        setLabelListeners();
        setRightTextListeners();
    }

    /**
     * The inherited code reaches the injected presenter through this override.
     */
    @Override
    protected BaseAppointmentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void selectItem(BaseIdDTO item) {

    }

    @Override
    public String getFragmentTag() {
        return CreateNewDoctorEventTypeEventFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_new_doctor_event_type_event;
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached after super, by which point the widgets must already be bound;
        // otherwise the ittDateStart and ittDateEnd calls fail on null.
        setListeners();
    }
}
