package com.fenmetor.livia.jobs.daily;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.servers.Launcher;
import com.fenmetor.livia.servers.Servers;
import com.fenmetor.livia.servers.Session;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.MainFragment;

import java.util.function.BooleanSupplier;

/** The ready doctor signed in and the app started from its launcher up to the home screen. */
final class Home {

    private Home() {
    }

    static MainActivity open() throws Exception {
        MainActivity main = Session.home();
        await(() -> main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName()).isResumed());
        return main;
    }

    static MainFragment home(FragmentActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
    }

    /** Settles until the condition holds (the stand-ins answer on other threads), at most 60 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("screen did not reach the expected state");
            Launcher.settle();
        }
    }
}
