/*
 * Builds and immediately shows a non-cancelable progress dialog with a title, an optional message
 * and a fixed layout. createProgressDialog inflates the view through createProgressView, shows the
 * dialog, and then sets the window width from a dimension resource. The caller receives a dialog
 * that is already showing and must dismiss it.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.antalika.doctor.R;

/**
 * Helper class for creating progress dialog
 */
public abstract class ProgressDialogHelper {

    private static View createProgressView(final Context context, final int messageResId) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null, false);

        TextView tvMessage = contentView.findViewById(R.id.tv_message);

        // A message id of 0 hides the text view instead of showing empty text.
        if (messageResId != 0) {
            tvMessage.setText(context.getString(messageResId));
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }

        return contentView;
    }

    public static AlertDialog createProgressDialog(final Activity activity, final int titleResId, final int messageResId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyle);

        // titleResId is passed straight to the builder as a string resource.
        builder.setTitle(titleResId);
        builder.setView(createProgressView(activity, messageResId));
        builder.setCancelable(false);

        // The width is set after show(), once the dialog's window has been set up. The height
        // wraps the content.
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setLayout(activity.getResources().getDimensionPixelSize(R.dimen.progress_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancelation is turned off on both the builder and the dialog, so neither the back key
        // nor a touch outside closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }
}
