/*
 * Shows a confirmation dialog that the back key and outside touches cannot dismiss. It displays a
 * message and a custom label, and clicks on any of its three clickable views are reported by view
 * id to one static ClickHandler. A static isShowing flag keeps repeat showDialog calls from
 * stacking dialogs, while each call still replaces the handler. A new instance carries its texts
 * in its arguments; a reused instance gets them set directly on its fields.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.interfaces.ClickHandler;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class CancelDialog extends BaseDialogFragment {


    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_proceed)
    TextView tvProceed;
    /**
     * Static, so it is shared by all instances. showDialog sets it and only onViewClicked clears
     * it.
     */
    public static boolean  isShowing =false;

    private String messageText;
    private String cancelText;

    /**
     * Static, so clicks always go to the handler from the latest showDialog call, even when an
     * earlier call opened the visible dialog.
     */
    private static ClickHandler callback;

    /**
     * When arguments exist, they overwrite both fields, including values that newInstance set
     * directly on a reused instance.
     */
    private void readArguments() {
        if (getArguments() != null) {
            messageText = getArguments().getString("message");
            cancelText = getArguments().getString("cancelMessage");
        }
    }

    /**
     * Any exception during the tag lookup, such as a failed cast, is swallowed and leads to a
     * fresh instance.
     */
    private static BaseDialogFragment newInstance(FragmentManager fragmentManager, String message, String cancelText) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(CancelDialog.class.getSimpleName());
        }catch (Exception e){ }
        if (fragment == null) {
            fragment = new CancelDialog();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putString("cancelMessage", cancelText);
            fragment.setArguments(bundle);
        } else {
            ((CancelDialog) fragment).messageText = message;
            ((CancelDialog) fragment).cancelText = cancelText;
        }
        return fragment;
    }

    private void bindTexts() {
        tvMessage.setText(messageText);
        // The cancelText value labels the tv_proceed view.
        tvProceed.setText(cancelText);
    }

    public static void showDialog(FragmentManager fragmentManager, String message, String cancelText, ClickHandler callback) {
        // For example, two calls before any click show the dialog once; the second call only
        // replaces the callback.
        if (!isShowing){
            CancelDialog.newInstance(fragmentManager, message, cancelText)
                    .show(fragmentManager, CancelDialog.class.getSimpleName());
            isShowing = true;
        }
        CancelDialog.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog's views take focus and keyboard input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Combined with setCanceledOnTouchOutside(false), neither the back key nor an outside
        // touch closes the dialog, so only onViewClicked dismisses it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

       View view = inflater.inflate(R.layout.dialog_confrim_proceed_cancel, null);

        ButterKnife.bind(this, view);
        // The views must be bound and the texts read before bindTexts writes them into the views.
        readArguments();
        bindTexts();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_proceed, R.id.tv_end_call})
    public void onViewClicked(View view) {
        // The flag is reset before the callback runs, so the callback can open the dialog again
        // through showDialog.
        isShowing = false;
        callback.onClick(view.getId());
        dismiss();
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }
}
