/*
 * Shows a non-cancelable error message with a single update button that calls a
 * CompletableListener and closes the dialog. showFlutterError always replaces the static listener.
 * Then, unless a dialog is already marked as showing, it reuses or creates the fragment tagged
 * with the class's simple name and shows it. The message travels in the arguments under "type", is
 * read back in onCreateView, and falls back to a string resource when empty. The static isShowing
 * flag is set on show and in onCreate, and cleared on the update click and in onDestroyView.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.CompletableListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ErrorDialogForFlutterWave extends BaseDialogFragment {

    /**
     * These fields are static and shared by every instance. The update click and the destruction
     * of the dialog's view set isShowing back to false.
     */
    private static CompletableListener listener;
    private static boolean isShowing;


    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Starts empty, so without arguments setMessage shows the fallback string.
     */
    private String message = "";
    private String type;

    /**
     * message is overwritten only when the arguments carry the key; a null stored there makes
     * message null, which leads to the fallback text.
     */
    private void loadArguments() {
        if (getArguments() != null && getArguments().containsKey("type")) {
            getArguments().getString("type");
        }

        // Type and message share the "type" key, which ends up holding the message
        if (getArguments() != null && getArguments().containsKey("type")) {
            message = getArguments().getString("type");
        }
    }

    private static BaseDialogFragment getOrCreateFragment(
            FragmentManager supportFragmentManager, String message, String type) {
        BaseDialogFragment dialog = null;
        try {
            dialog = (BaseDialogFragment) supportFragmentManager
                    .findFragmentByTag(ErrorDialogForFlutterWave.class.getSimpleName());
        } catch (Exception e){}
        if (dialog == null) {
            dialog = new ErrorDialogForFlutterWave();
            Bundle args = new Bundle();
            args.putString("type", type);
            args.putString("type", message);
            dialog.setArguments(args);

        } else {
            ((ErrorDialogForFlutterWave)dialog).type = type;
            ((ErrorDialogForFlutterWave)dialog).message = message;
            if (dialog.getArguments() != null) {
                // Keeping the arguments in step matters because loadArguments reads them again
                // whenever the view is recreated, overwriting the message field.
                dialog.getArguments().putString("type", message);
            }
        }

        return dialog;
    }

    private void setMessage() {

        // Example: a null or "" message shows R.string.message_flutter_error, while any other text
        // is shown as given.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText(getString(R.string.message_flutter_error));
        }
    }

    public static void showFlutterError(String message, String type,
                                        FragmentManager manager,
                                        CompletableListener listener) {
        // Set before the check, so a call while a dialog is up swaps the listener the visible
        // button will call, although its new message is not shown.
        ErrorDialogForFlutterWave.listener = listener;
        if (!isShowing) {
            getOrCreateFragment(manager, message, type).show(manager,
                    ErrorDialogForFlutterWave.class.getSimpleName());
            isShowing = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the dialog as showing whenever the fragment is created, including when the system
        // restores it, so showFlutterError does not add a second copy.
        isShowing = true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither outside touches nor back close the dialog. With no onDismiss override, isShowing
        // is reset in onViewClicked and onDestroyView.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_error_for_payment, null);
        ButterKnife.bind(this, view);
        loadArguments();
        setMessage();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also reached when the view is torn down for reasons other than the button, such as a
        // configuration change, so the flag is cleared in those cases too.
        isShowing = false;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @OnClick({R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_update:
                // The static listener is read at click time, so this calls the one from the latest
                // showFlutterError call.
                listener.onComplete();
                dismiss();
                // The flag goes back to false here and in onDestroyView.
                isShowing = false;
                break;
        }
    }
}
