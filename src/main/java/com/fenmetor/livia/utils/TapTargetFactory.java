/*
 * Every public method funnels into createSizedTarget, the only place that sets the style. The
 * other methods differ only in name, or in using the 40 dp default radius. forViewWithGravity
 * drops its gravity argument.
 */
package com.fenmetor.livia.utils;

import android.graphics.Typeface;
import android.view.View;

import com.antalika.doctor.R;
import com.getkeepsafe.taptargetview.TapTarget;

/**
 * Coach-mark targets in the app's style: a translucent primary outer circle, white texts and a
 * transparent target of the given radius (dp).
 */
public final class TapTargetFactory {

    /**
     * Target radius in dp for callers that do not pass one.
     */
    private static final int DEFAULT_RADIUS = 40;

    private TapTargetFactory() {
    }

    public static TapTarget createSizedTarget(View view, String title, String description, int radius) {
        // The color arguments are resource ids, which TapTarget resolves itself. The title uses
        // size 30 and the description 18, both in bold.
        return TapTarget.forView(view, title, description)
                .outerCircleColor(R.color.livia_blog_coachmark_primary)
                .outerCircleAlpha(0.7f)
                .targetCircleColor(R.color.color_white)
                .titleTextSize(30)
                .titleTextColor(R.color.color_white)
                .descriptionTextSize(18)
                .descriptionTextColor(R.color.color_white)
                .textTypeface(Typeface.DEFAULT_BOLD)
                .dimColor(R.color.color_black)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(true)
                .targetRadius(radius);
    }

    /**
     * Same as createSizedTarget.
     */
    public static TapTarget createWithRadius(View view, String title, String description, int radius) {
        return createSizedTarget(view, title, description, radius);
    }

    /**
     * Same as createSizedTarget. Nothing here is specific to tabs.
     */
    public static TapTarget createTabTarget(View view, String title, String description, int radius) {
        return createSizedTarget(view, title, description, radius);
    }

    public static TapTarget createTarget(View view, String title, String description) {
        // Uses DEFAULT_RADIUS, which is 40.
        return createSizedTarget(view, title, description, DEFAULT_RADIUS);
    }

    public static TapTarget create(View view, String title, String description) {
        return createTarget(view, title, description);
    }

    public static TapTarget forView(View view, String title, String description) {
        return createTarget(view, title, description);
    }

    /**
     * TapTargetView places the texts itself on the side with more room, so the gravity asked for
     * is not needed.
     */
    public static TapTarget forViewWithGravity(View view, String title, String description, int gravity) {
        return createTarget(view, title, description);
    }
}
