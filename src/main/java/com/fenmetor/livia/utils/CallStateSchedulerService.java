/*
 * Keeps at most one phone-state broadcast receiver registered. The receiver is added when the
 * service is started through startService or as a JobScheduler job. It is removed on job stop,
 * destroy or onReset, and the field returns to null each time. State changes that reach this class
 * as the listener are only written to the debug log.
 */
package com.fenmetor.livia.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.fenmetor.livia.view.activity.VideoCallActivity;

/**
 * While a call screen is shown, passes phone-call state changes (a GSM call coming in) on to it
 * through VideoCallActivity.PhoneStateReceiver. Runs as a started service and as a scheduled job.
 */
public class CallStateSchedulerService extends JobService implements VideoCallActivity.PhoneStateListener {

    private static final String TAG = "CallStateScheduler";

    /**
     * When this is null, nothing is registered. register and unregister test it so that repeated
     * starts register only once, and a second unregister is skipped instead of throwing
     * IllegalArgumentException.
     */
    private VideoCallActivity.PhoneStateReceiver receiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        register();
        // START_NOT_STICKY tells the system not to recreate the service after killing it, so the
        // receiver is registered again only on the next explicit start.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        register();
        // Returning true marks the job as still running after this call. The receiver stays
        // registered until the system calls onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        unregister();
        // Returning true asks JobScheduler to reschedule the job, which registers the receiver
        // again through onStartJob.
        return true;
    }

    @Override
    public void onDestroy() {
        unregister();
        super.onDestroy();
    }

    @Override
    public void onReset() {
        unregister();
    }

    @Override
    public void onPhoneStateChanged(Intent intent) {
        // The intent is checked for null. The logged state is TelephonyManager's EXTRA_STATE, for
        // example "RINGING" when a call comes in.
        Log.d(TAG, "state = " + (intent != null ? intent.getStringExtra(TelephonyManager.EXTRA_STATE) : null));
    }

    private void register() {
        if (receiver == null) {
            receiver = new VideoCallActivity.PhoneStateReceiver(this);
            registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    private void unregister() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            // Clearing the field lets a later register() create and register a fresh receiver.
            receiver = null;
        }
    }
}
