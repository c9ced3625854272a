/*
 * Keeps a doctor event's local reminder in step with server changes, using the event held by the
 * DoctorEventPresenter base class. changeStatus updates the status on the server, deletes the
 * local reminder, adds it again, and then shows the new status and moves the calendar to today.
 * saveEvent edits the event on the server and then updates its reminder in place. Each chain
 * starts only after the server call succeeds, so a failed request leaves the local reminder
 * unchanged.
 */
package com.fenmetor.livia.presenter;

import com.antalika.doctor.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.GroupSelectionView;
import com.fenmetor.livia.contract.doctor.DoctorEventTypeView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.doctor.DoctorEventPresenter;
import com.fenmetor.livia.presenter.model.Reminder;

import java.util.Date;

public class DoctorEventReminderPresenter extends DoctorEventPresenter {

    /**
     * Set in attachView, and returned by getBaseView as a DoctorEventTypeView.
     */
    private GroupSelectionView view;

    public DoctorEventReminderPresenter(){
        BaseApplication.getAppComponent().inject( this );
    }

    private rx.Observable<Reminder> deleteReminder(BaseDTO baseDTO){
        // The event's reminder, rebuilt as buildReminder does, is emitted once its row and alarm
        // are gone, so saveReminder stores it afresh.
        Reminder reminder = new Reminder();
        reminder.setId(event.id());
        reminder.setStartDate(event.fromDateWithTime());
        reminder.setRepeatTimeInMillis(0L);
        reminder.setComment(event.description());
        return mRemindsManager.deleteReminder(reminder).map(count -> reminder);
    }

    /**
     * Emits the Long produced by addReminder, which is passed on to onReminderStatusChanged.
     */
    private rx.Observable<Long> saveReminder(Reminder reminder){
        return mRemindsManager.addReminder(reminder);
    }

    /**
     * Shows the new status together with the event's online flag, closes the dialog, and moves the
     * calendar to today with no clinic.
     */
    private void onReminderStatusChanged(DoctorEventTypeStatus newStatus, Long id)
    {
        getBaseView().showEventStatus(newStatus,event.isOnline());
        getBaseView().dismissProgressDialog();
        getBaseView().showCalendarDay(CalendarDay.from(new Date()),null);
    }

    /**
     * Builds the reminder from the event's id, start date and time, and description. It updates
     * the stored reminder in place, unlike changeStatus, which deletes and re-adds it.
     */
    private rx.Observable<Integer> buildReminder(BaseDTO baseDTO){
        Reminder reminder = new Reminder();
        reminder.setId(event.id());
        reminder.setStartDate(event.fromDateWithTime());
        reminder.setRepeatTimeInMillis(0L);
        reminder.setComment(event.description());

        return mRemindsManager.updateReminder(reminder);
    }

    private void onReminderSaved(Integer id)
    {
        getBaseView().dismissProgressDialog();
        getBaseView().showSnackbar( mContext.getString( R.string.success ));
    }


    /**
     * A missing event, event id or status returns before the dialog opens. The steps run in order,
     * server update, then delete, then add, so each flatMap starts only after the previous step
     * emits.
     */
    @Override
    public void changeStatus(DoctorEventTypeStatus newStatus){
        if(event==null){
            return;
        }
        if(event.id()==null){
            return;
        }
        if(newStatus==null){
            return;
        }
        getBaseView().showProgressDialog();
        addSubscription(
                mDataRepository.updateDoctorEventStatus(event.id(), newStatus)
                        .flatMap(this::deleteReminder)
                        .flatMap(this::saveReminder)
                        .observeOn( mUIThread )
                        .subscribe(id -> onReminderStatusChanged(newStatus, id),
                                this ) );
    }

    @Override
    public DoctorEventTypeView getBaseView() {
        return view;
    }

    /**
     * Requires both a date and a time. event must already be set, because a null event throws
     * here.
     */
    @Override
    protected boolean hasValidFields()
    {
        return event.fromDate()!=null && event.fromTime()!=null;
    }

    /**
     * Sends the current event under its id. Fields passed as null are left out of this edit.
     */
    @Override
    protected void saveEvent(){

        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.editEvent(event.id(),new CreateEventBody(event, null,null, null,null, null))
                .flatMap(this::buildReminder)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(id -> onReminderSaved(id), this));
    }

    @Override
    public void attachView( BaseView2 baseView2 )
    {
        super.attachView( baseView2 );
        view = (GroupSelectionView) baseView2;
    }

}
