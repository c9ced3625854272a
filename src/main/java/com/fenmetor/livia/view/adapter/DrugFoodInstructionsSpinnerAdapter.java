/*
 * A spinner adapter that shows each FoodInstruction by the label resource it reports, in the same
 * row layout the other drug spinners use. buildViewHolder wraps a row in a Holder, and Holder.bind
 * looks up the text.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.FoodInstruction;

import java.util.List;

public class DrugFoodInstructionsSpinnerAdapter extends ViewHolderBaseAdapter<FoodInstruction, DrugFoodInstructionsSpinnerAdapter.Holder> {

    public DrugFoodInstructionsSpinnerAdapter(Context context, List<FoodInstruction> objects) {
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

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<FoodInstruction> {

        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(FoodInstruction data) {
            super.bind(data);
            if (data != null) {
                // The id from getTypeNameResId is resolved through the text view's own context, so
                // the label comes from that context's resources. A null item sets no text.
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(data.getTypeNameResId()));
            }
        }
    }
}
