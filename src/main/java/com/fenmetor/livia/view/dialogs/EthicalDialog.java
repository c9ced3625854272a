/*
 * Shows a cancelable dialog with continue and learn-more buttons that report through a static
 * RetryListener. Continue calls onCancel and learn-more calls onRetry, and each is followed by
 * dismiss. showEthicalDialog shows the fragment tagged with the class's simple name, reusing one
 * if found, only while the static isShowing flag is false, and it always installs the listener.
 * onDismiss clears the flag and, unless isRecreating is true, the listener.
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
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class EthicalDialog extends BaseDialogFragment {

    private static RetryListener listener;
    private static boolean isShowing;

    /* Dialog */

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        if (!isRecreating(this)) {
            listener = null;
        }
        super.onDismiss(dialog);
    }

    /* Static */

    private static BaseDialogFragment getOrCreateFragment(
            FragmentManager supportFragmentManager) {
        BaseDialogFragment dialog = null;
        try {
            dialog = (BaseDialogFragment) supportFragmentManager
                    .findFragmentByTag(EthicalDialog.class.getSimpleName());
        } catch (Exception e){}
        // No arguments are attached, since nothing in this dialog depends on per-call data.
        if (dialog == null) {
            dialog = new EthicalDialog();
        }

        return dialog;
    }

    /**
     * The listener can be set after show because show only commits a fragment transaction; any
     * button click comes later.
     */
    public static void showEthicalDialog(FragmentManager manager, RetryListener listener) {
        if (!isShowing) {
            getOrCreateFragment(manager)
                    .show(manager, EthicalDialog.class.getSimpleName());
            isShowing = true;
        }
        EthicalDialog.listener = listener;
    }


    /* Lifecycle */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored, but back still cancels the dialog and reaches onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ethical, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @OnClick({R.id.btn_continue, R.id.btn_learn_more})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_continue:
                // This uses whatever listener the latest showEthicalDialog installed; onDismiss
                // clears it only after the click has been handled.
                listener.onCancel();
                dismiss();
                break;
            case R.id.btn_learn_more:
                listener.onRetry();
                dismiss();
                break;
        }
    }
}
