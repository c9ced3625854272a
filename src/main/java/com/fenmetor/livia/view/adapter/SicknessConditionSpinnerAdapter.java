/*
 * Feeds SicknessCondition values to a spinner through ViewHolderBaseAdapter, using the same
 * single-label item_drug_form row as the route and sorting spinners. Each Holder displays the
 * string resource named by its condition.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.SicknessCondition;

import java.util.List;

public class SicknessConditionSpinnerAdapter extends ViewHolderBaseAdapter<SicknessCondition, SicknessConditionSpinnerAdapter.Holder> {

    public SicknessConditionSpinnerAdapter(Context context, List<SicknessCondition> conditionList) {
        super(context, conditionList);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    @Override
    Holder buildViewHolder(View view) {
        return new Holder(view);
    }

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<SicknessCondition> {
        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(SicknessCondition data) {
            super.bind(data);
            // A null entry goes only through the base bind, and the label keeps whatever it showed
            // before.
            if (data != null) {
                // The resource id from getNameResId() is resolved with the label's own context.
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(data.getNameResId()));
            }
        }
    }

}
