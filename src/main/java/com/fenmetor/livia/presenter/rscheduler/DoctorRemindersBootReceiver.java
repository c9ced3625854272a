/*
 * On BOOT_COMPLETED, enqueues a one-time RemindersWorker that re-creates the alarms for stored
 * reminders, since AlarmManager alarms do not survive a reboot. createReminder enables this
 * receiver when it sets an alarm.
 */
package com.fenmetor.livia.presenter.rscheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fenmetor.livia.utils.DebugLog;

public class DoctorRemindersBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.logInfoForObject(this, "onReceive");
        // Any action other than BOOT_COMPLETED is ignored.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {

            // from() builds a request with no input data and no constraints.
            OneTimeWorkRequest initialInitWork = OneTimeWorkRequest
                    .from(RemindersWorker.class);

            WorkManager.getInstance().enqueue(initialInitWork);
        }
    }
}
