/*
 * Builds a wrap-content popup from any layout that contains tv_popup_text, with the given string
 * resource as its text. The caller decides where to show it.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.antalika.doctor.R;

/**
 * Hint popups: a layout with an arrow and the text tv_popup_text; a tap outside closes them.
 */
public final class PopupUtils {

    private PopupUtils() {
    }

    public static PopupWindow createPopup(Context context, int layoutId, int textId) {
        // With a null root, the root layout params are ignored, so the popup's size comes only
        // from the WRAP_CONTENT values below.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.tv_popup_text)).setText(textId);
        // The final true makes the popup focusable, so it receives touches and the back key first.
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // On older API levels a PopupWindow closes on an outside touch only when it has a
        // background drawable. A transparent one keeps the layout's own look.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return popup;
    }
}
