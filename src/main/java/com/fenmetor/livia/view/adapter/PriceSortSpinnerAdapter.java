/*
 * Feeds a list of PriceSort values to a spinner-style base adapter and shows each one as a
 * localized label. The base adapter inflates the drug-form row layout, wraps each row with
 * buildViewHolder and calls the holder's bind. The holder turns the value's string resource id
 * into text.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.PriceSort;

import java.util.List;

public class PriceSortSpinnerAdapter extends ViewHolderBaseAdapter<PriceSort, PriceSortSpinnerAdapter.Holder> {

    public PriceSortSpinnerAdapter(Context context, List<PriceSort> values) {
        super(context, values);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    @Override
    Holder buildViewHolder(View view) {
        return new Holder(view);
    }

    public static class Holder extends ViewHolder<PriceSort> {

        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(PriceSort data) {
            super.bind(data);
            // A null value leaves the label's previous text unchanged.
            if (data != null) {
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(data.getStatusNameResId()));
            }
        }
    }
}
