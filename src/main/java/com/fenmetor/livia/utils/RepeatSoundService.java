/*
 * The static setters write two flags to the default shared preferences. The running service reads
 * them again before each ring, so a change takes effect on the next ring. start() enables the
 * sound and starts the service. Each ring either schedules the next ring in 5 s or waits until the
 * ringtone ends and then stops the service. Turning the sound off stops the service, and onDestroy
 * cancels all pending callbacks and silences the ringtone.
 */
package com.fenmetor.livia.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * Rings the notification sound for a new order, again every few seconds while repeating is on,
 * until the sound is switched off (the app comes to the front).
 */
public class RepeatSoundService extends Service {

    private static final String KEY_REPEAT = "KEY_REPEAT_SOUND";
    private static final String KEY_ENABLED = "KEY_SOUND_ENABLED";
    /**
     * Milliseconds between repeated rings, and between checks of whether the last ring has ended.
     */
    private static final long REPEAT_MS = 5000;

    /**
     * Bound to the main looper, so ring() and stopWhenDone() always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Ringtone ringtone;

    public static void setRepeating(Context context, boolean repeating) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_REPEAT, repeating).apply();
    }

    /** Switching the sound off also stops the service. */
    public static void setSoundEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
        if (!enabled) {
            context.stopService(new Intent(context, RepeatSoundService.class));
        }
    }

    public static void start(Context context) {
        // The flag is written before startService so that the first ring() finds the sound
        // enabled.
        setSoundEnabled(context, true);
        context.startService(new Intent(context, RepeatSoundService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start while the loop is running clears the old pending ring, so two loops never
        // run at once.
        handler.removeCallbacksAndMessages(null);
        ring();
        return START_NOT_STICKY;
    }

    private void ring() {
        // The default is false, so the service stops at once unless start() or
        // setSoundEnabled(true) ran first.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_ENABLED, false)) {
            stopSelf();
            return;
        }
        // The ringtone is created once and reused, so a later isPlaying() check applies to the
        // same sound.
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        // A ring that is still playing is not restarted.
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_REPEAT, false)) {
            handler.postDelayed(this::ring, REPEAT_MS);
        } else {
            // Without repeating, the service stays alive until the current ring has finished,
            // checking every 5000 ms.
            stopWhenDone();
        }
    }

    private void stopWhenDone() {
        if (ringtone != null && ringtone.isPlaying()) {
            handler.postDelayed(this::stopWhenDone, REPEAT_MS);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks stops a posted ring() from playing again after the service is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
