/*
 * Shows a dialog telling the user that the doctor is on another call and where they stand in the
 * queue. onCreateView reads the queue position and per-call duration from the arguments.
 * displayQueueMessage then builds an ordinal and, past first place, an estimate formatted by
 * FormatUtils.formatMinutes from queueNumber times duration. Back and outside touches are
 * disabled, so only the Pay more and Go back buttons close it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.FormatUtils;

public class DoctorOnCallDialog extends BaseDialogFragment {


    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Both fields default to 0 and keep that value when the matching argument is absent.
     */
    private Integer duration = 0;
    private Integer queueNumber = 0;
    /**
     * Static and shared by every instance; it may be null, which the Pay more handler checks for.
     */
    private static RetryListener payMoreCallback;
    private void displayQueueMessage() {
        // Position 1 shows "Next" with no time estimate, and positions 2 and 3 get "2nd" and
        // "3rd". Any other value, including 0, gets the number plus "th", so 4 becomes "4th".
        // Every branch but the first appends "(approx " plus the formatted product plus ")."; for
        // example, queueNumber 3 and duration 15 pass 45 to formatMinutes.
        if (queueNumber == 1) {
            tvMessage.setText(getString(R.string.doctor_is_currently_on_call_with_other_patient_you_are_4th_in_the_queue, "Next"));
        } else if (queueNumber == 2) {
            tvMessage.setText(getString(R.string.doctor_is_currently_on_call_with_other_patient_you_are_4th_in_the_queue, "2nd") + "(approx " + FormatUtils.formatMinutes(queueNumber * duration) + ").");
        } else if (queueNumber == 3) {
            tvMessage.setText(getString(R.string.doctor_is_currently_on_call_with_other_patient_you_are_4th_in_the_queue, "3rd") + "(approx " + FormatUtils.formatMinutes(queueNumber * duration) + ").");
        } else {
            tvMessage.setText(getString(R.string.doctor_is_currently_on_call_with_other_patient_you_are_4th_in_the_queue, queueNumber + "th") + "(approx " + FormatUtils.formatMinutes(queueNumber * duration) + ").");
        }
    }
    public DoctorOnCallDialog() {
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
        // Unlike the other dialogs here, Back cannot close this one, so the user must pick one of
        // the two buttons.
        setCancelable(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflator.inflate(R.layout.dialog_alert_doc_call, null);
        ButterKnife.bind(this, mContentView);

        // Get the arguments
        if (getArguments() != null) {
            // Both arguments are read as ints. A missing key leaves the default of 0, so a dialog
            // with no arguments shows the "0th" text with a product of 0.
            String s = "KEY_QUE_NUMBER";
            if (getArguments().containsKey(s)) {
                queueNumber = getArguments().getInt(s);
            }
        }
        if (getArguments() != null) {
            String s = "KEY_DURATION";
            if (getArguments().containsKey(s)) {
                duration = getArguments().getInt(s);
            }
        }

        displayQueueMessage();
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


    @OnClick({R.id.btn_pay_more, R.id.btn_go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_more:

                // Pay more calls onCancel on the static listener, when one is set, before closing.
                if (payMoreCallback != null) {
                    payMoreCallback.onCancel();
                }
                this.dismiss();
                break;
            // Only closes; the listener is not called.
            case R.id.btn_go_back:
                this.dismiss();
                break;
        }
    }
}
