/*
 * Tints view backgrounds and drawables by wrapping them with DrawableCompat and tinting a mutated
 * drawable, and parses hex colours with a fallback. The spinner and context variants first resolve
 * a colour resource id, then both reach applyTint.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.antalika.doctor.R;

public abstract class TintHelper {

    public static void tintViewBackground(ImageView imageView, @ColorInt int color) {
        Drawable drawable = imageView.getBackground();
        // A view with no background is left as it is.
        if (drawable != null) {
            // setBackground exists from API 16; older versions fall back to the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                imageView.setBackground(applyTint(drawable, color));
            } else {
                //noinspection deprecation
                imageView.setBackgroundDrawable(applyTint(drawable, color));
            }
        }
    }

    /**
     * colorId is a colour resource id, resolved through the spinner's context, not a packed colour
     * value.
     */
    public static void tintSpinnerBackground(AppCompatSpinner spinner, int colorId) {
        Drawable drawable = spinner.getBackground();
        if (drawable != null) {
            drawable = tintDrawableWithContext(spinner.getContext(), drawable, colorId);
            spinner.setBackgroundDrawable(drawable);
        }
    }

    // Tint drawable with color from context
    public static Drawable tintDrawableWithContext(Context context, Drawable drawable, int colorId) {
        @ColorInt int color = ContextCompat.getColor(context, colorId);
        return applyTint(drawable, color);
    }

    // Tint drawable with color
    public static Drawable applyTint(Drawable drawable, @ColorInt int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource; callers must use the returned drawable, which can differ
        // from the argument.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable.mutate(), color);
        return drawable;
    }

    public static int parseColorOrDefault(Context context, String hexColor) {
        int parsedColor;
        try {
            parsedColor = Color.parseColor(hexColor);
        } catch (Exception e) {
            parsedColor = ContextCompat.getColor(context, R.color.color_primary);
            e.printStackTrace();
        }
        return parsedColor;
    }

}
