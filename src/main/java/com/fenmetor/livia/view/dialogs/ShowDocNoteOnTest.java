/*
 * Works like the imaging dialog but for a LabDetail, with its views bound by ButterKnife instead
 * of looked up by id. showDialog stores the detail under "KEY_LAB_DETAIL" and opens a dialog only
 * while the static isShowing flag is clear; it always replaces the static listener. onCreateView
 * binds the views first, then fills the name and the three sections through showNote, which the
 * imaging dialog reuses. Continue hands the et_message text, the doctor's note for the patient, to
 * the listener and dismisses. onDismiss clears both the flag and the listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Read-only view of the notes on a lab test: the doctor's notes for the patient, the lab's notes
 * for the doctor and the doctor's notes for the lab. Sections without text are hidden.
 */
public class ShowDocNoteOnTest extends BaseDialogFragment {

    /**
     * Class-wide guard shared by every instance; set by showDialog and cleared only in onDismiss.
     */
    private static boolean isShowing;
    private static StringListener listener;

    /**
     * ButterKnife writes these fields in the bind call in onCreateView, so they are null before
     * it.
     */
    @BindView(R.id.et_message)
    TextView etMessage;
    @BindView(R.id.doc_notes)
    TextView tvNotes;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lab_notes_for_doctor)
    TextView lab_notes_for_doctor;
    @BindView(R.id.lab_notes)
    TextView lab_notes;
    @BindView(R.id.doc_notes_for_lab)
    TextView doc_notes_for_lab;
    @BindView(R.id.doc_notes_for_lab_message)
    TextView doc_notes_for_lab_message;

    public static void showDialog(LabDetail labDetail, FragmentManager manager, StringListener listener) {
        if (!isShowing) {
            ShowDocNoteOnTest dialog = new ShowDocNoteOnTest();
            Bundle args = new Bundle();
            args.putSerializable("KEY_LAB_DETAIL", labDetail);
            dialog.setArguments(args);
            dialog.show(manager, ShowDocNoteOnTest.class.getSimpleName());
            isShowing = true;
        }
        // Set even when no new dialog was created, so the dialog already shown reports to this
        // caller.
        ShowDocNoteOnTest.listener = listener;
    }

    /**
     * Shows text in message, hiding it and its title when the text is empty.
     */
    static void showNote(TextView title, TextView message, String text) {
        // TextUtils.isEmpty is true for both null and "", so either case hides both views; "x"
        // leaves both visible.
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        message.setVisibility(visibility);
        // The text is set even when the views are hidden, so a reused view never keeps an older
        // note.
        message.setText(text);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside are ignored; back and Continue both close the dialog through onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_doc_notes, container, false);
        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);
        // Relies on the arguments that showDialog set.
        LabDetail detail = (LabDetail) getArguments().getSerializable("KEY_LAB_DETAIL");
        tvName.setText(detail.getTestName());
        showNote(tvNotes, etMessage, detail.getDoctorNotesForPatient());
        showNote(lab_notes_for_doctor, lab_notes, detail.getLabNotes());
        showNote(doc_notes_for_lab, doc_notes_for_lab_message, detail.getDoctorNotes());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared so the next showDialog can open a dialog and the old listener is not called
        // again.
        isShowing = false;
        listener = null;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (listener != null) {
            // Reads whatever et_message holds, the doctor's note for the patient.
            listener.onStringSelected(etMessage.getText().toString());
        }
        dismiss();
    }
}
