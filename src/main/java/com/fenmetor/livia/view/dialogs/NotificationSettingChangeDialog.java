/*
 * Shows a single notification-setting dialog with two buttons: button_thanks calls the static
 * StringListener with an empty string and dismisses, while button_ok only dismisses. showDialog
 * uses the static isShowing flag to avoid showing the dialog twice and always replaces the static
 * callback. onDismiss resets both, so the next showDialog starts fresh. The window comes from
 * onCreateDialog and the content from onCreateView.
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
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class NotificationSettingChangeDialog extends BaseDialogFragment {




    /**
     * Lookup errors are swallowed. A fragment found under the class's simple name is reused;
     * otherwise a new one is made.
     */
    private static BaseDialogFragment findOrCreateDialog(FragmentManager fragmentManager) {
        BaseDialogFragment targetFragment = null;
        try {
            targetFragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(NotificationSettingChangeDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        return targetFragment == null ? new NotificationSettingChangeDialog() : targetFragment;
    }

    private static boolean isShowing = false;
    private static StringListener callback;
    /**
     * A second call while the dialog is showing only swaps the callback, so the latest listener
     * receives the answer.
     */
    public static void showDialog(FragmentManager fragmentManager, StringListener callBack) {
        if (!isShowing) {
            BaseDialogFragment dialog = findOrCreateDialog(fragmentManager);
            dialog.show(fragmentManager, NotificationSettingChangeDialog.class.getSimpleName());
            isShowing = true;
        }
        callback = callBack;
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
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not dismiss the dialog, but setCancelable(true) still lets back press
        // cancel it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification_change, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        // Cleared on every dismissal, including one caused by recreation, so onViewClicked checks
        // for null before calling it.
        callback = null;
        super.onDismiss(dialog);
    }


    /**
     * Bound to button_ok, which closes the dialog without calling the callback.
     */
    @OnClick(R.id.button_ok)
    public void onViewCancel() {
        dismiss();
    }


    @OnClick(R.id.button_thanks)
    public void onViewClicked() {
        if (callback != null) {
            callback.onStringSelected("");
        }
        dismiss();
    }
}
