/*
 * Schedules reminder alarms with AlarmManager and turns each fired alarm into a notification job.
 * createReminder first cancels any alarm for the same reminder. It then moves a repeating
 * reminder's time past now and sets an exact wake-up alarm whose PendingIntent carries the
 * Reminder in a Bundle. When the alarm fires, onReceive takes the Reminder back out, converts it
 * to JSON and enqueues RemindersNotificationWorker with it. Both create and cancel build their
 * PendingIntent through buildPendingIntent, so the two match only while that recipe stays the same
 * for a given reminder.
 */
package com.fenmetor.livia.presenter.rscheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.model.Reminder;
import com.fenmetor.livia.utils.DebugLog;

import java.lang.reflect.Type;
import java.util.Calendar;

import javax.inject.Inject;

public class DoctorRemindersAlarmReceiver extends BroadcastReceiver {

    /**
     * Context, AlarmManager and Gson are injected from the app component in the no-arg
     * constructor, which also runs when the system instantiates the receiver for a broadcast.
     */
    @Inject
    Context mContext;
    @Inject
    AlarmManager mAlarmMgr;
    @Inject
    Gson mGson;

    public DoctorRemindersAlarmReceiver() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Removes the alarm from AlarmManager, then cancels the PendingIntent itself so it can no
     * longer be sent. A null manager or intent skips the matching step.
     */
    private void cancelPendingIntent(PendingIntent pendingIntent) {
        DebugLog.logInfoForObject(this, "cancelReminder");

        if (mAlarmMgr != null && pendingIntent != null) {
            mAlarmMgr.cancel(pendingIntent);
        }
        if (pendingIntent != null) {
            pendingIntent.cancel();
        }
    }

    private PendingIntent buildPendingIntent(Reminder reminder) {
        // An explicit intent aimed back at this receiver, so the fired alarm arrives in onReceive.
        Intent mIntent = new Intent(mContext, DoctorRemindersAlarmReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mIntent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        }
        // A unique data URI per reminder keeps the pending intents apart
        mIntent.setData(Uri.parse(DoctorRemindersAlarmReceiver.class.getSimpleName() + "://" + reminder.getId()));
        // The Reminder is nested in a Bundle under KEY_REMINDER instead of being put directly as
        // an extra. onReceive expects exactly this nesting.
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("KEY_REMINDER", reminder);
        mIntent.putExtra("KEY_REMINDER", bundle);

        // The request code is the reminder id cast to int. FLAG_UPDATE_CURRENT makes an existing
        // matching PendingIntent take these extras, and FLAG_IMMUTABLE keeps receivers of it from
        // altering the intent.
        return PendingIntent.getBroadcast(mContext, (int) reminder.getId(), mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Cancels by rebuilding a PendingIntent with the same component, action, data URI and request
     * code, which the system resolves to the one already registered. It is synchronized with
     * createReminder on this instance.
     */
    public synchronized void cancelReminder(@NonNull Reminder reminder) {
        DebugLog.logInfoForObject(this, "cancelReminder reminder = " + reminder);
        cancelPendingIntent(buildPendingIntent(reminder));
    }

    /**
     * createReminder calls cancelReminder while holding the same monitor, which Java's reentrant
     * locks allow.
     */
    public synchronized void createReminder(@NonNull Context context, @NonNull Reminder reminder) {
        DebugLog.logInfoForObject(this, "createReminder start; reminder = " + reminder);

        // Cancelling first means rescheduling never leaves an earlier alarm for this reminder in
        // place.
        cancelReminder(reminder);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(reminder.getStartDate());
        // Clearing seconds and milliseconds makes the alarm fire on the whole minute of the start
        // time.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // A repeating reminder advances by whole periods until it is no longer in the past. For
        // example, a start of 09:00 with a 1 h period and now at 11:30 steps through 10:00 and
        // 11:00 to 12:00. A period of 0 or less skips the loop, which would never end otherwise.
        if (reminder.getRepeatTimeInMillis() > 0) {
            while (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.setTimeInMillis(calendar.getTimeInMillis() + reminder.getRepeatTimeInMillis());
            }
        }
        DebugLog.logInfoForObject(this, "createReminder next time = " + calendar.getTime().toString());
        // A one-shot reminder whose time is now or past schedules nothing, and in that case the
        // boot receiver is not enabled here.
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            PendingIntent mAlarmPendingIntent = buildPendingIntent(reminder);

            // From API 23 the alarm may fire during Doze. On API 19–22, setExact is used because
            // plain set may be batched from KitKat on. Older versions use set, which is exact
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mAlarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mAlarmPendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAlarmMgr.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mAlarmPendingIntent);
            } else {
                mAlarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mAlarmPendingIntent);
            }

            // Enables DoctorRemindersBootReceiver so alarms, which a reboot clears, can be
            // rescheduled on BOOT_COMPLETED. DONT_KILL_APP keeps the app process alive through the
            // component change.
            ComponentName receiver = new ComponentName(context, DoctorRemindersBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            DebugLog.logInfoForObject(this, "createReminder finish  ---------------------------------------------------------------- ");
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.logInfoForObject(this, "onReceive START");
            // Only a Bundle under KEY_REMINDER is accepted, matching buildPendingIntent. Any other
            // broadcast passes through with no effect.
            if (intent.getExtras() != null && intent.getExtras().get("KEY_REMINDER") != null
                && intent.getExtras().get("KEY_REMINDER") instanceof Bundle) {
                Bundle b = (Bundle) intent.getExtras().get("KEY_REMINDER");
                Reminder reminder = (Reminder) b.getSerializable("KEY_REMINDER");

                // The Reminder is turned into a JSON string because WorkManager Data holds only
                // primitives, strings and their arrays.
                Type type = new TypeToken<Reminder>() {
                }.getType();
                String json = mGson.toJson(reminder, type);

                // Work is enqueued only for a non-null reminder. The worker shows the notification
                // and then schedules the next occurrence.
                if (reminder != null) {
                    Data data = new Data.Builder().putString("KEY_REMINDER", json).build();
                    OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(RemindersNotificationWorker.class)
                            .setInputData(data)
                            .build();
                    // getInstance() without a Context returns the default WorkManager that the app
                    // has initialized.
                    WorkManager.getInstance().enqueue(work);
                }
            }

    }
}
