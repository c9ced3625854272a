package com.fenmetor.livia.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the app is open to learn when the user swipes it away from the recent apps; the
 * new-order ringing then stops.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        RepeatSoundService.setSoundEnabled(getApplicationContext(), false);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
