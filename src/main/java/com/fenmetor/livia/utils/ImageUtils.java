package com.fenmetor.livia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads app resources into image views.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Shows a res/raw image (animated when it is a GIF). */
    public static void loadRawImage(Context context, int rawResId, ImageView imageView) {
        Glide.with(context).load(rawResId).into(imageView);
    }
}
