package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

/**
 * Non-cancelable dialog with a message and one end-call action. The static dialogShown flag allows
 * at most one to be shown at a time.
 */
public class EndAppointmentDialogCallDuration extends BaseDialogFragment {
    /**
     * Static, so it is shared by all instances. It is set in showDialog and cleared in
     * onViewClicked, or when the dialog goes without that click, unless its activity is only
     * being recreated and the dialog restored.
     */
    public static boolean dialogShown;
    private String message;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private void loadArguments() {
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    /**
     * Reuses a fragment registered under the class tag that is no longer added, otherwise creates
     * one with the message in its arguments. An added one, such as the dialog whose end-call click
     * is being handled, cannot be shown again, so a new dialog is built. If the lookup throws, for
     * example a ClassCastException when another type holds the tag, the error is ignored and a new
     * dialog is built.
     */
    private static BaseDialogFragment obtainFragment(FragmentManager fm, String message) {
        BaseDialogFragment instance = null;

        try {
            instance = (BaseDialogFragment) fm.findFragmentByTag(EndAppointmentDialogCallDuration.class.getSimpleName());
        } catch (Exception ignored) {
        }

        if (instance == null || instance.isAdded()) {
            instance = new EndAppointmentDialogCallDuration();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            instance.setArguments(bundle);
        } else {
            ((EndAppointmentDialogCallDuration) instance).message = message;
        }
        return instance;
    }

    private void showMessage() {
        tvMessage.setText(message);
    }

    /**
     * While a dialog is flagged as shown, the call does nothing and the new message is never
     * displayed.
     */
    public static void showDialog(FragmentManager fm, String message) {
        if (!dialogShown) {
            obtainFragment(fm, message).show(fm, EndAppointmentDialogCallDuration.class.getSimpleName());
            dialogShown = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing these flags lets the dialog window take focus and work with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // With outside touches and back presses both disabled, the end-call button is the only way
        // to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_end_call_duration, null);
        ButterKnife.bind(this, view);
        loadArguments();
        showMessage();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!isRecreating(this)) {
            dialogShown = false;
        }
    }

    @OnClick(R.id.tv_end_call)
    public void onViewClicked(View view) {
        // Cleared before the call screen is told, so a showDialog call made from there can open a
        // new dialog. The call screen is the activity that holds the dialog now, also when the
        // dialog was restored with a recreated screen.
        dialogShown = false;
        ((VideoCallActivity) getActivity()).refreshCallState();
        dismiss();
    }
}
