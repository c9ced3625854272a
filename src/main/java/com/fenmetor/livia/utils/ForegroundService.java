/*
 * Runs as a started service that turns itself into a foreground service with one ongoing,
 * low-importance notification whose text comes from the start intent. The notification is removed
 * when the service is destroyed, and binding is not offered.
 */
package com.fenmetor.livia.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.antalika.doctor.R;

/**
 * Keeps the app in the foreground, with an ongoing notification (text from the extra
 * "inputExtra"), while a video call runs.
 */
public class ForegroundService extends Service {

    private static final String CHANNEL_ID = "Livia_call_channel_id";
    private static final int NOTIFICATION_ID = 4001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from Android 8.0, where the notification below needs
        // one; the call is made on every start with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // The intent may be null here, and then the notification shows only its title.
        String text = intent != null ? intent.getStringExtra("inputExtra") : null;
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications)
                .setOngoing(true)
                .build());
        // The system does not restart the service if its process is killed; it runs again only
        // when the app starts it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
