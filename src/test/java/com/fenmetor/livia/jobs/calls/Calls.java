package com.fenmetor.livia.jobs.calls;

import android.app.Application;
import android.app.Notification;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** What these jobs' tests share: the device as the app meets it on a phone, waiting for notifications. */
final class Calls {

    private Calls() {
    }

    /**
     * On a phone the app runs in the process named after its package (Robolectric leaves the name
     * empty, so WorkManager would take it for a secondary process and run no work), and each test's
     * application gets its own WorkManager on its own database.
     */
    static void device() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /** The ready doctor signed in, one who has seen the blog and the tips (no endless bounce on the blog item, no coach marks). */
    static void signIn() throws Exception {
        Session.signIn();
        AppPreferences prefs = Servers.binding("provideAccountManagerProvider2");
        prefs.setVisitBlogScreen("1");
        prefs.setTutorialHomeScreen("1");
    }

    static Notification awaitNotification(ShadowNotificationManager notifications) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Launcher.settle();
            if (!notifications.getAllNotifications().isEmpty()) return notifications.getAllNotifications().get(0);
        }
        return null;
    }
}
