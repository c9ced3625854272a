/*
 * Base for screens that edit one doctor event. Subclasses supply the view and field validation.
 * Callers first set the event, then adjust it through the date and time setters, and finally call
 * submitEvent or changeStatus to send it to the data repository. Each setter rebuilds the event
 * with toBuilder and replaces the field. Requests show a progress dialog first, observe results on
 * the UI thread, and pass this presenter as the error handler.
 */
package com.fenmetor.livia.presenter.doctor;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.doctor.DoctorEventTypeView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.Date;

public abstract class DoctorEventPresenter extends BaseDataPresenter {

    protected DoctorEvent event;

    public DoctorEventPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract DoctorEventTypeView getBaseView();

    /**
     * Checked by submitEvent before saving; a false result shows the "enter all fields" snackbar
     * and sends nothing.
     */
    protected abstract boolean hasValidFields();

    private void onStatusChanged(final DoctorEventTypeStatus status, final BaseDTO result) {
        getBaseView().showEventStatus(status, event.isOnline());
        getBaseView().showSnackbar(mContext.getString(R.string.success));
        getBaseView().dismissProgressDialog();
    }

    private void onEditSucceeded(BaseDTO result) {
        getBaseView().dismissProgressDialog();
        getBaseView().showSnackbar(mContext.getString(R.string.success));
    }

    /**
     * Does nothing without an event, an event id or a status; the view shows the new status and
     * the event's online flag only after the repository call succeeds.
     */
    public void changeStatus(DoctorEventTypeStatus status) {
        if (event == null || event.id() == null || status == null) {
            return;
        }
        getBaseView().showProgressDialog();

        addSubscription(mDataRepository.updateDoctorEventStatus(event.id(), status)
                .observeOn(mUIThread)
                .subscribe(result -> onStatusChanged(status, result),
                        this));
    }

    protected void saveEvent() {
        getBaseView().showProgressDialog();
        // Sends the whole current event; every other CreateEventBody argument is null.
        addSubscription(mDataRepository.editEvent(event.id(), new CreateEventBody(event, null, null, null, null, null))
                .observeOn(mUIThread)
                .subscribe(result -> onEditSucceeded(result),
                        this));
    }

    public void setEvent(DoctorEvent event) {
        this.event = event;
    }

    public void submitEvent() {
        if (event != null && event.id() != null && hasValidFields()) {
            DoctorEvent.Builder changes = event.toBuilder();
            // The description is overwritten with the view's date text just before saving, so the
            // saved event carries it.
            changes.setDescription(getBaseView().getDateText());
            event=changes.build();
            saveEvent();
        } else {
            getBaseView().showSnackbar(mContext.getString(R.string.please_enter_all_fields_correctly));
        }
    }

    public void setStartDate(Date date) {
       // A null date or event leaves the stored event unchanged.
       if(event != null && date != null)
       {
           DoctorEvent.Builder changes = event.toBuilder();
           changes.setFromDate(date);
           this.event = changes.build();
       }
    }
    public void setEndDate(Date date) {
        if(event != null && date != null)
        {
            DoctorEvent.Builder changes = event.toBuilder();
            changes.setToDate(date);
            this.event = changes.build();
        }
    }


    public void setStartTime(int hour, int min) {
        if(event != null )
        {
            DoctorEvent.Builder changes = event.toBuilder();
            // Stored as minutes since midnight, for example 9:30 gives 9*60+30 = 570; hour and
            // minute are used as given.
            changes.setFromTime(hour*60+min);
            this.event = changes.build();
        }
    }

    public void setEndTime(int hour, int min) {
        if(event != null )
        {
            DoctorEvent.Builder changes = event.toBuilder();
            changes.setToTime(hour*60+min);
            this.event = changes.build();
        }
    }
}
