/*
 * Shows a title-less dialog with one message and two buttons, and reports the continue choice
 * through a listener held in static state. showDialog opens the dialog only while the static
 * isShowing flag is false, and it replaces the static callback on every call. getOrCreateFragment
 * reuses a fragment tagged with the class's simple name, or makes one that carries the message in
 * its arguments. onCreateView reads the message back and shows it. onDismiss clears the flag, and
 * it clears the callback too unless the fragment is being recreated.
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
import com.fenmetor.livia.presenter.base.AddContactView;

public class ShowMessageSentDialog extends BaseDialogFragment {
    /**
     * Static, so it is shared by every instance and blocks a second dialog until onDismiss resets
     * it.
     */
    private static boolean isShowing;
    /**
     * Static so a fragment rebuilt after recreation still reaches the listener, because onDismiss
     * keeps it when isRecreating is true.
     */
    private static StringListener callback;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    private String message;

    /**
     * Any exception from the lookup or the cast is swallowed and leaves panel null, which falls
     * through to creating a new fragment.
     */
    private static BaseDialogFragment getOrCreateFragment(FragmentManager fragmentManager, String message) {
        BaseDialogFragment panel = null;
        try {
            panel = (BaseDialogFragment) fragmentManager.findFragmentByTag(ShowMessageSentDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        if (panel == null) {
            panel = new ShowMessageSentDialog();
            Bundle args = new Bundle();
            args.putString("KEY_MESSAGE", message);
            panel.setArguments(args);
        } else {
            ((ShowMessageSentDialog) panel).message = message;
            // The arguments are updated as well as the field, because onCreateView copies the
            // message out of the arguments and would overwrite the field with an older value.
            if (panel.getArguments() != null) {
                panel.getArguments().putString("KEY_MESSAGE", message);
            }
        }

        return panel;
    }

    public static void showDialog(FragmentManager fragmentManager, StringListener callback, String message) {
        // While a dialog is already up, the call only swaps the callback; the new message is not
        // shown.
        if (!isShowing) {
            getOrCreateFragment(fragmentManager, message).show(fragmentManager, ShowMessageSentDialog.class.getSimpleName());
            isShowing = true;
        }
        ShowMessageSentDialog.callback = callback;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, but setCancelable(true) still lets the back
        // key dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Clearing these flags lets the window take focus and interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_message_sent, null);
        ButterKnife.bind(this, view);
        // When the arguments lack the key, message keeps whatever getOrCreateFragment last
        // assigned.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_MESSAGE")) {
                message = getArguments().getString("KEY_MESSAGE");

            }
        }
        tvMessage.setText(message);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        // The callback survives a configuration-change recreation so the rebuilt dialog can still
        // report; on a real dismissal it is dropped.
        if (!isRecreating(this)) {
            callback = null;
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_continue})
    public void onViewClicked() {
        // The listener receives the fixed string "1", whatever the message was.
        callback.onStringSelected("1");
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        dismiss();
    }
}
