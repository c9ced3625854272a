/*
 * Shows a dialog with an icon, a title and a message taken from the fragment arguments.
 * onCreateDialog builds a title-less window that neither back nor an outside touch can close, and
 * onCreateView inflates the layout, binds its views, reads the arguments and fills the views in
 * that order. Nothing in this class dismisses it.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class NetworkConnectingDialog extends BaseDialogFragment {


    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;

    private String message;
    private String messageTitle;
    /**
     * Stays 0 when there are no arguments or no IMAGE key.
     */
    private int iconResId;
    /**
     * Holds the dialog created by this instance.
     */
    private Dialog dialog;

    public NetworkConnectingDialog() {
    }

    private void readArguments() {
        // Without arguments all three fields keep their defaults: null text and an icon id of 0.
        if(getArguments() != null) {
            message = getArguments().getString("message");
            messageTitle = getArguments().getString("message_TITLE");
            iconResId = getArguments().getInt("IMAGE");

        }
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
        dialog = new Dialog(getActivity());
        // Hide the default title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keep the dialog from being cancelled
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        /* let the window take focus and the input method */
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Return the configured dialog
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_icon_with_network_message, null);
        ButterKnife.bind(this, rootView);

        // Arguments are read after binding and the views filled after both, since populateViews
        // needs the bound views and the read values.
        readArguments();
        populateViews();

        return rootView;
    }

    private void populateViews() {
        messageIcon.setImageResource(iconResId);
        tvMessage.setText(message);
        // A null title or message shows as empty text.
        tvMessageTitle.setText(messageTitle);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
