/*
 * Runs when a reminder alarm fires. It decodes the Reminder from the JSON that
 * DoctorRemindersAlarmReceiver put in its input data, shows a notification titled with the
 * reminder's comment or a default string, and then asks the receiver to schedule the next alarm.
 * Gson and the receiver are injected from the app component in the constructor, before doWork
 * runs.
 */
package com.fenmetor.livia.presenter.rscheduler;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.antalika.doctor.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.model.Reminder;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.NotificationHelper;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class RemindersNotificationWorker extends Worker {


    @Inject
    Gson mGson;
    @Inject
    DoctorRemindersAlarmReceiver mDoctorRemindersAlarmReceiver;


    public RemindersNotificationWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        BaseApplication.getAppComponent().inject(this);
    }


    @NonNull
    @Override
    public Result doWork() {
        DebugLog.logInfo(RemindersNotificationWorker.class.getSimpleName(), "doWork()");

        Context context = getApplicationContext();

        // Precondition: KEY_REMINDER must be present. If it is missing, getString returns null,
        // fromJson returns null, and reminder.getComment() below throws.
        String json = getInputData().getString("KEY_REMINDER");

        Type type = new TypeToken<Reminder>() {
        }.getType();
        Reminder reminder = mGson.fromJson(json, type);

        // The default title comes from resources and is replaced by the comment only when the
        // comment is non-null and non-empty.
        String title = context.getString(R.string.reminder);

        if (!TextUtils.isEmpty(reminder.getComment())) {
            title = reminder.getComment();
        }

        // The reminder id goes to the helper with the title. For a one-shot reminder the
        // createReminder call below only cancels, since its time has passed.
        NotificationHelper.showNotification(context, title, reminder.getId());

        // Schedules the next occurrence of a repeating reminder
        mDoctorRemindersAlarmReceiver.createReminder(getApplicationContext(), reminder);

        // Success is returned after both steps. An exception thrown in doWork ends the work as
        // failed in WorkManager.
        return Result.success();
    }
}
