/*
 * Shows a Snackbar in the app's accent, light gray and primary text colours and returns it, or
 * returns null when the view or context is null or Snackbar.make throws.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.antalika.doctor.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class SnackbarHelper {

    public static Snackbar showSnackbar(View view, Context context, String msg, String actionMsg,
                                        View.OnClickListener listener, int duration) {
        Snackbar snackbar = null;
        if (view != null && context != null) {
            try {
                // Snackbar.make throws when it finds no suitable parent above the view; the
                // exception is printed and null is returned.
                snackbar = Snackbar.make(view, msg, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (snackbar != null) {
                // The action is added only when a listener is given, so actionMsg is ignored
                // without one.
                if(listener!= null) {
                    snackbar.setAction(actionMsg, listener);
                }

                snackbar.setActionTextColor(
                        ContextCompat.getColor(context, R.color.color_accent));

                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_light));
                TextView textView = sbView.findViewById(com.antalika.doctor.R.id.snackbar_text);
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text));
                    // Allows long messages to wrap over up to ten lines.
                    textView.setMaxLines(10);
                }

                snackbar.show();

            }
        }
        return snackbar;
    }

}
