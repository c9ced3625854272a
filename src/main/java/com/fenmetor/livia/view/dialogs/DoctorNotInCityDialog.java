/*
 * Shows a two-button dialog whose text comes from the "KEY_MESSAGE" argument. Continue passes "1"
 * to the static callback when one is set and then closes, while Cancel only closes. Unlike the
 * dialogs with a dialogShown flag, it keeps no state on whether it is open.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class DoctorNotInCityDialog extends BaseDialogFragment {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    /**
     * Filled only from the arguments in onCreateView; without a "KEY_MESSAGE" argument it stays
     * null.
     */
    private String message;
    /**
     * Static and shared by every instance. While it is null, Continue only closes the dialog.
     */
    private static StringListener callback;

    public DoctorNotInCityDialog() {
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
        // Back can close the dialog, but touches outside it are ignored.
        setCancelable(true);
        // Clearing these flags lets the window take focus and use the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflator.inflate(R.layout.dialog_confirmation_book_appointment, null);
        ButterKnife.bind(this, mContentView);

        // Get the arguments
        if (getArguments() != null) {
            // This key is upper-case, unlike the "kEY_MESSAGE" used by DeclineMessageDialog, so
            // callers must supply this exact spelling.
            String s = "KEY_MESSAGE";
            if (getArguments().containsKey(s)) {
                message = getArguments().getString(s);
            }

        }

        tvMessage.setText(message);

        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }




    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // Only the fixed value "1" is passed, and the callback is notified before the dialog
        // closes.
        if (callback != null) {
            callback.onStringSelected("1");
        }
        dismiss();
    }

    /**
     * Only dismisses; the callback is not notified.
     */
    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        dismiss();
    }
}
