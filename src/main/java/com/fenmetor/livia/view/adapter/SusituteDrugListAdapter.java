/*
 * Lists MedicineOfferDetails items in rows that show brand, maker, a price line and a savings or
 * loss badge. The base adapter supplies the layout and the shared listener. Each bind copies the
 * item's values into the row views, then attaches a click handler to the row's LinearLayout that
 * reports this item with that layout.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.MedicineOfferDetails;

public class SusituteDrugListAdapter extends BaseRecyclerAdapter<MedicineOfferDetails, SusituteDrugListAdapter.ViewHolder> {

    public SusituteDrugListAdapter(ItemClickListener<MedicineOfferDetails> listener) {
        super(listener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_drug_susitute_item;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {

        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_quantity_measure)
        TextView tvQuantityMeasure;

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_profit_loss)
        TextView tvProfitLoss;
        @BindView(R.id.ll_view_holder)
        LinearLayout mLlView;
        private ItemClickListener<MedicineOfferDetails> listener;

        public ViewHolder(View view, ItemClickListener<MedicineOfferDetails> listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        public void bind(MedicineOfferDetails medicineOfferDetails) {
            // The item must not be null, since its getters are called straight away.
            tvBrandName.setText(medicineOfferDetails.getBrandName());
            tvCompanyName.setText(medicineOfferDetails.getManufacturerCompany());
            // Builds the price, a space, the kes_tab string and then the unit, and uses the pack
            // string when the unit is null or empty. For example, price 80 and unit "bottle" give
            // "80 " + kes_tab + "bottle".
            tvQuantityMeasure.setText((new StringBuilder()).append(medicineOfferDetails.getPrice()).append(" ").append(tvQuantityMeasure.getContext().getString(R.string.kes_tab)).append(TextUtils.isEmpty(medicineOfferDetails.getQuantityMeasuring()) ? this.tvQuantityMeasure.getContext().getString(R.string.pack) : medicineOfferDetails.getQuantityMeasuring()).toString());
            // Zero savings clears the badge text. "Loss
            // 0%" never appears here.
            if (medicineOfferDetails.getSavings() != 0) {
                // Savings is a whole number here, so nothing is rounded: 15 shows "Save 15%".
                int val = medicineOfferDetails.getSavings();
                if (val > 0) {
                    tvProfitLoss.setText("Save " + val + "%");
                    tvProfitLoss.setTextColor(tvProfitLoss.getResources().getColor(R.color.radio_text_selected_color));
                } else {
                    // Show the loss as a positive percentage
                    String k = String.valueOf(val);
                    // For example, -7 becomes "-7", the minus is removed, and the badge reads
                    // "Loss 7%".
                    if (k.contains("-")) {
                        k = k.replace("-", "");
                    }
                    this.tvProfitLoss.setText("Loss " + k + "%");
                    this.tvProfitLoss.setTextColor(this.tvProfitLoss.getResources().getColor(R.color.color_red));
                }
            } else {
                tvProfitLoss.setText("");
            }

            // This is replaced on every bind, so it reports the item bound last. It passes mLlView
            // itself, not the clicked view, along with an empty string.
            mLlView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SusituteDrugListAdapter.ViewHolder.this.listener.onItemClick(medicineOfferDetails, SusituteDrugListAdapter.ViewHolder.this.mLlView, "");
                }
            });
        }
    }
}
