/*
 * A confirmation dialog that shows a tax claim amount, a transaction cost with its percentage, the
 * net amount derived from the two, and cancel and proceed buttons. showDialog creates a fragment
 * holding the PaymentTaxItem as a serializable argument and shows it under the class's simple
 * name. onCreateView inflates the layout, binds the views, reads the item back and fills in the
 * texts. Proceed reports to a static listener and dismisses, while cancel only dismisses. The
 * static shown flag blocks overlapping shows until onDismiss, which also clears the listener
 * unless isRecreating reports true.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.math.BigDecimal;

public class RetrievedTaxConfirmationDialog extends BaseDialogFragment {

    private static  StringListener resultListener;
    private PaymentTaxItem taxItem;
    private static boolean shown;

    /**
     * The net amount is totalTaxCollected minus transactionAmount in BigDecimal; the first value
     * is converted through its string form. For example, 1000 and 30 give "970 " followed by the
     * kes_txt string. The views must be bound first, because the resources are read from
     * tvNetAvailableValue.
     */
    private  String formatNetAvailable(PaymentTaxItem taxItem) {
      return new BigDecimal(taxItem.totalTaxCollected()+"").subtract(taxItem.transactionAmount())+
              " "+tvNetAvailableValue.getResources().getString(R.string.kes_txt);
    }

    private static BaseDialogFragment newInstance(FragmentManager manager, PaymentTaxItem taxItem) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) manager.findFragmentByTag(RetrievedTaxConfirmationDialog.class.getSimpleName());
        } catch (Exception e) {

        }
         // Each call builds a new fragment and stores the item under KEY_DATA.
         fragment = new RetrievedTaxConfirmationDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_DATA", taxItem);
            fragment.setArguments(bundle);

        return fragment;
    }

    private void updateViews() {

        // Each amount is shown as the value, a space, then the kes_txt string. The percent format
        // wraps the fee in parentheses and adds a literal percent sign, so 3 becomes "(3%)".
        tvClaimAmountValue.setText(String.format("%s %s",
                taxItem.totalTaxCollected(),tvClaimAmountValue.getResources().getString(R.string.kes_txt)));

        tvTransactionCostPercent.setText(String.format("(%s%%)",taxItem.transactionFeePercent()));
        tvTransactionCostValue.setText(String.format("%s %s",
                taxItem.transactionAmount(),tvTransactionCostValue.getResources().getString(R.string.kes_txt)));
        tvNetAvailableValue.setText(formatNetAvailable(taxItem));
    }


    /**
     * If shown is already true, nothing is shown and only the listener is replaced.
     */
    public static void showDialog(PaymentTaxItem taxItem, FragmentManager manager, final StringListener listener) {
        if (!shown) {
            BaseDialogFragment dialog = newInstance(manager,taxItem);
            dialog.show(manager, RetrievedTaxConfirmationDialog.class.getSimpleName());
            shown = true;
    }
        resultListener = listener;
    }

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_claim_amount_value)
    TextView tvClaimAmountValue;
    @BindView(R.id.tv_transaction_cost_text)
    TextView tvTransactionCostText;
    @BindView(R.id.tv_transaction_cost_value)
    TextView tvTransactionCostValue;
    @BindView(R.id.tv_transaction_cost_percent)
    TextView tvTransactionCostPercent;
    @BindView(R.id.tv_net_available)
    TextView tvNetAvailable;
    @BindView(R.id.tv_net_available_value)
    TextView tvNetAvailableValue;
    @OnClick({R.id.btn_cancel, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_proceed:
                // Proceed sends the fixed string "abc" to the listener before dismissing; cancel
                // sends nothing.
                resultListener.onStringSelected("abc");

                dismiss();

                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A title-less dialog. Touches outside it do not close it, but back does, since
        // setCancelable is true. Clearing the two focus flags lets the window take focus and work
        // with the input method.
        Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(false);
        setCancelable(true);
        d.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return d;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root params are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.dialog_retrieved_tax, null);
        ButterKnife.bind(this, view);

        if (getArguments() != null &&
                getArguments().containsKey("KEY_DATA")) {

            // KEY_DATA must be present, because updateViews reads taxItem directly.
            taxItem = (PaymentTaxItem) getArguments().getSerializable("KEY_DATA");

        }

        // The views are filled only here, after binding, so each new view reads the argument
        // again.
        updateViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        if (!isRecreating(this)) {
            resultListener = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }


}
