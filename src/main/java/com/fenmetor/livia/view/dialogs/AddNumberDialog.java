/*
 * Collects one phone number using the notes-editing layout: the given message takes the name slot,
 * and the input switches to phone type with a phone hint. Continue hands the typed text to the
 * listener set by the static show method. The static isShowing flag keeps one dialog open at a
 * time, while later show calls still replace the listener. onDismiss clears both, so the next call
 * starts afresh.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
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
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Asks for a phone number under the given message and passes it to the listener on continue.
 */
public class AddNumberDialog extends BaseDialogFragment {

    /**
     * True from showWithMessage until onDismiss; while it is true, no second dialog is created.
     */
    private static boolean isShowing;
    /**
     * Static, so the latest caller of the show method receives the text.
     */
    private static StringListener listener;

    public static void showWithMessage(FragmentManager fragmentManager, StringListener listener, String message) {
        if (!isShowing) {
            AddNumberDialog dialog = new AddNumberDialog();
            Bundle args = new Bundle();
            // The message is stored in the arguments and read back in onCreateView.
            args.putString("KEY_MESSAGE", message);
            dialog.setArguments(args);
            dialog.show(fragmentManager, AddNumberDialog.class.getSimpleName());
            isShowing = true;
        }
        AddNumberDialog.listener = listener;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches leave the dialog open, so it closes through continue or the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The keyboard opens with the window, so the field can be typed in at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_notes, container, false);
        EditText etMessage = view.findViewById(R.id.et_message);
        ((TextView) view.findViewById(R.id.tv_name)).setText(getArguments().getString("KEY_MESSAGE"));
        // The phone input type brings up a phone keypad; the text is passed on as typed, possibly
        // empty.
        etMessage.setInputType(InputType.TYPE_CLASS_PHONE);
        etMessage.setHint(R.string.phone_number_text);
        etMessage.requestFocus();
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (listener != null) {
                // Called before dismiss, since onDismiss sets the static listener to null.
                listener.onStringSelected(etMessage.getText().toString());
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on continue and on back-key cancel alike, releasing the guard and the listener.
        isShowing = false;
        listener = null;
        super.onDismiss(dialog);
    }
}
