/*
 * Re-creates the alarms for stored reminders. It takes the first list emitted by
 * RemindsManager.getReminders(), splits it into single reminders, and hands each to
 * DoctorRemindersAlarmReceiver.createReminder, which cancels and then re-sets that reminder's
 * alarm. Both collaborators are injected from the app component in the constructor.
 */
package com.fenmetor.livia.presenter.rscheduler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.presenter.model.Reminder;
import com.fenmetor.livia.utils.DebugLog;

import javax.inject.Inject;

public class RemindersWorker extends Worker {

    @Inject
    DoctorRemindersAlarmReceiver mDoctorRemindersAlarmReceiver;
    @Inject
    RemindsManager mRemindsManager;

    public RemindersWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Passes the application context, which createReminder also uses to reach PackageManager and
     * enable the boot receiver.
     */
    private void scheduleReminder(Reminder notification) {
        mDoctorRemindersAlarmReceiver.createReminder(getApplicationContext(), notification);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        DebugLog.logInfo(RemindersWorker.class.getSimpleName(), "doWork()");
        // first() takes a single emission and then unsubscribes, so later list updates are not
        // handled. Errors are only printed.
        mRemindsManager.getReminders()
                .first()
                .flatMap(rx.Observable::from)
                .subscribe(this::scheduleReminder, Throwable::printStackTrace);

        // Returns success without waiting on the subscription. Scheduling is finished by this
        // point only if getReminders emits synchronously.
        return ListenableWorker.Result.success();
    }


}
