/*
 * Shows drug properties as rows with no click handling. Each row puts the property's value in its
 * title text and the property's name in its hint text, and every view type uses the same item
 * layout.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DrugProperty;

public class NewDrugPropertyAdapter extends BaseRecyclerAdapter<DrugProperty, NewDrugPropertyAdapter.ViewHolder> {

    public NewDrugPropertyAdapter()  {
        // Passing null gives the base adapter no item-click listener, and the holder never sets a
        // listener of its own.
        super(null);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int type) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }


    // region holder
    @Override
    protected ViewHolder onCreateViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.item_new_drug_property;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView mTitleTextView;
        @BindView(R.id.tv_hint)
        TextView mHintTextView;

        private DrugProperty drugProperty;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }



        /**
         * Expects a non-null item, because value() and name() are called on it without a check.
         */
        void bind(final DrugProperty drugProperty) {
            this.drugProperty = drugProperty;
            mTitleTextView.setText(drugProperty.value());
            mHintTextView.setText(this.drugProperty.name());
        }
    }
    // endregion
}
