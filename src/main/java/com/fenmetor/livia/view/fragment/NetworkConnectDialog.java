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
import com.bumptech.glide.Glide;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

/**
 * Non-cancellable dialog showing an animated connecting icon with a title and message. It closes
 * itself five seconds after its view is created.
 */
public class NetworkConnectDialog extends BaseDialogFragment {


    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;

    private String message;
    private String messageTitle;
    /**
     * Holds the dialog created by this instance.
     */
    private Dialog dialog;

    public NetworkConnectDialog() {
    }

    private void readArguments() {
        if(getArguments() != null) {
            message = getArguments().getString("message");
            messageTitle = getArguments().getString("message_TITLE");
            getArguments().getInt("IMAGE");

        }
    }

    private void scheduleDismiss() {
        // The five-second delay counts from view creation, not from when the dialog is shown.
        // It is posted to the base class handler, which onDestroyView clears, and it closes the
        // dialog even after the state is saved.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 5000);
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
        // Back cannot cancel it either, so only dismiss, here or by the timer, closes it.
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

        // Arguments are read after binding because populateViews writes into the bound views.
        readArguments();
        populateViews();
        scheduleDismiss();
        return rootView;
    }

    private void populateViews() {
        // The icon is always the raw connecting resource, loaded through Glide.
        Glide.with(this)
                .asGif()
                .load(R.raw.connecting)
                .into(messageIcon);

        tvMessage.setText(message);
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
