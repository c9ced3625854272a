/*
 * Presents SortingType options in a spinner through ViewHolderBaseAdapter, using the
 * item_drug_form row and a Holder that writes the string from getStatusNameResId() into its single
 * label.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.SortingType;

import java.util.List;

public class SortingAdapter extends ViewHolderBaseAdapter<SortingType, SortingAdapter.Holder> {

    public SortingAdapter(Context context, List<SortingType> data) {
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

    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<SortingType> {
        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(SortingType type) {
            super.bind(type);
            // For a null option nothing beyond the base bind happens, so the label is not updated.
            if (type != null) {
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(type.getStatusNameResId()));
            }
        }
    }

}
