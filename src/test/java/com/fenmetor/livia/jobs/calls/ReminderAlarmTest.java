/*
 * Drives one reminder through the real app inside Robolectric. The reminder is stored through the
 * RemindsManager bound in the test servers, and the shadow AlarmManager must then hold its exact
 * trigger time. The alarm's PendingIntent is fired by hand, and the posted notification and its
 * tap intent are checked. Finally every alarm is cancelled and a boot broadcast must arm the same
 * time again. The steps share the application's alarm and notification shadows, so each check
 * reads the state the step before it left.
 */
package com.fenmetor.livia.jobs.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.presenter.model.Reminder;
import com.fenmetor.livia.presenter.rscheduler.DoctorRemindersBootReceiver;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

/**
 * A doctor's reminder stored through the app's RemindsManager (as the reminder event screens
 * store it) arms an exact alarm; when it goes off, DoctorRemindersAlarmReceiver hands it to
 * RemindersNotificationWorker, which posts the notification; a tap opens the app; after a reboot the
 * boot receiver's RemindersWorker arms the stored reminder again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Before
    public void device() {
        // Runs before each test, after the class-wide server start.
        Calls.device();
    }

    @Test
    public void storedReminderRaisesItsAlarmAndNotificationAndIsArmedAgainAfterBoot() throws Exception {
        // The doctor is signed in and the app started before the reminder is stored, so storing
        // happens in a running app.
        Calls.signIn();
        Launcher.start(SplashActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        // The real manager is kept beside its shadow because the reboot step cancels alarms
        // through it.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        // Two hours ahead keeps the trigger in the future, and second 42 lets the later check show
        // that the alarm is set on the whole minute.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, 2);
        start.set(Calendar.SECOND, 42);
        Reminder reminder = new Reminder();
        reminder.setId(9001L);
        reminder.setStartDate(start.getTime());
        reminder.setRepeatTimeInMillis(0L);
        reminder.setComment("Call the lab about Mr Otieno");
        RemindsManager reminds = Servers.binding("provideRemindsManagerProvider");
        // addReminder gives an observable; toBlocking().single() waits for its one value, the
        // stored id, and fails if none or several come.
        assertEquals(Long.valueOf(9001L), reminds.addReminder(reminder).toBlocking().single());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // Worked example: at 10:15:07.250 the stored start is 12:15:42.250, and the expected
        // trigger becomes 12:15:00.000. Start keeps this value for the check after boot.
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        assertEquals(start.getTimeInMillis(), alarm.getTriggerAtMs());
        // Storing a reminder must leave the boot receiver enabled, or the re-arming step below
        // could not happen.
        ComponentName bootReceiver = new ComponentName(app, DoctorRemindersBootReceiver.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(bootReceiver));

        // the alarm goes off
        alarm.operation.send();
        Notification shown = Calls.awaitNotification(notifications);
        assertNotNull("no reminder notification", shown);
        assertEquals(app.getString(R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call the lab about Mr Otieno", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the doctor taps it and the app opens on its main screen
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // getLongExtra's default of 0 cannot equal 9001, so a missing id extra fails the check.
        assertEquals(NotificationType.YOUR_REMINDER, tap.getSerializableExtra("type"));
        assertEquals(9001L, tap.getLongExtra("id", 0));
        // Launcher.follow returns the screen the splash leads to, which must be the main screen.
        Activity screen = Launcher.follow(Robolectric.buildActivity(SplashActivity.class, tap).setup().visible().get());
        assertEquals(MainActivity.class, screen.getClass());

        // a reboot clears the alarms; the boot receiver arms the stored reminder again
        for (ShadowAlarmManager.ScheduledAlarm armed : alarms.getScheduledAlarms()) {
            alarmManager.cancel(armed.operation);
        }
        // With no alarm left, any alarm found after the broadcast must come from the boot
        // receiver.
        assertNull(alarms.getNextScheduledAlarm());
        // The explicit component sends the broadcast only to the boot receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(bootReceiver));
        ShadowAlarmManager.ScheduledAlarm again = null;
        // Polls up to 40 settles, because re-arming happens in work started by the receiver; the
        // loop stops as soon as an alarm appears.
        for (int i = 0; i < 40 && again == null; i++) {
            Launcher.settle();
            again = alarms.getNextScheduledAlarm();
        }
        assertNotNull("not armed again after boot", again);
        assertEquals(start.getTimeInMillis(), again.getTriggerAtMs());
        // Removes the stored reminders; single() waits until the removal completes.
        reminds.clearReminders().toBlocking().single();
    }
}
