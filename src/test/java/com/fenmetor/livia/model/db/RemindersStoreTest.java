/*
 * Checks that reminders survive a round trip through reminds_list in a SQLite file opened with the
 * app's schema. It also checks that RemindsManager and DoctorRemindersAlarmReceiver schedule and
 * clear the matching alarms. Each test opens a new BriteDatabase before it runs and closes it
 * after. The proxied component reads that shared static field when it fills a manager or receiver,
 * so objects built during a test use that test's database. The rows are written with
 * RemindValuesBuilder and read with remindMapper, as the app does.
 */
package com.fenmetor.livia.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.component.AppComponent;
import com.fenmetor.livia.model.db.tables.RemindTable;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.RemindsManagerMembersInjector;
import com.fenmetor.livia.presenter.model.Reminder;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiver;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersAlarmReceiverMembersInjector;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Local reminders: a reminder is written to reminds_list and read back the way
 * RemindsManager does it, on the app's own schema (AppDatabaseHelper) in a real SQLite file.
 * The app's own Application is not needed: ReminderApp gives RemindsManager and
 * DoctorRemindersAlarmReceiver their members, as the app's component does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RemindersStoreTest.ReminderApp.class)
public class RemindersStoreTest {

    /**
     * The field is static because ReminderApp's handler, a static nested class, reads it. It is
     * read at each inject call, not when the component is set.
     */
    private static BriteDatabase db;

    @Before
    public void openDatabase() {
        // as DbModule wires it
        db = SqlBrite.create().wrapDatabaseHelper(
                new AppDatabaseHelper(RuntimeEnvironment.getApplication(), 1), Schedulers.io());
    }

    @After
    public void closeDatabase() {
        // Each Robolectric test gets new temporary folders, so the next test starts with an empty
        // table. The row counts asserted below depend on that.
        db.close();
    }

    /**
     * Robolectric builds the manifest's receivers before Application.onCreate, and
     * DoctorRemindersAlarmReceiver injects itself in its constructor, so the component is set in
     * attachBaseContext. It fills just the reminder classes, from this test's database.
     */
    public static class ReminderApp extends BaseApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            Context context = this;
            // Every call on the component lands in this handler and returns null. Only calls with
            // exactly one argument that is one of the two reminder classes fill anything.
            setAppComponent((AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                    new Class<?>[]{AppComponent.class}, (proxy, method, args) -> {
                        Object target = args != null && args.length == 1 ? args[0] : null;
                        if (target instanceof RemindsManager) {
                            RemindsManagerMembersInjector.injectMDatabase((RemindsManager) target, db);
                            RemindsManagerMembersInjector.injectMContext((RemindsManager) target, context);
                            // The new receiver's constructor injects itself through this same
                            // proxy, so it is filled by the branch below before it is handed to
                            // the manager.
                            RemindsManagerMembersInjector.injectMDoctorRemindersAlarmReceiver(
                                    (RemindsManager) target, new DoctorRemindersAlarmReceiver());
                        } else if (target instanceof DoctorRemindersAlarmReceiver) {
                            DoctorRemindersAlarmReceiver receiver = (DoctorRemindersAlarmReceiver) target;
                            DoctorRemindersAlarmReceiverMembersInjector.injectContext(receiver, context);
                            DoctorRemindersAlarmReceiverMembersInjector.injectAlarmMgr(receiver,
                                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
                            DoctorRemindersAlarmReceiverMembersInjector.injectGson(receiver, new Gson());
                        }
                        return null;
                    }));
        }
    }

    /**
     * The comment may be null, as in the second reminder of the first test. The repeat is in
     * milliseconds, and 0 is used where no repeat is wanted.
     */
    private static Reminder reminder(String comment, long startMillis, long repeatMillis) {
        Reminder reminder = new Reminder();
        reminder.setComment(comment);
        reminder.setStartDate(new Date(startMillis));
        reminder.setRepeatTimeInMillis(repeatMillis);
        return reminder;
    }

    private long store(Reminder reminder) {
        // CONFLICT_REPLACE lets a row whose id already exists replace the old one, and the
        // returned row id is the one the tests compare.
        return db.insert(RemindTable.TABLE_NAME,
                new RemindTable.RemindValuesBuilder().fromReminder(reminder).toContentValues(),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    private List<Reminder> read(String sql, String... args) {
        // first() takes the query's first emission, the table as it is now, and ignores any later
        // change.
        return db.createQuery(RemindTable.TABLE_NAME, sql, args)
                .mapToList(RemindTable.remindMapper)
                .toBlocking()
                .first();
    }

    @Test
    public void reminderIsStoredAndReadBack() {
        // The first reminder repeats daily (86_400_000 ms). The second starts 360_000 ms, or six
        // minutes, later and has no repeat.
        long first = store(reminder("Call the lab", 1_700_000_000_000L, 86_400_000L));
        long second = store(reminder(null, 1_700_000_360_000L, 0L));
        assertTrue(first > 0);
        assertNotEquals(first, second);

        List<Reminder> byId = read(RemindTable.selectByIdQuery, String.valueOf(first));
        assertEquals(1, byId.size());
        Reminder stored = byId.get(0);
        assertEquals(first, stored.getId());
        assertEquals("Call the lab", stored.getComment());
        // The start date must come back exactly, to the millisecond.
        assertEquals(new Date(1_700_000_000_000L), stored.getStartDate());
        assertEquals(86_400_000L, stored.getRepeatTimeInMillis());

        assertEquals(2, read(RemindTable.selectAllQuery).size());
    }

    @Test
    public void storingAgainWithTheSameIdReplacesTheRow() {
        long id = store(reminder("Old", 1_000L, 0L));
        Reminder changed = reminder("New", 2_000L, 60_000L);
        changed.setId(id);
        // Storing again with the same id returns that id, and the next read finds one row, not
        // two, holding the new values.
        assertEquals(id, store(changed));

        List<Reminder> all = read(RemindTable.selectAllQuery);
        assertEquals(1, all.size());
        assertEquals("New", all.get(0).getComment());
        assertEquals(new Date(2_000L), all.get(0).getStartDate());
        assertEquals(60_000L, all.get(0).getRepeatTimeInMillis());
    }

    @Test
    public void remindsManagerSchedulesStoredRemindersAndClearsThemAtLogout() {
        // The start is one hour ahead so the alarms lie in the future. The second reminder starts
        // a minute later and repeats daily.
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        store(reminder("Call the lab", inAnHour, 0L));
        store(reminder("Sign the claims", inAnHour + 60_000L, 86_400_000L));
        // The manager gets its members through ReminderApp's component, so it reads this test's
        // database.
        RemindsManager manager = new RemindsManager();
        DoctorRemindersAlarmReceiver receiver = new DoctorRemindersAlarmReceiver();
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // as RemindersWorker does after a reboot
        List<Reminder> stored = manager.getReminders().toBlocking().first();
        assertEquals(2, stored.size());
        for (Reminder reminder : stored) {
            receiver.createReminder(context, reminder);
        }
        // Scheduling both stored reminders must leave one alarm each.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        // as BaseDataPresenter does at logout
        assertEquals(Integer.valueOf(2), manager.clearReminders().toBlocking().single());
        assertTrue(read(RemindTable.selectAllQuery).isEmpty());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }
}
