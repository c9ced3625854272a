/*
 * Lets the user edit the doctor's notes on an imaging test. The dialog shows the test name and
 * pre-fills an editable field with the existing notes, and continue passes the text to a
 * StringListener and closes the dialog. showEditNotes opens at most one instance using a static
 * isShowing flag, and it always stores the listener in a static field. onDismiss clears that field
 * unless the fragment is being re-created. The ImagingDetail travels in the fragment arguments, is
 * refreshed on a reused instance, and is read back in onCreateView before the views are filled.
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

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ImagingEditDocNotesDialog extends BaseDialogFragment {
    @BindView(R.id.et_message) TextView etMessage;
    @BindView(R.id.btn_continue) Button btnContinue;
    @BindView(R.id.tv_name) TextView tvName;

    private static boolean isShowing = false;
    /**
     * Static, so it outlives a fragment instance; it is the only route from the continue button
     * back to the caller.
     */
    private static StringListener callback;
    private ImagingDetail detail;

    private static BaseDialogFragment obtainDialog(FragmentManager fragmentManager, ImagingDetail detail) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(ImagingEditDocNotesDialog.class.getSimpleName());
        } catch (Exception e) {
        }

        if (fragment == null) {
            fragment = new ImagingEditDocNotesDialog();
            final Bundle args = new Bundle();
            args.putSerializable("KEY_FAV_MODEL", detail);
            fragment.setArguments(args);
        } else {
            final ImagingEditDocNotesDialog messageDialog = (ImagingEditDocNotesDialog) fragment;
            // Both the field and the arguments are updated, because onCreateView replaces detail
            // with the arguments' value whenever the key is present.
            messageDialog.detail = detail;
            if (messageDialog.getArguments() != null) {
                messageDialog.getArguments().putSerializable("KEY_FAV_MODEL", detail);
            }
        }
        return fragment;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    public static void showEditNotes(ImagingDetail detail, FragmentManager fragmentManager, StringListener callback) {
        if (!isShowing) {
            obtainDialog(fragmentManager, detail).show(fragmentManager, ImagingEditDocNotesDialog.class.getSimpleName());
            isShowing = true;
        }
        // This assignment is outside the guard. A call made while the dialog is already open still
        // replaces the listener that will receive the text, but the detail on screen stays
        // unchanged.
        ImagingEditDocNotesDialog.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside leaves the dialog open; back still cancels it because of
        // setCancelable(true).
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Asks for the keyboard whenever the window gains focus, which pairs with requestFocus on
        // the notes field in onCreateView.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_edit_notes, null);

        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_FAV_MODEL")) {
                detail = (ImagingDetail) getArguments().getSerializable("KEY_FAV_MODEL");
            }
        }

        // Without a detail the name and notes views keep the layout's defaults.
        if(detail != null) {
            bindDetail();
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
        isShowing = false;
        // The static listener is dropped only when isRecreating does not report this fragment as
        // being re-created.
        if (!isRecreating(this)) {
            callback = null;
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // Sends the whole current text, which is an empty string if the field was cleared, then
        // dismisses; onDismiss then runs and may release the listener.
        callback.onStringSelected(this.etMessage.getText().toString());
        dismiss();
    }

    private void bindDetail() {
        // A null test name or null notes leave that view as inflated, while an empty string is
        // still written.
        if(detail.getTestName() != null) {
            tvName.setText(detail.getTestName());
        }
        if(detail.getDoctorNotesForPatient() != null) {
            etMessage.setText(detail.getDoctorNotesForPatient());
        }
    }
}
