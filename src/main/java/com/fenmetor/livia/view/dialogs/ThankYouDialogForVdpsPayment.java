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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.CompletableListener;
import com.fenmetor.livia.presenter.base.AddContactView;

/**
 * Thanks the user for a payment request: the status is the pay type ("1" M-Pesa, "2" cheque, "3" card) and
 * every one shows the thank-you message. Closing it completes the listener.
 */
public class ThankYouDialogForVdpsPayment extends BaseDialogFragment {
    private static boolean isShowing;
    /**
     * Static, so the latest caller of the show method is told when the dialog closes.
     */
    private static CompletableListener listener;

    public static void showDialog(String status, FragmentManager fragmentManager, CompletableListener listener) {
        if (!isShowing) {
            ThankYouDialogForVdpsPayment dialog = new ThankYouDialogForVdpsPayment();
            Bundle args = new Bundle();
            args.putString("KEY_STATUS", status);
            dialog.setArguments(args);
            dialog.show(fragmentManager, ThankYouDialogForVdpsPayment.class.getSimpleName());
            isShowing = true;
        }
        ThankYouDialogForVdpsPayment.listener = listener;
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_success, container, false);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(R.string.thank_you_txt);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.ok);
        tvOk.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every way of closing (OK, back) reports to the listener once.
        isShowing = false;
        if (listener != null) {
            listener.onComplete();
        }
        super.onDismiss(dialog);
    }
}
