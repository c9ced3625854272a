/*
 * Shows a title-less dialog that fills a formatted string resource with a percentage and an
 * amount, and reports a proceed choice through a static listener. showDialog builds and shows a
 * fresh fragment only while the static isShowing flag is false, and it always replaces the static
 * callback. The percent and amount travel in the fragment arguments, and onCreateView reads them
 * back to format the text. A single click handler tells proceed from cancel by view ID. onDismiss
 * resets the flag and drops the callback unless the fragment is being recreated.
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

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;

public class ShowMessageWithHoldingTaxDialog extends BaseDialogFragment {
    /**
     * Static guard shared by all instances; set after show and cleared in onDismiss.
     */
    private static boolean isShowing;
    /**
     * Static so the listener outlives a recreated instance; cleared on a real dismissal.
     */
    private static StringListener callback;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private String percent;
    private String amount;
    /**
     * Static keys used both when writing the arguments and when reading them in onCreateView.
     */
    private static String percentKey = "kEY_PERCENT";
    private static String amountKey = "kEY_AMOUNT";

    private static BaseDialogFragment getOrCreateFragment(FragmentManager fragmentManager, String percent, String amount) {
        BaseDialogFragment panel = null;
        try {
            panel = (BaseDialogFragment) fragmentManager.findFragmentByTag(ShowMessageWithHoldingTaxDialog.class.getSimpleName());
        } catch (Exception e) {
        }

        // The result of the tag lookup is overwritten here, so every call returns a new fragment
        // that carries the current percent and amount.
        panel = new ShowMessageWithHoldingTaxDialog();
        Bundle args = new Bundle();
        args.putString(percentKey, percent);
        args.putString(amountKey, amount);
        panel.setArguments(args);

        return panel;
    }

    public static void showDialog(String percent, String  amount, FragmentManager fragmentManager, StringListener callback) {
        // While the dialog is showing, new percent and amount values are ignored and only the
        // callback changes.
        if (!isShowing) {
            getOrCreateFragment(fragmentManager, percent, amount).show(fragmentManager, ShowMessageWithHoldingTaxDialog.class.getSimpleName());
            isShowing = true;
        }
        ShowMessageWithHoldingTaxDialog.callback = callback;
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
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The back key can still cancel the dialog even though outside touches cannot.
        setCancelable(true);

        // Clearing these flags makes the window focusable and able to interact with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_w_t_payments, null);
        ButterKnife.bind(this, view);

        // A key that is absent leaves its field unchanged.
        if (getArguments() != null) {
            if (getArguments().containsKey(percentKey)) {
                percent = getArguments().getString(percentKey);
            }
            if (getArguments().containsKey(amountKey)) {
                amount = getArguments().getString(amountKey);
            }
        }

        // The percent gets a "%" suffix before formatting, so "5" becomes "5%"; the amount is
        // passed through unchanged as the second format argument.
        tvMessage.setText(tvMessage.getContext().getString(R.string.a_5_withholding_tax_is_charged_in_advance_and_submitted_to_kra_however_if_the_total_amount_that_you_have_earned_on_livia_in_a_month_is_less_than_24_000_the_withheld_amount_will_be_refunded_to_you_at_the_beginning_of_the_following_month, percent + "%", amount));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        if (!isRecreating(this)) {
            callback = null;
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_proceed, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Both buttons share this handler; any other ID does nothing.
        switch (view.getId()) {
            case R.id.btn_proceed:
               // The listener receives the fixed string "abc" rather than any value from the
               // dialog.
               callback.onStringSelected("abc");
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
