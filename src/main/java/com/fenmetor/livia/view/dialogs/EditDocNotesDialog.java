/*
 * Presents a dialog for editing the doctor's notes on a lab test, pre-filled from a LabDetail, and
 * returns the edited text to a StringListener when continue is tapped. showEditDocNotes reuses the
 * fragment registered under the class's simple name or creates one, placing the LabDetail in its
 * arguments under "KEY_FAV_MODEL". For a reused fragment it also sets the LabDetail field.
 * onCreateView reloads the model from the arguments, fills in the name and notes, and focuses the
 * text field. A static listener and a static isShowing flag are shared by all instances; onDismiss
 * clears the flag and, unless isRecreating is true, the listener.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.presenter.base.AddContactView;

public class EditDocNotesDialog extends BaseDialogFragment {

    private static StringListener listener;
    private static boolean isShowing;

    @BindView(R.id.et_message)
    TextView etMessage;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.tv_name)
    TextView tvName;

    private LabDetail labDetail;

    private static BaseDialogFragment getOrCreateFragment(
            FragmentManager supportFragmentManager
            , LabDetail labDetail) {
        BaseDialogFragment dialog = null;
        try {
            dialog = (BaseDialogFragment) supportFragmentManager
                    .findFragmentByTag(EditDocNotesDialog.class.getSimpleName());
        } catch (Exception e){}
        if (dialog == null) {
            dialog = new EditDocNotesDialog();
            Bundle args = new Bundle();
            args.putSerializable("KEY_FAV_MODEL", labDetail);
            dialog.setArguments(args);
        }else{
            ((EditDocNotesDialog) dialog).labDetail = labDetail;
            // The arguments are updated too, because onCreateView reads them again and would
            // otherwise overwrite the new field with the old model.
            if (dialog.getArguments() != null) {
                dialog.getArguments().putSerializable("KEY_FAV_MODEL", labDetail);
            }
        }

        return dialog;
    }

    private void fillFields() {
        // Each value is set only when it is non-null, so a missing name or missing notes leaves
        // the layout's own text in place.
        if (labDetail.getTestName() != null)
            tvName.setText(labDetail.getTestName());

        if (labDetail.getDoctorNotesForPatient() != null)
            etMessage.setText(labDetail.getDoctorNotesForPatient());
    }

    public static void showEditDocNotes(LabDetail labDetail, FragmentManager manager, StringListener listener) {
        // While the dialog is shown, a repeated call replaces only the listener; the new LabDetail
        // is not displayed.
        if (!isShowing) {
            getOrCreateFragment(manager, labDetail).show(manager, EditDocNotesDialog.class.getSimpleName());
            isShowing = true;
        }
        EditDocNotesDialog.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not close the dialog, but back still cancels it because the fragment
        // is cancelable, which ends in onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Asks for the soft keyboard to be visible when the window gains focus, which pairs with
        // the requestFocus on the notes field in onCreateView.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_notes, null);
        ButterKnife.bind(this, view);
        if (getArguments() != null && getArguments().containsKey("KEY_FAV_MODEL")) {
            labDetail = (LabDetail) getArguments().getSerializable("KEY_FAV_MODEL");
        }
        if (labDetail != null){
            fillFields();
        }
        etMessage.requestFocus();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for back presses as well as continue, so the flag and listener are reset either way.
        isShowing = false;
        // When isRecreating is true, the listener is kept in the static field instead of being
        // dropped.
        if (!isRecreating(this)) {
            listener = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // With a null listener no callback runs, but the dialog still dismisses. The text is
        // passed exactly as typed, even when it is empty.
        if (listener != null)
            listener.onStringSelected(etMessage.getText().toString());
        dismiss();
    }
}
