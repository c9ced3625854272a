package com.fenmetor.livia.servers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/** Runs an activity as the system would and follows the activities it starts until none is. */
public final class Launcher {

    private Launcher() {
    }

    public static Activity start(Class<? extends Activity> launcher) throws InterruptedException {
        return follow(Robolectric.buildActivity(launcher, new Intent(Intent.ACTION_MAIN)).setup().visible().get());
    }

    /** Follows the activities started from here on; returns the last one. */
    public static Activity follow(Activity activity) throws InterruptedException {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        for (int round = 0; round < 40; round++) {
            settle();
            Intent next = app.getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
                settle();
                next = app.getNextStartedActivity();
                if (next == null && round > 2) break;
                if (next == null) continue;
            }
            if (next.getComponent() == null) {
                // an outside app's screen (settings, dialer, store): the system would show it; the app stays
                System.out.println("Asked the system for " + next);
                continue;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("Opened " + cls.getName());
            activity = Robolectric.buildActivity(cls, next).setup().visible().get();
        }
        return activity;
    }

    /** Turns the screen: the activity is recreated, as on rotation; returns the new one. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A turn(A old) throws InterruptedException {
        old.recreate();
        settle();
        return (A) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a.getClass() == old.getClass() && a != old).findFirst().get();
    }

    /** Runs the main looper's due tasks, giving the stand-ins' answers time to arrive. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Before the app hands a file to the camera: FileProvider keeps the roots it read in a static map,
     * and each Robolectric test has new temporary folders, where a phone's stay put.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }
}
