/*
 * Supplies AlphabeticSort values to a spinner-style base adapter and shows each row with the
 * item_drug_form layout. The base adapter asks buildViewHolder for a Holder for each view, and
 * Holder.bind turns the sort's string resource id into the row's text.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.AlphabeticSort;

import java.util.List;

public class AlphabeticSortSpinnerAdapter extends ViewHolderBaseAdapter<AlphabeticSort,AlphabeticSortSpinnerAdapter.Holder> {

    public AlphabeticSortSpinnerAdapter(Context context, List<AlphabeticSort> objects) {
        super(context, objects);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    @Override
    Holder buildViewHolder(View convertView) {
        return new Holder(convertView);
    }

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<AlphabeticSort> {

        @BindView(R.id.tv_drug_form_name) TextView tvDrugFormName;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(AlphabeticSort sort) {
            super.bind(sort);

            if (sort != null) {
                // A null sort leaves the previous text in place, so a reused view keeps its old
                // label.
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(sort.getStatusNameResId()));
            }
        }
    }
}
