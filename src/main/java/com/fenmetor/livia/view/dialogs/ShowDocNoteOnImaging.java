/*
 * Shows an imaging test's name and three note sections in a borderless dialog. On Continue it
 * passes the text of the doctor's note for the patient to the listener. showNotes packs the
 * ImagingDetail into the arguments and opens a dialog only while the class-wide isShowing flag is
 * clear. onCreateView reads the detail back and fills each section through
 * ShowDocNoteOnTest.showNote, so an empty note hides both its title and its text. The static
 * listener is swapped on every showNotes call and dropped in onDismiss, which also clears the flag
 * so the next call can open a new dialog.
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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Read-only view of the notes on an imaging test, laid out as ShowDocNoteOnTest.
 */
public class ShowDocNoteOnImaging extends BaseDialogFragment {

    /**
     * Static, so it guards across all instances: a second showNotes while one dialog is open
     * creates nothing. Only onDismiss sets it back to false.
     */
    private static boolean isShowing;
    private static StringListener listener;

    public static void showNotes(ImagingDetail imagingDetail, FragmentManager manager, StringListener listener) {
        if (!isShowing) {
            ShowDocNoteOnImaging dialog = new ShowDocNoteOnImaging();
            Bundle args = new Bundle();
            args.putSerializable("KEY_IMAGING_DETAIL", imagingDetail);
            dialog.setArguments(args);
            dialog.show(manager, ShowDocNoteOnImaging.class.getSimpleName());
            isShowing = true;
        }
        // Runs even when no new dialog was created, so a dialog already on screen reports to the
        // latest caller.
        ShowDocNoteOnImaging.listener = listener;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside do not close the dialog; the back key still does, and like Continue it ends
        // in onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_doc_notes, container, false);
        // Relies on the arguments showNotes set. The imaging notes fill the lab-notes section of
        // the shared layout.
        ImagingDetail detail = (ImagingDetail) getArguments().getSerializable("KEY_IMAGING_DETAIL");
        TextView etMessage = view.findViewById(R.id.et_message);
        ((TextView) view.findViewById(R.id.tv_name)).setText(detail.getTestName());
        ShowDocNoteOnTest.showNote(view.findViewById(R.id.doc_notes), etMessage, detail.getDoctorNotesForPatient());
        ShowDocNoteOnTest.showNote(view.findViewById(R.id.lab_notes_for_doctor), view.findViewById(R.id.lab_notes), detail.getimagingNotes());
        ShowDocNoteOnTest.showNote(view.findViewById(R.id.doc_notes_for_lab), view.findViewById(R.id.doc_notes_for_lab_message), detail.getDoctorNotes());
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (listener != null) {
                // et_message holds the doctor's note for the patient, so that note is what the
                // listener receives.
                listener.onStringSelected(etMessage.getText().toString());
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared so the next showNotes opens a dialog again and the old listener is not called
        // after closing.
        isShowing = false;
        listener = null;
        super.onDismiss(dialog);
    }
}
