/*
 * Keeps reminders in the reminds_list table and keeps their alarms in step through the injected
 * DoctorRemindersAlarmReceiver. Each write handles the alarm before the row changes: add schedules
 * then inserts, update cancels and reschedules then updates, and delete and clear cancel then
 * delete. All of this happens when the returned Observable is subscribed.
 */
package com.fenmetor.livia.model.managers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.db.tables.RemindTable;
import com.fenmetor.livia.presenter.model.Reminder;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RemindsManager {

    @Inject
    BriteDatabase mDatabase;
    @Inject
    DoctorRemindersAlarmReceiver mDoctorRemindersAlarmReceiver;

    /**
     * Injection runs here, so the database, receiver and context are set before any method uses
     * them.
     */
    public RemindsManager() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Inject
    Context mContext;

    /**
     * Schedules the alarm with the reminder as given, then inserts it with CONFLICT_REPLACE and
     * emits the new row id.
     */
    public Observable<Long> addReminder(Reminder reminder) {
        return Observable.just(reminder)
                .doOnNext(r -> scheduleAlarm(r))
                .map(r -> insertReminder(r));
    }

    /**
     * The alarm is cancelled and recreated before the row update, and the number of rows changed
     * is emitted.
     */
    public Observable<Integer> updateReminder(Reminder reminder) {
        return Observable.just(reminder)
                .flatMap(r -> rescheduleAlarm(r))
                .map(b -> updateReminderRow(reminder, b));
    }

    /**
     * Only the first query result is used, so if no row has this id the final first() fails with
     * NoSuchElementException.
     */
    public Observable<Reminder> getReminder(long remId) {
        return mDatabase
                .createQuery("reminds_list", RemindTable.selectByIdQuery, String.valueOf(remId))
                .mapToList(RemindTable.remindMapper)
                .first()
                .flatMap(Observable::from)
                .first();
    }

    /**
     * Re-emits the full reminder list on every change to reminds_list.
     */
    public Observable<List<Reminder>> getReminders() {
        return mDatabase
                .createQuery("reminds_list", RemindTable.selectAllQuery)
                .mapToList(RemindTable.remindMapper)
                .flatMap(Observable::just);
    }

    /**
     * Cancels the alarm of every reminder in the first snapshot, then deletes all rows in one
     * statement and emits that count. With no reminders, the delete still runs and emits 0.
     */
    public Observable<Integer> clearReminders() {
        return getReminders()
                .first()
                .flatMap(Observable::from)
                .doOnNext(this::cancelAlarms)
                .toList()
                .map(this::deleteAllRows);
    }

    private Integer deleteAllRows(List<Reminder> reminders) {
        return mDatabase.delete("reminds_list", null, null);
    }

    private void cancelAlarms(Reminder r) {
        mDoctorRemindersAlarmReceiver.cancelReminder(r);
    }

    /**
     * Cancels the alarm before deleting the row by id; emits the number of rows deleted.
     */
    public Observable<Integer> deleteReminder(Reminder r) {
        return Observable.just(r)
                .first()
                .doOnNext(this::cancelReminderAlarm)
                .map(this::deleteReminderRow);
    }

    private Integer deleteReminderRow(Reminder reminder) {
        return mDatabase.delete("reminds_list", "_id = ?", String.valueOf(reminder.getId()));
    }

    private Long insertReminder(Reminder reminder) {
        RemindTable.RemindValuesBuilder builder = new RemindTable.RemindValuesBuilder();
        builder.fromReminder(reminder);
        return mDatabase.insert("reminds_list", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void cancelReminderAlarm(Reminder reminder) {
        mDoctorRemindersAlarmReceiver.cancelReminder(reminder);
    }

    /**
     * The old alarm is cancelled before the new one is created; the true that is returned only
     * lets updateReminder's next step run.
     */
    private Observable<Boolean> rescheduleAlarm(Reminder reminder) {
        cancelAlarms(reminder);
        scheduleAlarm(reminder);
        return Observable.just(true);
    }

    private void scheduleAlarm(Reminder reminder) {
        mDoctorRemindersAlarmReceiver.createReminder(mContext, reminder);
    }

    /**
     * The row is matched on the reminder's own id; the Boolean from rescheduleAlarm only orders
     * this step after the alarm work.
     */
    private Integer updateReminderRow(Reminder reminder, Boolean isUpdated) {
        RemindTable.RemindValuesBuilder builder = new RemindTable.RemindValuesBuilder();
        builder.id(reminder.getId());
        builder.startDate(reminder.getStartDate());
        builder.repeatTimeInMillis(reminder.getRepeatTimeInMillis());
        builder.comment(reminder.getComment());
        return mDatabase.update("reminds_list",
                builder.toContentValues(),
                "_id = " + reminder.getId());
    }
}
