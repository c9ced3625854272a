/*
 * A spinner adapter that shows dosage amounts as short decimals in the shared drug-form row
 * layout. buildViewHolder wraps a row view in a Holder, and Holder.bind formats each Float for
 * display.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;

import java.text.DecimalFormat;
import java.util.List;

public class DrugDosageSpinnerAdapter extends ViewHolderBaseAdapter<Float, DrugDosageSpinnerAdapter.Holder> {

    /**
     * The pattern "0.#" keeps at most one decimal and uses half-even rounding, so 2.0 shows "2",
     * 2.5 shows "2.5" and 0.25 shows "0.2". A single instance serves every holder.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("0.#");

    public DrugDosageSpinnerAdapter(Context context, List<Float> objects) {
        super(context, objects);
    }

    @Override
    Holder buildViewHolder(View convertView) {
        return new Holder(convertView);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<Float> {

        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(Float data) {
            super.bind(data);
            if (data != null) {
                tvDrugFormName.setText(decimalFormat.format(data));
            }
        }
    }
}
