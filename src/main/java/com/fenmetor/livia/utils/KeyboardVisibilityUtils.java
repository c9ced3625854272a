package com.fenmetor.livia.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a screen when the soft keyboard opens or closes, judged by how much of the window's
 * height the keyboard covers.
 */
public final class KeyboardVisibilityUtils {

    /** Part of the window height above which the hidden area counts as the keyboard. */
    private static final float KEYBOARD_RATIO = 0.15f;

    private KeyboardVisibilityUtils() {
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public static void setKeyboardVisibilityListener(Activity activity, KeyboardVisibilityListener listener) {
        View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean visible;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = root.getRootView().getHeight();
                boolean nowVisible = height - frame.bottom > height * KEYBOARD_RATIO;
                if (visible == null || visible != nowVisible) {
                    visible = nowVisible;
                    listener.onVisibilityChanged(nowVisible);
                }
            }
        });
    }

    public static void addKeyboardToggleListener(Activity activity, KeyboardVisibilityListener listener) {
        setKeyboardVisibilityListener(activity, listener);
    }
}
