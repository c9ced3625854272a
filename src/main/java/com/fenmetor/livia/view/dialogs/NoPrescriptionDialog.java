/*
 * Shows a single no-prescription confirmation dialog and reports the user's answer through a
 * static StringListener: continue sends "1", cancel sends "0", and the close icon dismisses
 * without calling it. showDialog, the static isShowing flag and the static callback are shared by
 * every instance. onDismiss clears the flag so a later showDialog can show the dialog again. The
 * window is built in onCreateDialog and the content in onCreateView, where the message is filled
 * from an HTML string resource.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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

public class NoPrescriptionDialog extends BaseDialogFragment {


    @BindView(R.id.tv_message)
    TextView tvMessage;


    /**
     * Reuses a fragment already registered under the class's simple name, or makes a new one. Any
     * exception from the lookup or the cast is swallowed and leads to a new instance.
     */
    private static BaseDialogFragment findOrCreateDialog(FragmentManager fragmentManager) {
        BaseDialogFragment targetFragment = null;
        try {
            targetFragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(NoPrescriptionDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        return targetFragment == null ? new NoPrescriptionDialog() : targetFragment;
    }

    private static boolean isShowing = false;
    private static StringListener callback;
    /**
     * The callback is replaced on every call, even while a dialog is already showing, so the
     * latest caller receives the answer.
     */
    public static void showDialog(FragmentManager fragmentManager, StringListener callBack) {
        if (!isShowing) {
            BaseDialogFragment dialog = findOrCreateDialog(fragmentManager);
            dialog.show(fragmentManager, NoPrescriptionDialog.class.getSimpleName());
            isShowing = true;
        }
        callback = callBack;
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
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Back press can still cancel the dialog, while outside touches cannot.
        setCancelable(true);
        // Clearing these flags lets the window take focus and interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirmation__no_prescription, null);
        ButterKnife.bind(this, view);
        Spanned message;
        message = Html.fromHtml(getString(R.string.message_for_no_prescription));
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
        // The callback is kept when isRecreating reports true, so a dialog rebuilt after
        // recreation can still deliver its answer.
        if (!isRecreating(this)) {
            callback = null;
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.iv_close)
    public void onViewClickedClose() {
        dismiss();
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        callback.onStringSelected("1");
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel(){
        callback.onStringSelected("0");
        dismiss();
    }
}
