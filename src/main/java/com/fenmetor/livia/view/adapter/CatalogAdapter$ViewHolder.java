/*
 * Declares the five views of a catalog row, each annotated with the layout id that
 * CatalogAdapter$ViewHolder_ViewBinding uses to fill it; the protected constructor passes null as
 * the item view.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class CatalogAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_catalog_item_name)
    TextView mTitleTextView;
    @BindView(R.id.tv_catalog_name)
    TextView mCatalogTextView;
    @BindView(R.id.tv_description)
    TextView mDescriptionTextView;
    @BindView(R.id.ic_catalog)
    ImageView mCatalogImageView;
    @BindView(R.id.iv_catalog_basket)
    ImageView mCatalogBasketImageView;

    protected CatalogAdapter$ViewHolder() {
        super(null);
    }
}
