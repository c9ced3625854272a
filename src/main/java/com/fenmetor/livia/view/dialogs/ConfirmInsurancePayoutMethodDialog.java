/*
 * A confirmation dialog that cannot be cancelled, with Cancel and Update buttons, opened through
 * the static showDialog. The static isShowing flag stops a second copy from being shown while one
 * is up. The static listener is told onComplete only when Update is pressed. An existing fragment
 * found by the class-name tag is reused before a new one is made. The flag is cleared by either
 * button, or when the view is destroyed without recreation, so a later showDialog can open the
 * dialog again.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.CompletableListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ConfirmInsurancePayoutMethodDialog extends BaseDialogFragment {
    /**
     * Static and never cleared, so it still points to the last caller after the dialog closes.
     */
    private static CompletableListener listener;
    /**
     * Shared by every instance and set right after show is requested.
     */
    private static boolean isShowing;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_update)
    Button btnUpdate;


    /**
     * The listener is replaced even when the dialog is already showing, so the visible dialog
     * reports to the latest caller. isShowing is reset by the two buttons or when the view is destroyed.
     */
    public static void showDialog(FragmentManager fm, CompletableListener listener) {
        ConfirmInsurancePayoutMethodDialog.listener = listener;
        if (!isShowing) {
            getOrCreateFragment(fm).show(fm, ConfirmInsurancePayoutMethodDialog.class.getSimpleName());
            isShowing = true;
        }
    }

    /**
     * Looks the fragment up by its tag. Any exception during the lookup, such as a failed cast, is
     * swallowed and a fresh dialog is created.
     */
    private static BaseDialogFragment getOrCreateFragment(FragmentManager fm) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fm.findFragmentByTag(ConfirmInsurancePayoutMethodDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        return fragment == null ? new ConfirmInsurancePayoutMethodDialog() : fragment;
    }

    @Override
    protected AddContactView getPresenter() {
        // No presenter is used by this dialog.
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these flags lets the dialog window take input focus and work with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back presses and outside taps do nothing, so the buttons are the only way for the user
        // to close it.
        setCancelable(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirm_insurance_payout_method, null);
        ButterKnife.bind(this, v);


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared only when isRecreating(this) is false, so a dialog that is being
        // rebuilt still blocks duplicate shows.
        if (!isRecreating(this)) {
            isShowing = false;
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                isShowing = false;
                break;
            // The listener set by show() is called, if present, before the dialog closes.
            case R.id.btn_update:
                if (listener != null) {
                    listener.onComplete();
                }
                dismiss();
                isShowing = false;
                break;
        }
    }
}
