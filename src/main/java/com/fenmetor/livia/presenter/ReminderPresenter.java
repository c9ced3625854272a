/*
 * Appointment-style presenter that creates a reminder, using validity checks from the event
 * helper. It first creates the event on the server with only the doctor event set. It then stores
 * a local reminder through the reminder manager, using the returned id, the event's start date and
 * time, a zero repeat interval and the event description. When both steps succeed, the progress
 * dialog closes and the base presenter's creation handling runs.
 */
package com.fenmetor.livia.presenter;

import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.ErrorView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.doctor.DoctorEventSelectionView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.doctor.BaseAppointmentPresenter;
import com.fenmetor.livia.presenter.model.Reminder;
import com.fenmetor.livia.utils.DateUtils;

import rx.Observable;

public class ReminderPresenter extends BaseAppointmentPresenter {

    private ErrorView view;

    public ReminderPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected boolean isDataValid() {
        return eventHelper.isDataValidToCreateReminder();
    }

    @Override
    protected void createEvent(String phoneNumber, String messageText) {
        view.showProgressDialog();
        // Every CreateEventBody field other than the doctor event is null; errors from either step
        // reach the presenter itself as the error handler.
        addSubscription(mDataRepository.createEvent(new CreateEventBody(eventHelper.getDoctorEvent(),
                null, null, null, null, null))
                .flatMap(this::buildReminder)
                .observeOn(mUIThread)
                .subscribe(createdReminderId
                        -> onReminderCreated(phoneNumber, messageText, createdReminderId), this));
        Log.d("phoneNumber", phoneNumber);
    }

    private Observable<Long> buildReminder(BaseIdDTO baseIdDTO) {
        // A missing response or id becomes an error, so the chain ends in the error handler
        // instead of reaching onReminderCreated.
        if (baseIdDTO != null && baseIdDTO.getId() != null) {
            Reminder reminder = new Reminder();
            reminder.setId(baseIdDTO.getId());
            reminder.setStartDate(eventHelper.getDoctorEvent().fromDateWithTime());
            reminder.setRepeatTimeInMillis(0L);
            reminder.setComment(eventHelper.getDoctorEvent().description());
            return mRemindsManager.addReminder(reminder);
        }
        return Observable.error(new Exception());
    }

    private void onReminderCreated(String phoneNumber, String messageText, Long reminderId){
        view.dismissProgressDialog();
        // The reminder id is not passed on; handleCreated receives the phone number and message
        // with null and false for its remaining arguments.
        handleCreated(phoneNumber, messageText, null, false);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ErrorView) view;
        // eventHelper must already hold a doctor event when the view attaches, because its start
        // date is formatted and shown immediately; a view that is not an ErrorView fails at the
        // cast above.
        this.view.showEventDate(DateUtils.formatDate(eventHelper.getDoctorEvent().fromDate()));
    }

    @Override
    public DoctorEventSelectionView getBaseView() {
        return view;
    }

    @Override
    protected DoctorEventType getEventType() {
        return DoctorEventType.REMINDER;
    }
}
