/*
 * Reports video call events to the socket and to the server. Server reports go through
 * ExtendedModelService.isUserMakeCall, whose request carries flag strings such as callWaiting,
 * call_accepted, call_rejected and callFinished set to "1". Accepting, rejecting and preparing
 * first fetch the Firebase messaging token, and they send their request only when that task
 * succeeds with a non-null token. The presenter also keeps a JSON list of missed calls in
 * AppPreferences and adds up the call length in callDuration for display. Server responses return
 * on the UI scheduler and notify the NavigationView.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.NavigationView;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.DebugLog;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoCallDoctorPresenter extends BasePresenter {

    @Inject
    protected AppPreferences mUserManager;
    @Inject
    protected ExtendedModelService mDataRepository;

    @Inject
    protected SocketConnection mSocketConnection;

    private NavigationView view;

    /**
     * Seconds added by addDuration, getFormattedDuration and endCall. It is never reset here, so
     * it grows for the presenter's lifetime.
     */
    private int callDuration;

    VideoCallDoctorPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (NavigationView) view;
    }

    public void addMissedCall(MissedCallModel missedCallModel) {
        // Flag 1 stores the call; saveMissedCall with any other flag only removes an entry with
        // the same id.
        saveMissedCall(missedCallModel, 1);
    }

    /**
     * Drops the first stored entry whose id equals the given one, then appends the model when flag
     * is 1, so a repeated id is replaced rather than duplicated. For example, stored ids [5, 7]
     * saving 5 with flag 1 give [7, 5], and with flag 0 they give [7]. Every stored entry needs a
     * non-null id, because equals is called on it.
     */
    public void saveMissedCall(MissedCallModel missedCallModel, int flag) {
        String historyOfMissedCall = mUserManager.getMissedCall();
        Gson gson = new Gson();
        ArrayList<MissedCallModel> list;
        if (!TextUtils.isEmpty(historyOfMissedCall)) {
            // The TypeToken keeps the generic element type, so Gson builds MissedCallModel objects
            // rather than maps.
            Type type = new TypeToken<ArrayList<MissedCallModel>>() {
            }.getType();
            list = gson.fromJson(historyOfMissedCall, type);
            for (MissedCallModel item : list) {
                if (item.getId().equals(missedCallModel.getId())) {
                    // Removing inside the for-each works only because the loop breaks right after,
                    // before the iterator advances.
                    list.remove(item);
                    break;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        if (flag == 1) {
            list.add(missedCallModel);
        }
        historyOfMissedCall = gson.toJson(list);
        mUserManager.setMissedCall(historyOfMissedCall);
    }

    public void joinCallRoom(DoctorEvent doctorEvent) {
        // Sends the socket's cancelCall for this event and user; no server request is made.
        mSocketConnection.cancelCall(doctorEvent.id(), doctorEvent.userId());
    }

    public void acceptCall(DoctorEvent doctorEvent) {
        // The socket accept goes out at once. The server report follows only after the token task
        // succeeds, and onCallAccepted fires only when that report succeeds.
        mSocketConnection.acceptCall(doctorEvent.id());

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> acceptCallWithToken(doctorEvent, task));
    }

    public void leaveCall(DoctorEvent doctorEvent) {
        mSocketConnection.endCall(doctorEvent.id(), doctorEvent.userId());
    }

    /**
     * status reaches both result handlers: 1 calls onCallRejectedForeground, and any other value
     * calls onCallRejectedBackground.
     */
    public void rejectCallWithToken(DoctorEvent doctorEvent, int status,  boolean callIsRejectedBySameUser) {

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> sendRejection(doctorEvent, callIsRejectedBySameUser, status, task));
    }


    public void prepareCall(DoctorEvent doctorEvent) {
        // callBusy is skipped when no socket is injected, but the token fetch and the callWaiting
        // report still run.
        if (mSocketConnection != null) {
            mSocketConnection.callBusy(doctorEvent.id(), doctorEvent.userId());
        }
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> checkCallAllowed(doctorEvent, task));
    }

    /**
     * Reports isInitiated "1" for the appointment; the response is ignored, and errors go to this
     * presenter.
     */
    public void initiateCall(Long appointmentID) {
        RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
        requestModelForeCheckUserMakeCall.setEventId(appointmentID);
        requestModelForeCheckUserMakeCall.setIsInitiated("1");

        addSubscription(mDataRepository.isUserMakeCall(requestModelForeCheckUserMakeCall)
                .observeOn(mUIThread)
                .subscribe(response -> {

                }, this));
    }

    public void endCall(DoctorEvent doctorEvent, Long appointmentID, int duration, boolean isAppointmentFinished, int appForeground) {
        // The total grows by duration, but the request carries only this call's value. For
        // example, 30 earlier plus 45 sends 45 while callDuration becomes 75.
        callDuration += duration;
        RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
        requestModelForeCheckUserMakeCall.setEventId(appointmentID);

        // The socket endCall and the callFinished flag are sent only for a finished appointment;
        // the duration report is sent in every case.
        if(isAppointmentFinished) {
            requestModelForeCheckUserMakeCall.setCallFinished("1");
            mSocketConnection.endCall(doctorEvent.id(), doctorEvent.userId());
        }


        requestModelForeCheckUserMakeCall.setCallDuration(duration + "");

        addSubscription(mDataRepository.isUserMakeCall(requestModelForeCheckUserMakeCall)
                .observeOn(mUIThread)
                .subscribe(response -> onCallFinishedResponse(appForeground, response), this));
    }

    public void sendCallDuration(Long appointmentID, int seconds) {

        RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
        requestModelForeCheckUserMakeCall.setEventId(appointmentID);

        // Zero or negative seconds send nothing, and unlike endCall this never touches
        // callDuration.
        if (seconds > 0) {

            requestModelForeCheckUserMakeCall.setCallDuration(seconds + "");

            addSubscription(mDataRepository.isUserMakeCall(requestModelForeCheckUserMakeCall)
                    .observeOn(mUIThread)
                    .subscribe(response -> {

                    }, this));
        }
    }

    public Long getUserId() {
        // Needs a stored user; a null getUser result makes this throw NullPointerException.
        return mUserManager.getUser().id();
    }

    private void checkCallAllowed(DoctorEvent eventId, Task<String> task) {
        // A failed task, or one with a null token, sends nothing and gives the view no callback.
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() != null) {
            String deviceToken = task.getResult();
            DebugLog.logInfoForObject(this, "refreshPushToken() token received");

            RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
            requestModelForeCheckUserMakeCall.setEventId(eventId.id());
            requestModelForeCheckUserMakeCall.setCallWaiting("1");
            requestModelForeCheckUserMakeCall.setPushToken(deviceToken);

            if(mDataRepository != null) {
                // The request runs on io and is observed on the main thread. The response is
                // ignored, errors go to this presenter, and a null repository skips the report.
                mDataRepository.isUserMakeCall(requestModelForeCheckUserMakeCall)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<CheckUserCanMakeCall>() {
                            @Override
                            public void call(CheckUserCanMakeCall checkUserCanMakeCall) {
                            }
                        }, this);
            }
        }
    }

    public void addDuration(int seconds){
        callDuration += seconds;
    }
    /**
     * Adds the new seconds before formatting, so every call advances the total. For example, a
     * total of 3725 gives "1 hours 2 minutes 5 seconds".
     */
    public String getFormattedDuration(int seconds) {

        addDuration(seconds);
        return formatDuration(callDuration);
    }

    /**
     * Splits total seconds into units and omits leading zero units. For example, 125 gives "2
     * minutes 5 seconds", 59 gives "59 seconds", and 3600 gives "1 hours 0 minutes 0 seconds".
     */
    private static String formatDuration(int time) {

        int hours = time / 60 / 60;
        int minutes = (time - hoursToSeconds(hours)) / 60;
        int seconds = time - (hoursToSeconds(hours) + minutesToSeconds(minutes));

        if (hours > 0) {
            return hours + " hours " + minutes + " minutes " + seconds + " seconds";
        }
        if (minutes > 0) {
            return minutes + " minutes " + seconds + " seconds";
        }
        return seconds + " seconds";
    }

    private static int hoursToSeconds(int hours) {
        return hours * 60 * 60;
    }

    private static int minutesToSeconds(int minutes) {
        return minutes * 60;
    }


    private void acceptCallWithToken(DoctorEvent doctorEvent, Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() != null) {
            String deviceToken = task.getResult();
            DebugLog.logInfoForObject(this, "refreshPushToken() token received");
            sendCallAccepted(doctorEvent, deviceToken);
        }
    }
    private void sendCallAccepted(DoctorEvent doctorEvent, String deviceToken) {
        RequestModelForeCheckUserMakeCall requestModel = new RequestModelForeCheckUserMakeCall();
        requestModel.setEventId(doctorEvent.id());
        requestModel.setCall_accepted("1");
        requestModel.setPushToken(deviceToken);

        // Only a successful accept report reaches view.onCallAccepted.
        addSubscription(mDataRepository.isUserMakeCall(requestModel)
                .observeOn(mUIThread)
                .subscribe(response -> onCanMakeCall(response), this));
    }

    private void onCanMakeCall(CheckUserCanMakeCall response) {
        view.onCallAccepted();
    }

    private void sendRejection(DoctorEvent doctorEvent, boolean callIsRejectedBySameUser, int status, Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() != null) {
            String deviceToken = task.getResult();
            DebugLog.logInfoForObject(this, "refreshPushToken() token received");

            RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
            requestModelForeCheckUserMakeCall.setEventId(doctorEvent.id());
            if (callIsRejectedBySameUser) {
                requestModelForeCheckUserMakeCall.setRejected_by_same_user("1");
            } else {
                requestModelForeCheckUserMakeCall.setRejected_by_same_user("0");
            }
            requestModelForeCheckUserMakeCall.setCall_rejected("1");
            requestModelForeCheckUserMakeCall.setPushToken(deviceToken);

            addSubscription(mDataRepository.isUserMakeCall(requestModelForeCheckUserMakeCall)
                    .observeOn(mUIThread)
                    .subscribe(response -> onCallRejectedResponse(status, response), new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The base error handling runs first, then the same foreground or
                            // background call as on success, so the view hears of the rejection
                            // either way.
                            VideoCallDoctorPresenter.super.call(throwable);
                            if (status == 1) {
                                view.onCallRejectedForeground();
                            } else {
                                view.onCallRejectedBackground();
                            }
                        }
                    }));
        }
    }

    private void onCallFinishedResponse(int appForeground, CheckUserCanMakeCall response) {
        // Only appForeground 1 notifies the view; any other value finishes silently.
        if(appForeground == 1) {
            view.onActionCompleted();
        }
    }

    private void onCallRejectedResponse(int status, CheckUserCanMakeCall response) {
        if(status == 1) {
            view.onCallRejectedForeground();
        } else {
            view.onCallRejectedBackground();
        }
    }


}
