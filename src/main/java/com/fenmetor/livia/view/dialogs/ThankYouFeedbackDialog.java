/*
 * Shows the feedback thank-you message with an OK button in a borderless dialog and calls the
 * listener's onCancel once it closes. showWithCallback opens a dialog only while the static
 * isShowing flag is clear, and it always replaces the static listener. onDismiss clears the flag,
 * then hands off and drops the listener, so each listener is told at most once.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Thanks the user for feedback; closing it reports onCancel to the listener.
 */
public class ThankYouFeedbackDialog extends BaseDialogFragment {
    /**
     * Shared by every instance; set by showWithCallback and cleared only in onDismiss.
     */
    private static boolean isShowing;
    /**
     * Static, so the latest caller of the show method is told when the dialog closes.
     */
    private static RetryListener listener;

    public static void showWithCallback(FragmentManager fragmentManager, RetryListener listener) {
        if (!isShowing) {
            new ThankYouFeedbackDialog().show(fragmentManager, ThankYouFeedbackDialog.class.getSimpleName());
            isShowing = true;
        }
        // Runs even when a dialog is already open, so that dialog reports to this caller.
        ThankYouFeedbackDialog.listener = listener;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside are ignored; OK and back both close it and reach onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_success, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.fragment_quality_feedback_message);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.ok);
        tvOk.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every way of closing (OK, back) reports to the listener once.
        isShowing = false;
        // Taken and cleared before the call, so a later dismiss cannot call the same listener
        // twice. A listener that onCancel sets by calling showWithCallback again also stays in
        // place.
        RetryListener current = listener;
        listener = null;
        if (current != null) {
            current.onCancel();
        }
        super.onDismiss(dialog);
    }
}
