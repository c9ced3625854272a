/*
 * Shows an alert dialog with a title, a top message, a bottom message and a single dismiss button.
 * Callers use showDialog, which returns at once while the static sShowing flag is set. Otherwise
 * getOrCreate reuses a fragment already registered under the class's simple name, or builds a new
 * one with the three texts as arguments, and the result is shown under that tag. onCreateDialog
 * takes the texts from the arguments only where a field is still null, then inflates, binds and
 * fills the three text views.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;

public class AccentTittleDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.top_message)
    TextView mTopTextView;

    @BindView(R.id.bottom_message)
    TextView mBottomTextView;

    /**
     * Texts shown in the dialog. getOrCreate sets them directly on a reused instance, and
     * loadArguments fills only those that are still null.
     */
    private String message;
    private String topMessage;
    private String bottomMessage;
    // Prevents showing a second copy while one is already displayed
    private static boolean sShowing = false;

    private void loadArguments() {
        if (message == null)
            message = getArguments().getString("KEY_MESSAGE");

        if (topMessage == null)
            topMessage = getArguments().getString("KEY_TOP_MESSAGE");

        if (bottomMessage == null)
            bottomMessage = getArguments().getString("KEY_BOTTOM_MESSAGE");
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_accent_dialog, null, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    private void onOkClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    private static BaseDialogFragment getOrCreate(FragmentManager fm,
                                               String message,
                                               String topMessage,
                                               String bottomMessage) {
        BaseDialogFragment dialogFragment = null;
        try {
            // An exception from the lookup or the cast, such as a ClassCastException when another
            // fragment type holds this tag, is ignored. dialogFragment then stays null, so a new
            // dialog is built.
            dialogFragment = (BaseDialogFragment) fm.findFragmentByTag(AccentTittleDialogFragment.class.getSimpleName());
        } catch (Exception e) {}

        if (dialogFragment == null) {
            dialogFragment = new AccentTittleDialogFragment();
            // Capacity 3 for the three message keys. A null message is stored as null and later
            // shows as empty text.
            Bundle args = new Bundle(3);
            args.putString("KEY_MESSAGE", message);
            args.putString("KEY_TOP_MESSAGE", topMessage);
            args.putString("KEY_BOTTOM_MESSAGE", bottomMessage);
            dialogFragment.setArguments(args);

        } else {
            // A reused instance gets the new texts on its fields. Its arguments keep the old
            // texts, but loadArguments does not overwrite fields that are not null.
            AccentTittleDialogFragment fragment = (AccentTittleDialogFragment) dialogFragment;
            fragment.message = message;
            fragment.topMessage = topMessage;
            fragment.bottomMessage = bottomMessage;
        }

        // Set before show(), and cleared in onDismiss or when show() fails. The flag is static, so
        // it is shared by every instance.
        sShowing = true;

        return dialogFragment;
    }

    private void bindMessages() {
        mTitleTextView.setText(message);
        mTopTextView.setText(topMessage);
        mBottomTextView.setText(bottomMessage);
    }

    public static void showDialog(FragmentManager fm,
                                  String message,
                                  String topMessage,
                                  String bottomMessage) {
        if (sShowing) {
            return;
        }

        try {
            getOrCreate(fm, message, topMessage, bottomMessage)
                    .show(fm, AccentTittleDialogFragment.class.getSimpleName());
        } catch (RuntimeException e) {
            sShowing = false;
            throw e;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        loadArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setPositiveButton(R.string.button_dismiss, (d, which) -> onOkClicked(d, which));
        builder.setView(createContentView());
        // Runs after createContentView, whose binding sets the three TextView fields.
        bindMessages();
        return builder.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        sShowing = false;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }
}
