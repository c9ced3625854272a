/*
 * Routes an incoming call event either to the call screen or to rejection. onCreate injects
 * dependencies and, only when a connected network exists, reads the DoctorEvent from the
 * "appintment_detail" extra. If VideoCallActivity is not visible, it opens that screen in a fresh
 * task with the event and accept flags, then dismisses the incoming call. If a call screen is
 * already visible, it dismisses the incoming call and rejects the new call over the socket and
 * through the backend. Dismissal clears the active-call flag, dispatches the event, drops the call
 * from the stored missed-call list and silences its notification.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.antalika.doctor.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.App;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.utils.interfaces.CallEventDispatcher;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoCallHelperActivity extends AppCompatActivity {
    SocketConnection mSocketConnection;
    protected ExtendedModelService mDataRepository;
    protected AppPreferences mUserManager;

    /**
     * The first three exception types are IOExceptions too, so both connection branches return the
     * same text. For example, a SocketTimeoutException gives error_internet_connection, while an
     * IllegalStateException gives unknown_error.
     */
    private String getErrorMessage(Throwable e) {
        String error;
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException || e instanceof ConnectException) {
            error = getApplicationContext().getString(R.string.error_internet_connection);
        } else if (e instanceof IOException) {
            error = getApplicationContext().getString(R.string.error_internet_connection);
        } else {
            error = getApplicationContext().getString(R.string.unknown_error);
        }
        return error;
    }

    /**
     * The socket cancel goes out at once; the backend request waits for the Firebase token and is
     * sent from its completion listener.
     */
    private void rejectCall(DoctorEvent event) {
        mSocketConnection.cancelCall(event.id(), event.userId());
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> sendRejectRequest(event, task));
    }

    private void sendRejectRequest(DoctorEvent event, Task<String> task) {
        // A failed token fetch or a null token ends here without any message, so only the socket
        // cancel takes effect.
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() != null) {
            String token = task.getResult();
            DebugLog.logInfoForObject(VideoCallHelperActivity.this, "refreshPushToken() token received");
            RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
            requestModelForeCheckUserMakeCall.setEventId(event.id());
            requestModelForeCheckUserMakeCall.setCall_rejected("1");
            requestModelForeCheckUserMakeCall.setPushToken(token);
            // subscribeOn moves the request to the IO scheduler and observeOn delivers results on
            // the main thread, where the error Toast must run; the success value is ignored.
            mDataRepository.isUserMakeCall(requestModelForeCheckUserMakeCall)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<CheckUserCanMakeCall>() {
                        @Override
                        public void call(CheckUserCanMakeCall checkUserCanMakeCall) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Toast.makeText(VideoCallHelperActivity.this.getApplicationContext(), VideoCallHelperActivity.this.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * The list is stored in preferences as a JSON array. The first entry with the same id is
     * removed, then the model is appended only when insert is 1; any other value only removes.
     * Example: with stored ids [5, 7] and model id 7, insert 1 saves [5, new 7] and insert 2 saves
     * [5]. An empty stored string starts a new list.
     */
    public void updateMissedCallList(MissedCallModel missedCallModel, int insert) {
        ArrayList<MissedCallModel> mMissedCall;
        String missedCall = mUserManager.getMissedCall();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(missedCall)) {
            mMissedCall = gson.fromJson(missedCall, new TypeToken<ArrayList<MissedCallModel>>() {
            }.getType());
            for (MissedCallModel callModel : mMissedCall) {
                if (callModel.getId().equals(missedCallModel.getId())) {
                    mMissedCall.remove(callModel);
                    // Breaking right after remove stops the for-each before its iterator advances,
                    // which would otherwise throw ConcurrentModificationException.
                    break;
                }
            }
        } else {
            mMissedCall = new ArrayList<>();
        }
        if (insert == 1) {
            mMissedCall.add(missedCallModel);
        }
        String jsonResult = gson.toJson(mMissedCall);
        mUserManager.setMissedCall(jsonResult);

    }


    public void dismissIncomingCall(Context context, Intent intent, DoctorEvent event) {
        Long callId = event.id();
        // The static active-call flag is cleared before the current screen, if it is a
        // ToolbarActivity, refreshes its start-call control.
        ToolbarActivity.isCallActive = false;
        Activity currentActivity = ((App) getApplicationContext()).getCurrentActivity();
        if (currentActivity instanceof ToolbarActivity) {
            ((ToolbarActivity) currentActivity).updateStartCallVisibility();
        }
        CallEventDispatcher.getInstance().dispatch(event);
        // The notification id is the call id converted to an int through its text form; an id
        // above Integer.MAX_VALUE, such as 3000000000, makes parseInt throw NumberFormatException.
        int currentCallId = Integer.parseInt(callId + "");
        MissedCallModel missedCallModel = new MissedCallModel();
        missedCallModel.setId(callId);
        missedCallModel.setUserAvatar(event.userAvatar());
        missedCallModel.setUserName(event.userName());
        // Insert value 2 removes this call from the missed-call list without adding it back.
        updateMissedCallList(missedCallModel, 2);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        //Dismiss notification
        notificationManager.cancel(currentCallId);
        // Ringtone and vibrator are static on NotificationHelper and may never have been started,
        // which is why both are null-checked.
        if (NotificationHelper.ringtone != null)
            NotificationHelper.ringtone.stop();
        if (NotificationHelper.vibrator != null)
            NotificationHelper.vibrator.cancel();
    }

    /**
     * Returns false when there is no ConnectivityManager, no active network, or an active network
     * that is not connected.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are set before any other step
        // in this method runs.
        BaseApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_helper);
        Intent intent = getIntent();
        // Without a connection only a Toast is shown: the event is not read, and the incoming call
        // is neither dismissed nor rejected.
        if (isNetworkConnected(getApplicationContext())) {
            DoctorEvent event = (DoctorEvent) intent.getSerializableExtra("appintment_detail");
            if (!VideoCallActivity.isVisible) {
                Intent activityIntent = new Intent(getApplicationContext(), VideoCallActivity.class);
                activityIntent.putExtra("appintment_detail", event);
                activityIntent.putExtra("IS_FROM_NOTIFICATION", true);
                activityIntent.putExtra("CALL_ACCEPT", true);
                // NEW_TASK together with CLEAR_TASK starts the call screen as the root of a fresh
                // task, clearing the activities already in that task.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(activityIntent);
                Log.d("onReceive", "onReceive");
                dismissIncomingCall(VideoCallHelperActivity.this, intent, event);
            } else {
                Toast.makeText(VideoCallHelperActivity.this,
                        "Already on call", Toast.LENGTH_LONG)
                        .show();
                dismissIncomingCall(VideoCallHelperActivity.this, intent, event);
                // The new call is dismissed locally first, then cancelled on the socket and
                // reported to the backend as rejected.
                rejectCall(event);
            }
        } else {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.please_check_internet_connection), Toast.LENGTH_LONG).show();
        }
    }
}
