/*
 * Shows a titleless, non-cancelable two-button dialog whose buttons report the user's choice to a
 * static RetryListener and then close it. onCreateDialog builds the bare window, while
 * onCreateView inflates the layout and binds the click handler, so the window and its content come
 * from separate callbacks.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Two-button dialog that back press and outside touches cannot close. Each button calls the shared
 * static ratingListener, when one is set, and then dismisses.
 */
public class RateEventDialog extends BaseDialogFragment {
    /**
     * Static, so it is shared by every instance and outlives any single dialog; both click
     * branches check it for null before calling it.
     */
    private static RetryListener ratingListener;

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Set on the fragment, which applies it to the dialog it shows, so back press does not
        // cancel it either.
        setCancelable(false);
        // Clearing these two flags lets the window take focus and work with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View rateEventView = layoutInflater.inflate(R.layout.dialog_rate_event, null);
        // Binding attaches onViewClicked to both buttons in the inflated view; without it neither
        // button responds.
        ButterKnife.bind(this, rateEventView);
        return rateEventView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }


    @OnClick({R.id.btn_ok, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The OK button reports onCancel and the cancel button onRetry; both branches dismiss
            // whether or not a listener is set.
            case R.id.btn_ok:
                if (ratingListener != null) {
                    ratingListener.onCancel();
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (ratingListener != null) {
                    ratingListener.onRetry();
                }
                dismiss();
                break;
        }
    }
}
