/*
 * Shows a withholding-tax message dialog with Cancel and Proceed buttons. showDialog builds a
 * fresh fragment that carries the text in its arguments, stores the listener in a static field and
 * marks the dialog as shown. onCreateView reads the text back and formats it into
 * R.string.message_wt_payment. Proceed reports to the listener and closes, while Cancel only
 * closes. onDismiss clears the shown flag, and it also clears the listener unless isRecreating
 * reports true.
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

public class DialogForMessageWitholdingTax extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    private static boolean dialogShown = false;
     private String message;
    /**
     * Static, so every instance shares it; it is replaced on each showDialog call, even one that
     * opens nothing.
     */
    private static StringListener callback;
    private static String messageKey = "kEY_MESSAGE";
    private static BaseDialogFragment obtainDialog(FragmentManager manager, String message) {
        BaseDialogFragment f = null;
        try {
            f = (BaseDialogFragment) manager.findFragmentByTag(DialogForMessageWitholdingTax.class.getSimpleName());
        } catch (Exception e) {
        }

            // A new instance is returned on every call, whatever the tag lookup found; exceptions
            // from that lookup are swallowed.
            DialogForMessageWitholdingTax dialogForMessageWitholdingTax = new DialogForMessageWitholdingTax();
                Bundle bundle = new Bundle();
                bundle.putString(messageKey, message);
            dialogForMessageWitholdingTax.setArguments(bundle);

        return dialogForMessageWitholdingTax;

    }
    private void displayMessage() {
        // The same message fills both format arguments of the string resource.
        tvMessage.setText(getString(R.string.message_wt_payment,message,message));
    }

    public static void showDialog(String message,
                                  FragmentManager supportFragmentManager, StringListener approve) {
        if (!dialogShown) {
            BaseDialogFragment approveDeclineDialog = obtainDialog(supportFragmentManager, message);
            approveDeclineDialog.show(supportFragmentManager, DialogForMessageWitholdingTax.class.getSimpleName());
            dialogShown = true;
        }
        // This runs outside the check, so a second call while a dialog is open still replaces the
        // listener that the open dialog will use.
        callback = approve;
    }
    public DialogForMessageWitholdingTax() {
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
        // setCancelable(true) lets Back close the dialog, while touches outside it are ignored.
        setCancelable(true);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflator.inflate(R.layout.dialog_w_t_payments_tax, null);
        ButterKnife.bind(this, mContentView);

        // Get the arguments
        if (getArguments() != null) {
            String s = messageKey;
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
        dialogShown = false;
        // The listener survives only when isRecreating(this) is true, so a recreated dialog still
        // has it for Proceed.
        if (!isRecreating(this)) {
            callback = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;
            // The listener must be set here. It is called before dismiss because onDismiss may
            // clear the static callback.
            case R.id.btn_proceed:
                callback.onStringSelected("abc");
                this.dismiss();
                break;
        }
    }
}
