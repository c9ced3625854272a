/*
 * Shows one row per PaymentTaxItem in a RecyclerView list of monthly tax figures. The base adapter
 * inflates item_history_payment_tax for every view type, onCreateViewHolder wraps that view in a
 * ViewHolder, and onBindViewHolder passes the item at the position to ViewHolder.bind. bind fills
 * the month label, shows each of the four amount rows only when its value is positive, and sets
 * the retrieve button and the row's selected state from showTaxRetrievedBtn. Taps on the retrieve
 * button, the total amount text and the info icon all reach the adapter's itemClickListener with
 * the item and the tapped view, so the listener tells them apart by the view.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

public class TaxPaymentAdapter extends BaseRecyclerAdapter<PaymentTaxItem, TaxPaymentAdapter.ViewHolder> {

    /**
     * The listener is kept by the base adapter and read later by every holder's bind.
     */
    public TaxPaymentAdapter(ItemClickListener<PaymentTaxItem> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(TaxPaymentAdapter.ViewHolder holder, int position, int viewType) {
        // A null holder is skipped, so no row is filled for that position.
        if (holder != null) {
            holder.bind(getItem(position), position);
        }
    }

    @Override
    protected TaxPaymentAdapter.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new TaxPaymentAdapter.ViewHolder(view, itemClickListener);
    }

    /**
     * One layout serves every view type, so viewType is ignored here.
     */
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_history_payment_tax;
    }

    /**
     * Declared as an inner (non-static) class so bind can reach the enclosing adapter's
     * itemClickListener; the constructor's listener parameter is not stored.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        @BindView(R.id.tv_month_year)
        TextView tvMonthYear;

        @BindView(R.id.btn_retrieve_tax_amount)
        LinearLayout btnRetrieveTaxAmount;

        @BindView(R.id.ll_total_amount)
        LinearLayout llTotalAmount;

        @BindView(R.id.tv_total_amount_value)
        TextView tvTotalAmountValue;

        @BindView(R.id.ll_total_tax_collected)
        LinearLayout llTotalTaxCollect;

        @BindView(R.id.tv_total_tax_collected_value)
        TextView tvTotalTaxCollectedValue;

        @BindView(R.id.ll_tax_paid_to_govt)
        LinearLayout llTaxPaidToGovt;

        @BindView(R.id.tv_amount_paid_to_govt)
        TextView tvAmountPaidToGovt;

        @BindView(R.id.ll_amount_retrieved)
        LinearLayout llAmountRetrieved;

        @BindView(R.id.tv_amount_retrieved_value)
        TextView tvAmountRetrievedValue;

        @BindView(R.id.iv_info)
        ImageView ivInfo;

        public ViewHolder(View itemView, ItemClickListener<PaymentTaxItem> itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(PaymentTaxItem item, int position) {

            // Listeners are set again on every bind so a recycled row reports its current item,
            // not the item it showed before.
            btnRetrieveTaxAmount.setOnClickListener(view -> itemClickListener.onItemClick(item, view, ""));
            tvTotalAmountValue.setOnClickListener(view -> itemClickListener.onItemClick(item, view, ""));
            ivInfo.setOnClickListener(view -> itemClickListener.onItemClick(item, view, ""));

            // The label is the month's localized name, a space, then year(); a null month clears
            // the label so text from a recycled row does not remain.
            if (item.month() != null) {
                tvMonthYear.setText(String.format("%s %s",
                        tvMonthYear.getResources().getString(item.month().getmNameResId()), item.year()));
            } else {
                tvMonthYear.setText("");
            }
            // Only a non-null value with signum() above zero shows the row, so 0 and negative
            // values hide it; for example a total of 150.50 shows "150.50 " followed by the
            // currency label. The else branch is needed because recycled rows may still be visible
            // from an earlier item.
            if (item.totalAmount() != null && item.totalAmount().signum() >0) {
                llTotalAmount.setVisibility(View.VISIBLE);
                // The value's own toString is used as is, with no rounding or grouping, and the
                // currency label comes from the string resources of the row's context.
                tvTotalAmountValue.setText(item.totalAmount() + " " + tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            } else {
                llTotalAmount.setVisibility(View.GONE);
            }
            if (item.totalTaxCollected() != null && item.totalTaxCollected().signum() >0) {
                llTotalTaxCollect.setVisibility(View.VISIBLE);
                tvTotalTaxCollectedValue.setText(item.totalTaxCollected() + " " + tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            } else {
                llTotalTaxCollect.setVisibility(View.GONE);
            }
            if (item.totalTaxPaid() != null && item.totalTaxPaid().signum() >0) {
                llTaxPaidToGovt.setVisibility(View.VISIBLE);
                tvAmountPaidToGovt.setText(item.totalTaxPaid() + " " + tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            } else {
                llTaxPaidToGovt.setVisibility(View.GONE);
            }
            if (item.totalTaxRetrieved() != null && item.totalTaxRetrieved().signum() >0) {
                llAmountRetrieved.setVisibility(View.VISIBLE);
                tvAmountRetrievedValue.setText(item.totalTaxRetrieved() + " " + tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            } else {
                llAmountRetrieved.setVisibility(View.GONE);
            }

            // Only a value equal to Integer 1 shows the button and marks the row selected; null or
            // any other value hides the button and clears selection, resetting recycled rows.
            if (item.showTaxRetrievedBtn() != null && item.showTaxRetrievedBtn().equals(1)) {
                llViewHolder.setSelected(true);
                btnRetrieveTaxAmount.setVisibility(View.VISIBLE);
            } else {
                llViewHolder.setSelected(false);
                btnRetrieveTaxAmount.setVisibility(View.GONE);
            }
        }
    }
}
