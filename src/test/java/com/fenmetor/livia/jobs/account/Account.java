package com.fenmetor.livia.jobs.account;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the account jobs' tests. */
final class Account {

    private Account() {
    }

    static AppPreferences users() throws Exception {
        return Servers.binding("provideAccountManagerProvider2");
    }

    /** The ready doctor signed in (Session) and the app run from its launcher to the home screen. */
    static FragmentActivity home() throws Exception {
        Session.signIn();
        return (FragmentActivity) start();
    }

    /** Runs the app from its launcher; see follow. */
    static Activity start() throws Exception {
        ShadowChoreographer.setPaused(true);
        return follow(Launcher.start(SplashActivity.class));
    }

    /**
     * Follows the screens opened from here on. The home screen's blog item bounces without end
     * (MainFragment.showBannerEmpty); with frames on the looper's clock (paused choreographer) the
     * looper still runs out of due work, and the bounce is stopped once the screen is up.
     */
    static Activity follow(Activity from) throws Exception {
        ShadowChoreographer.setPaused(true);
        settle();
        Activity screen = Launcher.follow(from);
        settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            screen = Launcher.follow(screen);
            settle();
        }
        return calm(screen);
    }

    private static Activity calm(Activity screen) throws Exception {
        settle();
        View blog = screen.findViewById(R.id.mi_blog);
        if (blog != null && blog.getAnimation() != null) {
            blog.getAnimation().setAnimationListener(null);
            blog.clearAnimation();
        }
        settle();
        return screen;
    }

    /** Runs the main looper for a while, frames included, giving the stand-ins' answers time to arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    /** The fragment on top of the activity's container (the last visible one). */
    static Fragment top(FragmentActivity a) {
        Fragment top = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) top = f;
        return top;
    }

    /** All texts shown under this view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static void dump(Activity a) {
        System.out.println("SCREEN " + a + " decor=" + a.getWindow().getDecorView().getVisibility() + " size=" + a.getWindow().getDecorView().getWidth());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                System.out.println("FRAG " + f + " visible=" + f.isVisible());
            }
        }
        dump(a.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = "";
        if (v.getId() > 0) {
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = "?";
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + (name.isEmpty() ? "" : " #" + name) + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
