/*
 * Supplies spinner rows for a list of RouteOfAdministration values on top of
 * ViewHolderBaseAdapter. The base adapter receives the row layout id and builds each Holder
 * through buildViewHolder(), and each Holder writes the localized name of its value into its
 * single label.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.RouteOfAdministration;

import java.util.List;

public class RouteOfAdminSpinnerAdapter extends ViewHolderBaseAdapter<RouteOfAdministration, RouteOfAdminSpinnerAdapter.Holder> {

    public RouteOfAdminSpinnerAdapter(Context context, List<RouteOfAdministration> data) {
        super(context, data);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    @Override
    Holder buildViewHolder(View view) {
        return new Holder(view);
    }

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<RouteOfAdministration> {
        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View view) {
            super(view);
            // Injects tvDrugFormName from the inflated row, and bind() relies on this having run
            // first.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(RouteOfAdministration type) {
            super.bind(type);
            // For a null item only the base bind runs, so the label keeps the text from its
            // previous use.
            if (type != null) {
                // The item supplies a string resource id, which is resolved through the label's
                // own context.
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(type.getTypeNameResId()));
            }
        }
    }

}
