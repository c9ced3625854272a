/*
 * btn_change_payout reports onRetry and btn_ok reports onCancel, each only when a listener is set,
 * and both then dismiss. There is no show helper or isShowing guard. The caller creates the
 * fragment, puts the message under KEY_MESSAGE in its arguments and shows it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Dialog the user cannot cancel, showing a message passed as "KEY_MESSAGE". Both buttons close it,
 * and the static listener, which the caller sets through setListener, is optional.
 */
public class ConfirmationPayoutDialog extends BaseDialogFragment {
    /**
     * Static and never reset here, so a later instance reports to the same listener until
     * setListener replaces it.
     */
    private static RetryListener listener;

    public static void setListener(RetryListener listener) {
        ConfirmationPayoutDialog.listener = listener;
    }

    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Null unless the arguments carry KEY_MESSAGE.
     */
    private String message;

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Back presses are ignored, so the two buttons are the only way to close the dialog.
        setCancelable(false);

        dialog.getWindow()
                .clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirm_for_payout, null);
        ButterKnife.bind(this, v);
        // A missing key leaves message null, and setText(null) then shows an empty text view.
        if (getArguments() !=null && getArguments().containsKey("KEY_MESSAGE"))
            message = getArguments().getString("KEY_MESSAGE");
        tvMessage.setText(message);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_ok, R.id.btn_change_payout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Change payout calls onRetry before dismissing, so the listener runs while the dialog
            // is still attached.
            case R.id.btn_change_payout:
                if (listener != null)
                    listener.onRetry();
                dismiss();
                break;
            case R.id.btn_ok:
                if (listener != null)
                    listener.onCancel();
                dismiss();
                break;
        }
    }
}
