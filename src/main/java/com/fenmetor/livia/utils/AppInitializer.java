package com.fenmetor.livia.utils;

import android.app.Application;

import io.github.inflationx.viewpump.ViewPump;

/**
 * App-wide set-up the screens rely on; running it again changes nothing.
 */
public final class AppInitializer {

    private static boolean initialized;

    private AppInitializer() {
    }

    public static synchronized void initialize(Application application) {
        if (!initialized) {
            ViewPump.init(ViewPump.builder().build());
            initialized = true;
        }
    }
}
