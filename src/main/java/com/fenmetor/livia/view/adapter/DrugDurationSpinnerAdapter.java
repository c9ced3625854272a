/*
 * A spinner adapter that lists drug durations in days, reusing the drug-form row layout.
 * Holder.bind turns each Integer into text through a singular or a plural string resource.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;

import java.util.List;

public class DrugDurationSpinnerAdapter extends ViewHolderBaseAdapter<Integer, DrugDurationSpinnerAdapter.Holder> {

    public DrugDurationSpinnerAdapter(Context context, List<Integer> objects) {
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

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<Integer> {

        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(Integer data) {
            super.bind(data);
            // A null value sets no text.
            if (data != null) {
                // Only exactly 1 takes the singular resource. Zero, negatives and values above 1
                // all use the plural one; for example, 7 fills R.string.days with "7".
                if (data == 1){
                    tvDrugFormName.setText(tvDrugFormName.getContext().getString(R.string.day, String.valueOf(data)));
                } else {
                    tvDrugFormName.setText(tvDrugFormName.getContext().getString(R.string.days, String.valueOf(data)));
                }
            }
        }
    }
}
