/*
 * Shows a closable dialog with a single message text, opening at most one at a time through the
 * static dialogShown flag. showDialog sets that flag and onDismiss clears it. The message travels
 * in the fragment arguments under "kEY_MESSAGE", so onCreateView can read it back, including after
 * the fragment is recreated.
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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class DeclineMessageDialog extends BaseDialogFragment {
    @BindView(R.id.tv_message)
    TextView tvMessage;
    private String message;
    /**
     * Static, so every instance shares it; while it is true, further showDialog calls do nothing
     * until onDismiss resets it.
     */
    static private boolean dialogShown = false;


    /**
     * Any exception thrown by the tag lookup or the cast is swallowed and leaves f null, so a new
     * dialog is built. When a fragment with this tag already exists, both its field and its
     * arguments (if present) get the new text, because onCreateView replaces the field from the
     * arguments.
     */
    private static BaseDialogFragment obtainDialog(FragmentManager manager, String message) {
        BaseDialogFragment f = null;
        try {
            f = (BaseDialogFragment) manager.findFragmentByTag(DeclineMessageDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        if (f == null) {
            f = new DeclineMessageDialog();
            Bundle bundle = new Bundle();
            bundle.putString("kEY_MESSAGE", message);
            f.setArguments(bundle);
        } else {
            ((DeclineMessageDialog) f).message = message;
            if (f.getArguments() != null) {
                f.getArguments().putString("kEY_MESSAGE", message);
            }
        }
        return f;

    }

    private void displayMessage() {

        tvMessage.setText(message);
    }

    public static void showDialog(FragmentManager supportFragmentManager,
                                  StringListener declineCallback, String message) {
        if (!dialogShown) {
            // message must be non-null. Each backslash followed by a newline in it is replaced
            // with the platform line separator before the dialog receives it.
            BaseDialogFragment declineMessageDialog = obtainDialog(supportFragmentManager, message.replace("\\\n",System.getProperty("line.separator")));
            declineMessageDialog.show(supportFragmentManager, DeclineMessageDialog.class.getSimpleName());
            dialogShown = true;
        }
    }


    public DeclineMessageDialog() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Back can still close the dialog, though touches outside it are ignored.
        setCancelable(true);
        // Clearing these two window flags lets the dialog window take focus and work with the
        // input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflator.inflate(R.layout.dialog_decline_message, null);
        ButterKnife.bind(this, mContentView);

        // Get the arguments
        if (getArguments() != null) {
            String s = "kEY_MESSAGE";
            if (getArguments().containsKey(s)) {
                message = getArguments().getString(s);
            }

        }

        displayMessage();

        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before the superclass call so the next showDialog can open a dialog again.
        dialogShown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @OnClick(R.id.iv_close)
    public void onViewClickedClose() {
        dismiss();
    }
}
