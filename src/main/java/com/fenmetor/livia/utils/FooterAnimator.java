package com.fenmetor.livia.utils;

import android.view.View;

/**
 * Slides a list footer (e.g. "all posts seen") in from the bottom and out again.
 */
public final class FooterAnimator {

    private static final long DURATION_MS = 300;

    private FooterAnimator() {
    }

    public static void show(View footer) {
        footer.setVisibility(View.VISIBLE);
        footer.setTranslationY(footer.getHeight());
        footer.animate().translationY(0).setDuration(DURATION_MS).setListener(null).start();
    }

    public static void hide(View footer) {
        footer.animate().translationY(footer.getHeight()).setDuration(DURATION_MS)
                .withEndAction(() -> footer.setVisibility(View.GONE)).start();
    }
}
