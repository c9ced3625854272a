package com.fenmetor.livia.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window flags of a screen.
 */
public final class WindowUtils {

    /** applyFlags mode: the screen stays on while the window is shown. */
    public static final int KEEP_SCREEN_ON = 1;

    private WindowUtils() {
    }

    public static void applyFlags(Activity activity, int mode) {
        if (mode == KEEP_SCREEN_ON) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
