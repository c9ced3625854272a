/*
 * Supplies TypeOfClaim values to a spinner through ViewHolderBaseAdapter. The base adapter is
 * given the context and value list; this subclass names the row layout, builds a Holder for each
 * inflated view, and the Holder writes the claim type's localized name into its text view.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.TypeOfClaim;

import java.util.List;

public class TypeOfClaimSpinnerAdapter extends ViewHolderBaseAdapter<TypeOfClaim, TypeOfClaimSpinnerAdapter.Holder> {

    public TypeOfClaimSpinnerAdapter(Context context, List<TypeOfClaim> values) {
        super(context, values);
    }

    @Override
    Holder buildViewHolder(View convertView) {
        return new Holder(convertView);
    }

    @Override
    int getLayoutId() {
        // Rows reuse the tv_drug_form_name id, so the layout must contain that TextView.
        return R.layout.item_type_of_claims;
    }

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<TypeOfClaim> {
        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void bind(TypeOfClaim config) {
            // The base bind runs first, even for null.
            super.bind(config);
            // A null value leaves the previous text in place; otherwise the name comes from the
            // resource id the claim type provides.
            if (config != null) {
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(config.getNameResId()));
            }
        }
    }
}
