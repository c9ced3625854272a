/*
 * Shows one not-registered prompt as an AlertDialog with a custom layout. Tapping sign-in or
 * continue records the choice in signInRequested and dismisses the dialog. onDismiss reads that
 * flag and, when it is true and an activity is attached, starts LoginActivity before passing the
 * dismissal to the base class. showDialog reuses a fragment already registered under the class's
 * simple name and does nothing if that fragment is already added.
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
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.activity.LoginActivity;

public class NotRegisteredDialogFragment extends BaseDialogFragment {

    // UI components
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    /**
     * Must be set before dismiss is called, because onDismiss reads it during the dismissal.
     */
    private boolean signInRequested = false;

    /**
     * Example: sign-in passes true, so onDismiss launches LoginActivity; continue passes false, so
     * only the dialog closes. Exceptions thrown by dismiss are caught and dropped.
     */
    private void dismissWithResult(boolean requestSignIn) {
        signInRequested = requestSignIn;
        try {
            dismiss();
        } catch (Exception ec) {
            ec.getMessage();
        }
    }

    private View createContentView() {
        View view = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_dialog_not_registered, null, false);
        // Binding has to finish before setOnClickListeners runs, because that method reads the
        // bound fields.
        ButterKnife.bind(this, view);
        setOnClickListeners();
        return view;
    }

    // The signIn button handler
    private void onSignInClicked(View v) {
        dismissWithResult(true);
    }

    // The continue button handler
    private void onContinueClicked(View v) {
        dismissWithResult(false);
    }

    private static BaseDialogFragment findOrCreateDialog(FragmentManager fragmentManager) {
        BaseDialogFragment targetFragment = null;
        try {
            // A lookup or cast failure is swallowed and treated as not found, which yields a new
            // instance.
            targetFragment = (BaseDialogFragment) fragmentManager
                    .findFragmentByTag(NotRegisteredDialogFragment.class.getSimpleName());
        } catch (Exception e) {
        }
        return targetFragment == null ? new NotRegisteredDialogFragment() : targetFragment;
    }

    /**
     * Takes no callback. A dialog that is already added is not shown again.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        BaseDialogFragment dialog = findOrCreateDialog(fragmentManager);
        if (dialog.isAdded()) {
            return;
        }
        dialog.show(fragmentManager, NotRegisteredDialogFragment.class.getSimpleName());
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
        // create builds the dialog without showing it; the DialogFragment shows it itself.
        Dialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (signInRequested) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Runs only after the sign-in choice, while the activity is still attached.
                LoginActivity.launch(activity, false, 0, null, null, null, null, null, 1);
            }
        }
        super.onDismiss(dialog);
    }
}
