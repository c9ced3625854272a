/*
 * An indexed holder for quantity items, whose quantity TextView is filled by its matching view
 * binding class.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.QuantityItem;

public class QuantityAdapterWithHeader$Holder extends ViewHolderBaseAdapter.IndexedViewHolder<QuantityItem> {

    @BindView(R.id.tv_quantity)
    TextView mQuantityTextView;
}
