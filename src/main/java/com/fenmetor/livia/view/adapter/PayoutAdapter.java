/*
 * Lists the fee records picked for a payout, one row each, showing a labelled id, the cost and the
 * withholding tax. setSelectedItems hands the list straight to setItems, so a new selection
 * replaces the rows. Row taps forward the bound Feeses with null as the third argument and are
 * ignored while the row holds no item.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Feeses;

import java.util.List;

/**
 * The fees of the payments chosen for a payout: order, amount and withholding tax. A tap on a row
 * goes to the listener.
 */
public class PayoutAdapter extends BaseRecyclerAdapter<Feeses, PayoutAdapter.ViewHolder> {

    public PayoutAdapter(ItemClickListener<Feeses> itemClickListener) {
        super(itemClickListener);
    }

    /**
     * Replaces the whole list with the given selection rather than adding to it.
     */
    public void setSelectedItems(List<Feeses> selectedFeeses) {
        setItems(selectedFeeses);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_payout;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvAmount;
        private final TextView tvTax;
        private Feeses item;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvTax = view.findViewById(R.id.tv_tax);
            view.setOnClickListener(v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, null);
                }
            });
        }

        void bind(Feeses item) {
            this.item = item;
            // A null item returns before any setText, so the row keeps the texts it last showed.
            // For a real item, option 2 with order id 57 gives claim_id_payment filled with
            // event_id_txt, an empty string and "57".
            if (item == null) {
                return;
            }
            // The id is labelled as in the payments list: option 1 a claim, 2 an event, otherwise an order;
            // the amounts in KES, as the sheet's total.
            tvTitle.setText(item.getmOrderId() != null ? tvTitle.getResources().getString(R.string.claim_id_payment,
                    tvTitle.getResources().getString(item.getOption() == 1 ? R.string.claim_id_txt : item.getOption() == 2 ? R.string.event_id_txt : R.string.order_id_txt),
                    "", item.getmOrderId().toString()) : "");
            // Each of the three fields falls back to an empty string when its value is null.
            // Example: a cost of 1500 and a tax of 75 fill payout_amount_label with "1500" and
            // "KES", and payout_withholding_tax_label with "75" and "KES".
            tvAmount.setText(item.getmCost() != null ? tvAmount.getResources().getString(R.string.payout_amount_label, item.getmCost().toPlainString(), "KES") : "");
            tvTax.setText(item.getWithholdingTaxFee() != null ? tvTax.getResources().getString(R.string.payout_withholding_tax_label, item.getWithholdingTaxFee().toPlainString(), "KES") : "");
        }
    }
}
