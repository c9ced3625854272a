/*
 * Shows one not-logged-in prompt built from an AlertDialog with a custom layout. Its sign-in
 * button calls a static ClickCallback and then dismisses, and its continue text only dismisses.
 * showDialog stores the callback in a static field shared by all instances, reuses a fragment
 * already registered under the class's simple name, and skips showing if that fragment is already
 * added. The content view is inflated and bound in onCreateDialog, with click listeners attached
 * right after binding. onDismiss starts LoginActivity only when pendingLogin is true, then lets
 * the base class finish the dismissal.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.ClickCallback;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.activity.LoginActivity;

public class NotLoginDialogFragment extends BaseDialogFragment {

    // UI components
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    /**
     * Read by onDismiss; dismissDialog resets it to false before dismissing.
     */
    private boolean pendingLogin = false;
    private void dismissDialog() {
        pendingLogin = false;
        // Any exception from dismiss is caught and dropped, so a click during a state where
        // dismissal fails does not propagate the error.
        try {
            dismiss();
        } catch (Exception ec) {
            ec.getMessage();
        }
    }

    private View createContentView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_dialog_not_registered, null, false);
        ButterKnife.bind(this, view);
        setOnClickListeners();
        return view;
    }

    // The signIn button handler
    private void onSignInClicked(View v) {
        // The callback runs before the dialog is dismissed, and it is the one stored by the latest
        // showDialog call.
        callback.onClick();
        dismissDialog();
    }

    // The continue button handler
    private void onContinueClicked(View v) {
        dismissDialog();
    }

    /**
     * Static, so it outlives the fragment instance and is overwritten by each showDialog call.
     */
    private static ClickCallback  callback;



    private static BaseDialogFragment findOrCreateDialog(FragmentManager fragmentManager) {
        BaseDialogFragment targetFragment = null;
        try {
            targetFragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(NotLoginDialogFragment.class.getSimpleName());
        } catch (Exception e) {
        }
        return targetFragment == null ? new NotLoginDialogFragment() : targetFragment;
    }

    /**
     * The callback is stored before show, so it is set before any button can be clicked. A dialog
     * that is already added is not shown again.
     */
    public static void showDialog(FragmentManager fragmentManager, ClickCallback callBack) {
        callback = callBack;
        BaseDialogFragment dialog = findOrCreateDialog(fragmentManager);
        if (dialog.isAdded()) {
            return;
        }
        dialog.show(fragmentManager, NotLoginDialogFragment.class.getSimpleName());
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    private void setOnClickListeners() {
        if (btnSignIn != null) {
            btnSignIn.setOnClickListener(v -> onSignInClicked(v));
        }
        if (tvContinue != null) {
            tvContinue.setOnClickListener(v -> onContinueClicked(v));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.WideDialog);
        dialogBuilder.setView(createContentView());
        Dialog dialog = dialogBuilder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (pendingLogin) {
            // getActivity returns null once the fragment is detached, and in that case
            // LoginActivity.launch is skipped.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                LoginActivity.launch(
                    activity,
                    true,
                    1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    1
                );
            }
        }
        super.onDismiss(dialog);
    }

}
