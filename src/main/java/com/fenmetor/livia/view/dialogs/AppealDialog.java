/*
 * Shows a title-less, transparent-background confirmation dialog from the dialog_request_appeal
 * layout and reports a proceed tap to a caller-supplied StringListener. showDialog is the entry
 * point: the static shown flag keeps a second call from stacking another dialog while one is up,
 * and onDismiss clears it. The listener is static too, so the instance that is showing uses it,
 * and every showDialog call replaces it, even a call that opens no new dialog. Cancel and proceed
 * both dismiss, but only proceed calls the listener, and only if one is set.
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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class AppealDialog extends BaseDialogFragment {

    /**
     * Set once a dialog is shown and cleared in onDismiss; while it is true, showDialog only swaps
     * the listener.
     */
    private static boolean shown;

    private static StringListener listener;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    // Looks up an existing instance by tag, but always hands out a new dialog.
    private static BaseDialogFragment obtainDialog(FragmentManager manager) {
        try {
            BaseDialogFragment dialogFragment = (BaseDialogFragment) manager.findFragmentByTag(AppealDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        return new AppealDialog();
    }

    public static void showDialog(FragmentManager fragmentManager, StringListener listener) {
        if (!shown) {
            BaseDialogFragment dialog = obtainDialog(fragmentManager);
            dialog.show(fragmentManager, AppealDialog.class.getSimpleName());
            shown = true;
        }
        // Runs outside the if, so a call made while a dialog is already up sends that dialog's
        // proceed result to the new listener.
        AppealDialog.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the window don't close it, but setCancelable(true) still lets the back
        // button dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        // let the dialog take focus and keyboard input
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so layout parameters on the root element are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.dialog_request_appeal, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        if (isRecreating(this)) {
            listener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Clearing the flag here lets the next showDialog open a fresh dialog; it runs after the
        // buttons and after a back press, since each ends in a dismissal.
        shown = false;
        super.onDismiss(dialogInterface);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_proceed})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_proceed:

                if (listener != null) {
                    listener.onStringSelected("abc");
                }

                dismiss();
                break;

        }
    }

    @Override
    protected AddContactView getPresenter() {
        // Returning null makes BaseDialogFragment.onStop skip its presenter call.
        return null;
    }
}
