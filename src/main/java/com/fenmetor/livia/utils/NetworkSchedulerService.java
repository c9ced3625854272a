/*
 * Keeps a single connectivity receiver registered while this service is alive, whether
 * startService or the job scheduler started it. Both start paths call the same idempotent
 * register(), and every stop path (job stopped, service destroyed, listener reset) calls
 * unregister(). The receiver reports back to this class through onConnectivityChanged, which only
 * writes the state to the debug log.
 */
package com.fenmetor.livia.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.fenmetor.livia.view.activity.VideoCallActivity;

/**
 * While a call screen is shown, passes connectivity changes on to it through
 * VideoCallActivity.ConnectivityReceiver. Runs as a started service and as a scheduled job.
 */
public class NetworkSchedulerService extends JobService implements VideoCallActivity.NetworkListener {

    private static final String TAG = "NetworkSchedulerService";

    private VideoCallActivity.ConnectivityReceiver receiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        register();
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        register();
        // Returning true keeps the job running after this method returns, so the receiver stays
        // registered until onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        unregister();
        // Returning true asks the scheduler to run the job again later.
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
    public void onConnectivityChanged(boolean connected) {
        Log.d(TAG, "connected = " + connected);
    }

    private void register() {
        // The null check stops a second start from registering a second receiver.
        if (receiver == null) {
            receiver = new VideoCallActivity.ConnectivityReceiver(this);
            registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private void unregister() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            // Clearing the field lets a later unregister() from onDestroy skip unregisterReceiver;
            // a second unregisterReceiver on the same receiver would throw
            // IllegalArgumentException.
            receiver = null;
        }
    }
}
