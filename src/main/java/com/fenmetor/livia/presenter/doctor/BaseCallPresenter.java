/*
 * Decides whether a call for the current event may start and sets up rescheduling from an event's
 * details. checkUserCanMakeCall refuses while the phone is already in a call. Otherwise it sends
 * one server check at a time, using hasError as the gate: it is set at construction, cleared when
 * a request goes out, and set again in onCallChecked. A valid result stores the meeting info on
 * the event as JSON, optionally starts the socket call, and then hands the event to the subclass's
 * startCall. Saving and field validation are turned off here.
 */
package com.fenmetor.livia.presenter.doctor;

import android.util.Log;

import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse;
import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.doctor.DoctorEventDetailsView;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.NotificationHelper;

public abstract class BaseCallPresenter extends DoctorEventPresenter {

    public BaseCallPresenter() {
        BaseApplication.getAppComponent().inject(this);
        // ready for the first call check
        hasError = true;
    }

    @Override
    protected void saveEvent() {

    }

    @Override
    protected boolean hasValidFields() {
        return false;
    }

    @Override
    public abstract DoctorEventDetailsView getBaseView();

    private String serializeMeetingInfo(JoinMeetingResponse meetingInfo){
        Gson gson = new Gson();
        return gson.toJson(meetingInfo);
    }

    /**
     * event must already be set, because its builder is taken unconditionally, and the meeting
     * info is stored even when the time is not valid.
     */
    private void onCallChecked(CheckUserCanMakeCall result) {
        hasError = true;
        getBaseView().showEmptyState();
        getBaseView().dismissProgressDialog();
        DoctorEvent.Builder builder = event.toBuilder();
        // The meeting info is stored on the event as JSON before startCall receives the event.
        builder.setMeetingInfo(serializeMeetingInfo(result.getMeetingInfo()));
        event = builder.build();
        // Only a value of exactly 1 starts the call; any other value shows the server's message.
        if (result.getIsTimeValid() == 1) {
            if(mSocketConnection!=null) {
                mSocketConnection.connectAndStartCall(event.id(), event.userId());
                Log.d("checkUserCanMakeCall",mSocketConnection.toString());
            }
            startCall(event);
        } else {
            getBaseView().showAlert(result.getMsg());
        }
    }

    /**
     * While hasError is false a check is already pending, so repeated taps do nothing until
     * onCallChecked resets it.
     */
    public void checkUserCanMakeCall(Long eventId) {
        if(NotificationHelper.isInCall(mContext)){
            getBaseView().dismissProgressDialog();
            getBaseView().showAlert("You can't place a Carelink call if you're already on a phone call.");
        } else if (hasError) {
            getBaseView().showProgressDialog();
            hasError = false;
            Log.d("canUserMakeCall", "canUserMakeCall " + eventId);
            RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
            requestModelForeCheckUserMakeCall.setEventId(eventId);
            addSubscription(mDataRepository.isUserMakeCall(requestModelForeCheckUserMakeCall)
                    .observeOn(mUIThread)
                    .subscribe(this::onCallChecked, this));
        }
    }

    public abstract void showCallEnded();

    public abstract void startCall(DoctorEvent event);

    public abstract void showCallPrep();

    /**
     * Works only for an event with an id and a start date, and only when the status rules allow a
     * reschedule button; otherwise it returns without any view call.
     */
    public void rescheduleAppointment() {
        if (event == null || event.id() == null || event.fromDate() == null)
            return;
        if (!DoctorEventTypeStatus.needRescheduleButton(event, event.eventTypeStatus()))
            return;

        // The helper is marked as rescheduling with the event's own id, so
        // AppointmentPresenter.createEvent later sends that id as the reschedule id. The note
        // starts as the event description.
        DoctorEventHelperDTO dto = new DoctorEventHelperDTO();
        dto.setDoctorEvent(event);
        dto.setRescheduling(true);
        dto.setNoteText(event.description());
        dto.setRescheduleId(event.id());
        // Role 4 takes the doctor id from the event's userId. Role 8 uses the current user's id
        // when one exists. Other roles leave it unset.
        if (Defaults.USER_ROLE == 4) {
            dto.setDoctorId(event.userId());
        } else if (Defaults.USER_ROLE == 8) {
            if (mUserManager != null && mUserManager.hasUserWithId())
                dto.setDoctorId(mUserManager.getUser().id());
        }
        dto.setCustomer(event.getCustomer());

        getBaseView().showEventHelper(dto);
    }
}
