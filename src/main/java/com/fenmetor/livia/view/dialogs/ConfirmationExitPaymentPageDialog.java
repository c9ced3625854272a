/*
 * A confirmation dialog for leaving the payment page that cannot be cancelled. btn_change_payout
 * reports onRetry and btn_ok reports onCancel, and each then closes the dialog. The static
 * isShowing flag stops duplicate shows and is cleared on every dismissal. Unlike the insurance
 * payout dialog, the listener is stored after the show attempt, and nothing ever clears it.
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

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ConfirmationExitPaymentPageDialog extends BaseDialogFragment {
    private static RetryListener listener;
    private static boolean isShowing;

    public static void showDialog(FragmentManager fm, RetryListener listener) {
        // When the dialog is already up, nothing new is shown; only the listener below is
        // replaced.
        if (!isShowing) {
            BaseDialogFragment fragment = getOrCreateFragment(fm);
            fragment.show(fm, ConfirmationExitPaymentPageDialog.class.getSimpleName());
            isShowing = true;
        }

        // Set on every call, so the latest caller receives the button result even when no new
        // dialog was shown.
        ConfirmationExitPaymentPageDialog.listener = listener;
    }


    /**
     * The fragment with this tag is reused. A failed lookup or cast falls back to a new instance.
     */
    private static BaseDialogFragment getOrCreateFragment(FragmentManager fm) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fm.findFragmentByTag(ConfirmationExitPaymentPageDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        return fragment == null ? new ConfirmationExitPaymentPageDialog() : fragment;
    }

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
        // The user can close the dialog only through the two buttons.
        setCancelable(false);

        dialog.getWindow()
                .clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirm_exit_from_payment_page, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before the framework dismissal runs, so a showDialog called from a listener
        // during dismissal can open a new copy.
        isShowing = false;
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_ok, R.id.btn_change_payout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener is set by show(), but is absent after a restore. It runs before dismiss.
            case R.id.btn_change_payout:
                if (listener != null) listener.onRetry();
                dismiss();
                break;
            case R.id.btn_ok:
                // OK counts as cancelling the retry: the listener gets onCancel, not onRetry.
                if (listener != null) listener.onCancel();
                dismiss();
                break;
        }
    }
}
