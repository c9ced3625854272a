/*
 * Screen for creating a reminder, which has a single date and time. Tapping the widget's label
 * opens a date picker, and tapping its right-hand text opens a time picker. Each result goes to
 * the injected ReminderPresenter as the start date or the start time. The presenter reports back
 * through the ErrorView methods, and both error text and event date end up in the same label. The
 * presenter is injected in onCreate, the widget is bound in onViewBound, and the listeners are
 * attached in onViewCreated.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ErrorView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.ReminderPresenter;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.TimePickerHelper;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class CreateNewDoctorEventTypeReminderFragment extends CreateNewDoctorEventAnyTypeFragment implements ErrorView {

    /**
     * Null until ButterKnife.bind runs in onViewBound.
     */
    @BindView(R.id.itt_date_start)
    protected ImageTextTextView ittDateStart;
    @Inject
    ReminderPresenter mPresenter;

    /**
     * Only the Date is forwarded; the Calendar argument is ignored.
     */
    private void onDatePicked(Date date, Calendar calendar) {
        mPresenter.setFromDate(date);
    }

    /**
     * The clicked view is ignored; the picker writes into the start widget's label.
     */
    private void showDatePicker(View lablTextView) {
        DateUtils.showDatePicker(getActivity(), ittDateStart.getLabelTextView(), (date, calendar) -> onDatePicked(date, calendar));
    }

    /**
     * Hours and minutes become the start time; a reminder has no end time.
     */
    private void onTimePicked(TextView rightTextView, int hours, int minutes) {
        mPresenter.setStartTime(hours, minutes);
    }

    private void showTimePicker(View rightTextView) {
        TimePickerHelper.showTimePicker(ittDateStart.getRightTextView(), getActivity(), (textView, hours, minutes) -> onTimePicked(textView, hours, minutes));
    }

    /**
     * A fragment found under this class's simple name is reused with eventDto overwritten and is
     * not removed first. A new one gets the DTO in its arguments under "KEY_DOCTOR_EVENT_DTO".
     */
    public static BaseFragment newInstance(final FragmentManager fragmentManager, final DoctorEventHelperDTO dto) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CreateNewDoctorEventTypeReminderFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CreateNewDoctorEventTypeReminderFragment();
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_DOCTOR_EVENT_DTO", dto);
            fragment.setArguments(bundle);
        } else {
            ((CreateNewDoctorEventTypeReminderFragment) fragment).eventDto = dto;
        }
        return fragment;
    }

    private void setLabelClickListener() {
        ittDateStart.setOnClickLabelListener(view -> showDatePicker(view));
    }

    private void setRightTextClickListener() {
        ittDateStart.setOnClickRightTextListener(view -> showTimePicker(view));
    }

    /**
     * Both listeners act on the one widget, so they must be attached only after it is bound.
     */
    private void setListeners(){
        setLabelClickListener();
        setRightTextClickListener();
    }

    @Override
    protected BaseAppointmentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void selectItem(BaseIdDTO item) {

    }

    @Override
    public String getFragmentTag() {
        return CreateNewDoctorEventTypeReminderFragment.class.getSimpleName();
    }

    @Override
    public void showError(final String errorText) {
        // TextUtils.isEmpty is true for both null and "", so either one leaves the label showing
        // its previous text.
        if(!TextUtils.isEmpty(errorText))
            ittDateStart.setLabelText(errorText);
    }

    /** The date goes into the label, the same way showError writes its text there. */
    @Override
    public void showEventDate(String eventDate) {
        showError(eventDate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_new_doctor_event_type_reminder;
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
        // Runs after super so that the binding from onViewBound exists before the listeners are
        // attached.
        setListeners();
    }
}
