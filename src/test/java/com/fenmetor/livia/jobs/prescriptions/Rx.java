package com.fenmetor.livia.jobs.prescriptions;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;

/** Shared steps of the prescription jobs' tests: the signed-in doctor's home screen, the visible fragment. */
final class Rx {

    private Rx() {
    }

    /** Signs the ready doctor in (Session) and runs the app from its launcher to the home screen. */
    static FragmentActivity home() throws Exception {
        Session.signIn();
        // A doctor who has seen the blog and the tips: no endless bounce on the blog item, no coach marks.
        AppPreferences prefs = Servers.binding("provideAccountManagerProvider2");
        prefs.setVisitBlogScreen("1");
        prefs.setTutorialHomeScreen("1");
        Activity screen = Launcher.start(SplashActivity.class);
        for (int i = 0; i < 10 && !(screen instanceof MainActivity); i++) screen = Launcher.follow(screen);
        settle();
        return (FragmentActivity) screen;
    }

    static void settle() throws InterruptedException {
        Launcher.settle();
    }

    /** The fragment on top of the activity's back stack (the visible screen). */
    static Fragment top(FragmentActivity a) {
        Fragment last = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) last = f;
        return last;
    }

    /** Whether a shown TextView under v (a snackbar's too) has exactly this text. */
    static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
