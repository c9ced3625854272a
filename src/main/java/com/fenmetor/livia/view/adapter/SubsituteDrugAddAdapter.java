/*
 * Lists MedicineOffer items as cards that show brand, maker, a price line and a savings or loss
 * badge. The base adapter supplies the layout and the listener. Each bind writes the offer's
 * values into the card and attaches a click handler that reports that offer together with the card
 * view. An exception while filling the card is caught and logged, so it does not propagate out of
 * bind.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.MedicineOffer;

public class SubsituteDrugAddAdapter extends BaseRecyclerAdapter<MedicineOffer, SubsituteDrugAddAdapter.ViewHolder> {

    public SubsituteDrugAddAdapter(BaseRecyclerAdapter.ItemClickListener<MedicineOffer> listener) {
        super(listener);
    }

    @Override
    protected SubsituteDrugAddAdapter.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new SubsituteDrugAddAdapter.ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_drug_susitute_item_add;
    }

    @Override
    protected void onBindViewHolder(SubsituteDrugAddAdapter.ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to the adapter that
     * built it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_profit_loss)
        TextView tvProfitLoss;
        @BindView(R.id.cv_view_holder)
        CardView rlViewHolder;
        private ItemClickListener<MedicineOffer> listener;

        public ViewHolder(View view, ItemClickListener<MedicineOffer> listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void onItemClick(MedicineOffer medicineOffer, View clickedView) {
            // Passes the offer, the card view and an empty string; it expects the adapter to have
            // supplied a listener.
            listener.onItemClick(medicineOffer, rlViewHolder, "");
        }

        public void bind(MedicineOffer medicineOfferDetails) {
            if (medicineOfferDetails != null) {
                try{
                    tvBrandName.setText(medicineOfferDetails.getBrandName());
                    tvCompanyName.setText(medicineOfferDetails.getManufacturerCompany());
                    // Builds the price, a space, the kes_tab string and then the unit, and uses
                    // the pack string when the unit is null or empty; no separator goes between
                    // the last two. For example, price 250 and unit "strip" give "250 " + kes_tab
                    // + "strip".
                    tvQuantity.setText((new StringBuilder()).append(medicineOfferDetails.getPrice()).append(" ").append(tvQuantity.getContext().getString(R.string.kes_tab)).append(TextUtils.isEmpty(medicineOfferDetails.getQuantityMeasuring()) ? this.tvQuantity.getContext().getString(R.string.pack) : medicineOfferDetails.getQuantityMeasuring()).toString());
                    // With no savings value, the badge text is cleared.
                    if (medicineOfferDetails.getSavings() != null) {
                        // intValue truncates toward zero, so savings of 12.8 shows as "Save 12%"
                        // and -3.7 as "Loss 3%".
                        int val = medicineOfferDetails.getSavings().intValue();
                        // The sign test uses the unrounded value, so 0.4 still shows "Save 0%",
                        // while exactly 0 falls to the loss branch as "Loss 0%".
                        if (medicineOfferDetails.getSavings().doubleValue() > 0) {
                            tvProfitLoss.setText("Save " + val + "%");
                            tvProfitLoss.setTextColor(tvProfitLoss.getResources().getColor(R.color.radio_text_selected_color));
                        } else {
                            // Show the loss as a positive percentage
                            String k = String.valueOf(val);
                            // For example, val -12 gives "-12", the minus is stripped, and the
                            // badge reads "Loss 12%".
                            if (k.contains("-")) {
                                k = k.replace("-", "");
                            }
                            this.tvProfitLoss.setText("Loss " + k + "%");
                            this.tvProfitLoss.setTextColor(this.tvProfitLoss.getResources().getColor(R.color.color_red));
                        }
                    } else {
                        tvProfitLoss.setText("");
                    }
                    // This is set on every bind so the lambda captures this offer rather than
                    // whatever the recycled card showed before.
                    rlViewHolder.setOnClickListener(view -> onItemClick(medicineOfferDetails, view));
                } catch (Exception e){
                    // The exception is only logged, and views not yet set in this call keep the
                    // values from their earlier binding.
                    Log.d("mOnItemClickListener", String.valueOf(e));
                }
            }
        }
    }
}
