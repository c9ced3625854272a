/*
 * FloatingActionButton subclass that reads a size mode from its own attribute array. Below API 21
 * it shifts its margins by half the gap between its laid-out size and the design size for that
 * mode. setCustomEnabled only swaps the background tint between the accent and light gray colors;
 * it does not change the enabled state.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.antalika.doctor.R;
import com.fenmetor.livia.AttrResources;

public class CustomFloatingActionButton extends FloatingActionButton {

    private int sizeMode;

    public CustomFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads ATTRS_CUSTOM_FLOATING_ACTION_BUTTON with the default style; index 7 becomes the size mode, defaulting to 0.
        final TypedArray a = context.obtainStyledAttributes(attrs, AttrResources.ATTRS_CUSTOM_FLOATING_ACTION_BUTTON, defStyleAttr,
                R.style.Widget_Design_FloatingActionButton);
        sizeMode = a.getInt(7, 0);
        a.recycle();

    }

    private int getSizeDimension() {
        final int size;
        switch (sizeMode) {
            // Only SIZE_MINI picks the mini dimension. Any other stored mode, including the
            // default 0, uses the normal size.
            case SIZE_MINI:
                size = getResources().getDimensionPixelSize(R.dimen.design_fab_size_mini);
                break;
            default:
                size = getResources().getDimensionPixelSize(R.dimen.design_fab_size_normal);
                break;
        }
        return size;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (Build.VERSION.SDK_INT < 21) {
            final int expandSize = getSizeDimension();
            // For example, a 200 px square view with a 168 px design size gives (200 - 168) / 2 =
            // 16, so each margin shrinks by 16 px. A view smaller than the design size gives a
            // negative value, and the margins grow instead.
            final int halfHeight = (h - expandSize) / 2;
            final int halfWidth = (w - expandSize) / 2;
            // The parent must supply MarginLayoutParams, or this cast throws ClassCastException.
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            params.leftMargin -= halfWidth;
            params.rightMargin -= halfWidth;
            params.topMargin -= halfHeight;
            params.bottomMargin -= halfHeight;
            setLayoutParams(params);
        }
    }

    public void setCustomEnabled(boolean enabled){
        setBackgroundTintList(ContextCompat.getColorStateList(getContext(),
                enabled ? com.antalika.doctor.R.color.color_accent : com.antalika.doctor.R.color.color_gray_light));
    }
}
