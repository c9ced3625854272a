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
            if (item == null) {
                return;
            }
            tvTitle.setText(item.getmOrderId() != null ? "#" + item.getmOrderId() : "");
            tvAmount.setText(item.getmCost() != null ? item.getmCost().toPlainString() : "");
            tvTax.setText(item.getWithholdingTaxFee() != null ? item.getWithholdingTaxFee().toPlainString() : "");
        }
    }
}
