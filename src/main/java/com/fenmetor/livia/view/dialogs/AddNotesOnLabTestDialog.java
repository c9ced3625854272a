/*
 * Opens a single notes editor for a SearchItem. The static show method creates the dialog only
 * when none is open, passes the item through the fragment arguments and always stores the caller's
 * listener in a static field. The view reads the item back, fills in the name and notes, and on
 * continue hands the typed text to that listener before dismissing. onDismiss resets both statics,
 * so the next show call opens a fresh dialog with its own listener.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Notes for a test being added to a request: shows the test name and its current notes, and on
 * continue passes the edited notes to the listener.
 */
public class AddNotesOnLabTestDialog extends BaseDialogFragment {

    /**
     * Set when a dialog is shown and cleared only in onDismiss; while it is true, further show
     * calls only swap the listener.
     */
    private static boolean isShowing;
    /**
     * Static, so the latest caller of the show method receives the text.
     */
    private static StringListener listener;

    public static void showWithItem(SearchItem searchItem, FragmentManager fragmentManager, StringListener listener) {
        if (!isShowing) {
            AddNotesOnLabTestDialog dialog = new AddNotesOnLabTestDialog();
            Bundle args = new Bundle();
            // The item is stored as a Serializable in the arguments, which the fragment keeps when
            // it is re-created.
            args.putSerializable("KEY_SEARCH_ITEM", searchItem);
            dialog.setArguments(args);
            dialog.show(fragmentManager, AddNotesOnLabTestDialog.class.getSimpleName());
            isShowing = true;
        }
        AddNotesOnLabTestDialog.listener = listener;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not close the dialog, so a stray tap does not discard the typed
        // notes.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The keyboard opens with the window, so the field can be typed in at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_notes, container, false);
        // Read back from the arguments written by showWithItem; the field starts with the item's
        // current notes.
        SearchItem item = (SearchItem) getArguments().getSerializable("KEY_SEARCH_ITEM");
        EditText etMessage = view.findViewById(R.id.et_message);
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.name());
        etMessage.setText(item.notes());
        etMessage.requestFocus();
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (listener != null) {
                // The full text is passed, even when empty; the call comes before dismiss because
                // onDismiss sets the listener to null.
                listener.onStringSelected(etMessage.getText().toString());
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also runs when the back key cancels, so the guard is released however the dialog closes.
        isShowing = false;
        listener = null;
        super.onDismiss(dialog);
    }
}
