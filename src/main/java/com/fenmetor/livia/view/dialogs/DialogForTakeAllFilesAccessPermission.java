/*
 * Shows a dialog asking for the all-files access permission, with two buttons. button_thanks hands
 * an empty string to the static callback when one is set and then closes, while button_ok only
 * closes. The dialog takes no arguments and binds no fields, so ButterKnife.bind in onCreateView
 * only attaches the click handlers.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class DialogForTakeAllFilesAccessPermission extends BaseDialogFragment {


    /**
     * Static and shared by every instance. When it is null, button_thanks only closes the
     * dialog.
     */
    private static StringListener callback;

    public DialogForTakeAllFilesAccessPermission() {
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
        // setCancelable(true) lets Back close the dialog, while setCanceledOnTouchOutside(false)
        // keeps outside touches from doing so.
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these flags lets the dialog window take focus and interact with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflator.inflate(R.layout.dialog_permission_required, null);
        ButterKnife.bind(this, mContentView);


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


    @OnClick(R.id.button_thanks)
    public void onViewClicked() {
        // The null check makes the listener optional, and the value passed is always the empty
        // string.
        if (callback != null) {
            callback.onStringSelected("");
        }
        dismiss();
    }

    /**
     * Only dismisses; no listener is notified.
     */
    @OnClick(R.id.button_ok)
    public void onViewCancel() {
        dismiss();
    }
}
