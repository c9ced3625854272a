/*
 * Shows a title-less dialog holding one icon and one message, both taken from the fragment's
 * arguments under the keys "message" and "IMAGE". onCreateDialog builds the bare window and marks
 * it not cancelable, including by touches outside it. onCreateView then inflates the content,
 * binds the two views and fills them, so the arguments must be set before the dialog is shown.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class MessageWithIconDialog extends BaseDialogFragment {


    private String message;

    /**
     * Drawable resource id; stays 0 when the arguments or the key are missing, since Bundle.getInt
     * defaults to 0.
     */
    private int imageRes;

    @BindView(R.id.message_icon)
    ImageView messageIcon;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private Dialog dialog;

    private void loadArguments() {
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
        if (getArguments() != null) {
            imageRes = getArguments().getInt("IMAGE");
        }
    }

    /**
     * Needs the bound views, so it runs only after ButterKnife.bind in onCreateView.
     */
    private void populateViews() {
        messageIcon.setImageResource(imageRes);
        tvMessage.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * No presenter backs this dialog, so null is returned.
     */
    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // let the dialog window take focus and input
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the view returned here becomes the dialog's content.
        final View v = inflater.inflate(R.layout.dialog_icon_with_message, null);

        ButterKnife.bind(this, v);

        loadArguments();
        populateViews();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
