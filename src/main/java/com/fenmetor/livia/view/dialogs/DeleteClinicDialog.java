/*
 * Asks the user to confirm deleting a clinic and, on Delete, passes the clinic and its list
 * position to OnClinicConfirmedListener. showDeleteClinic does nothing while the static shown flag
 * is set. Otherwise obtainFragment reuses or creates the fragment tagged with the class's simple
 * name, stores clinic and position in the arguments or fields, sets the listener and raises the
 * flag. onDismiss clears the flag. onCreateDialog loads clinic and position from the arguments
 * when the fields are still null.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClinicSmall;

public class DeleteClinicDialog extends BaseDialogFragment {
    /**
     * Static, so it is shared by every instance in the process. It stays set from obtainFragment
     * until any instance runs onDismiss.
     */
    private static boolean shown;

    public interface OnClinicConfirmedListener {
        void onClinicConfirmed(ClinicSmall clinic, int position);
    }

    private OnClinicConfirmedListener listener;
    private ClinicSmall clinic;
    /**
     * Boxed so that null means not yet loaded. loadArguments then reads KEY_POSITION, which yields
     * 0 when the key is absent.
     */
    private Integer position;

    private void loadArguments() {
        if (clinic == null) {
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
        }
        if (position == null) {
            position = getArguments().getInt("KEY_POSITION");
        }
    }

    private void onDeleteClick(DialogInterface dialogInterface, int position) {
        // All three must be present; otherwise Delete only closes the dialog.
        if (listener != null && clinic != null && this.position != null) {
            listener.onClinicConfirmed(clinic, this.position);
        }
        // Exceptions thrown by dismiss are caught and dropped here; the listener call above is
        // outside this guard.
        try {
            dismiss();
        }catch (Exception e) {
            e.getMessage();
        }
    }

    private void onCancelClick(DialogInterface dialogInterface, int position) {
        dismiss();
    }

    public static void showDeleteClinic(FragmentManager manager, ClinicSmall clinicSmall, int position, OnClinicConfirmedListener listener) {
        // While a confirmation is up, a second request is dropped silently, listener included.
        if (shown) {
            return;
        }
        BaseDialogFragment dialog = obtainFragment(manager, clinicSmall, position, listener);
        dialog.show(manager, DeleteClinicDialog.class.getSimpleName());
    }

    private static BaseDialogFragment obtainFragment(FragmentManager manager, ClinicSmall clinicSmall, int position, OnClinicConfirmedListener listener) {
        BaseDialogFragment dialogFragment = null;
        try {
            dialogFragment = (BaseDialogFragment) manager.findFragmentByTag(DeleteClinicDialog.class.getSimpleName());
        } catch (Exception e) {
            dialogFragment = null;
        }
        if (dialogFragment == null) {
            dialogFragment = new DeleteClinicDialog();
            Bundle arguments = new Bundle(2);
            arguments.putSerializable("KEY_CLINIC_SMALL", clinicSmall);
            arguments.putInt("KEY_POSITION", position);

            dialogFragment.setArguments(arguments);
        } else {
            ((DeleteClinicDialog) dialogFragment).clinic = clinicSmall;
            ((DeleteClinicDialog) dialogFragment).position = position;
        }
        ((DeleteClinicDialog) dialogFragment).listener = listener;
        // Raised before show is called, so a second call made before this dialog appears is
        // already refused.
        shown = true;
        return dialogFragment;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        loadArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setMessage(getString(R.string.on_delete_my_clinic_message));
        builder.setPositiveButton(R.string.button_delete, this::onDeleteClick);
        builder.setNegativeButton(R.string.cancel, this::onCancelClick);
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared flag when any instance is dismissed, which allows the next
        // showDeleteClinic.
        shown = false;
    }
}
