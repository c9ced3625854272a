/*
 * Builds a dialog through a Builder that holds only the Context. The dialog has no title, a
 * transparent window and nothing but a ProgressBar. The caller must show it and dismiss it.
 */
package com.fenmetor.livia.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A non-cancelable dialog holding only a spinning progress bar.
 */
public final class ProgressDialogBuilder {

    private ProgressDialogBuilder() {
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Dialog build() {
            Dialog dialog = new Dialog(context);
            // requestWindowFeature must come before setContentView, or Android throws an
            // AndroidRuntimeException.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            // Neither the back key nor an outside touch closes it. Only a dismiss() call from the
            // caller does.
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }
    }
}
