/*
 * Abstract screen for choosing a time slot from a paginated list of doctor events on a chosen
 * date. The subclass provides the BaseDoctorEventPresenter. The fragment forwards date picks,
 * event taps and the next button to the presenter, which answers with events, range counts and
 * error messages through DoctorEventsActivityView. onViewCreated reads the doctor-event DTO from
 * the arguments, gives it to the presenter before attaching the view, and then shows the
 * presenter's date in the date field.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.doctor.DoctorEventsActivityView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDoctorEventPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.view.adapter.ChoseFromEmptiesDoctorEventsRecyclerAdapterNew;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseChooseTimeFromEmptysFragment extends BaseListWistWithPaginationFragment implements
        DoctorEventsActivityView {

    @BindView(R.id.ittv_select_date)
    ImageTextTextView mChosenDate;

    @BindView(R.id.tv_error_message)
    protected TextView tvErrorMessage;

    /**
     * Created in setupListeners; getAdapter returns null until then.
     */
    private ChoseFromEmptiesDoctorEventsRecyclerAdapterNew eventsAdapter;
    /**
     * Taken from KEY_DOCTOR_EVENT_DTO only while still null, so a value a subclass set earlier is
     * kept.
     */
    protected DoctorEventHelperDTO doctorEventDto;


    private void readArguments() {
        if (doctorEventDto == null) {
            doctorEventDto = getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_appointment_for_user;
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return eventsAdapter;
    }

    @Override
    protected void setupListeners() {
        // Each event tap, with its long-click flag and position, goes to the presenter's
        // toggleEventSelection.
        eventsAdapter = new ChoseFromEmptiesDoctorEventsRecyclerAdapterNew((event, isLongClick, position) -> onEventSelected(event, isLongClick, position));
        mRecyclerView.setAdapter(eventsAdapter);
    }

    @Override
    protected abstract BaseDoctorEventPresenter getPresenter();

    @Override
    public int getTitleRes() {
        return R.string.choose_time_fragment_tittle;
    }

    @Override
    public void showEvents(List<DoctorEvent> events) {
        eventsAdapter.setItems(events);
    }

    private void onDateSelected(Date date, Calendar calendar) {
        // Only the date is passed on; the calendar argument is not used.
        getPresenter().setEventDate(date);
    }

    private void onEventSelected(final DoctorEvent event, final boolean isLongClick, final int position) {
        getPresenter().toggleEventSelection(event, isLongClick, position);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // A null or empty message hides the error text instead of showing it.
        if (!TextUtils.isEmpty(errorMessage)) {
            tvErrorMessage.setText(errorMessage);
            tvErrorMessage.setVisibility(View.VISIBLE);
        } else {
            tvErrorMessage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ittv_select_date)
    public void changeDate() {
        // The picker writes into the date field's right text view, and the picked date reaches the
        // presenter through onDateSelected.
        DateUtils.showDatePicker(getActivity(), mChosenDate.getRightTextView(),
                (date, calendar) -> onDateSelected(date, calendar));
    }

    @Override
    public void showEventCount(int morningSize, int eveningSize) {
        // Morning and evening counts become the adapter's selected range.
        eventsAdapter.setSelectedRange(morningSize, eveningSize);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        getPresenter().confirmSelection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // readArguments runs before super, so the DTO is in place before the presenter receives it
        // and the view is attached.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        hideShadow();

        getPresenter().setDoctorEventHelper(doctorEventDto);
        getPresenter().attachView(this);

        // The date label is filled from the presenter only after the presenter has the DTO.
        mChosenDate.setRightText(DateUtils.formatDate(getPresenter().getDoctorEventDate()));
    }
}
