/*
 * Declares the views of a category row, including a nested RecyclerView for the category's items,
 * each annotated with the id that CategoriesAdapter$ViewHolder_ViewBinding uses to fill it.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class CategoriesAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Takes tv_catalog_name, the same id CatalogAdapter$ViewHolder uses for its catalog name.
     */
    @BindView(R.id.tv_catalog_name)
    TextView mTitleTextView;
    @BindView(R.id.ic_catalog)
    ImageView mCatalogImageView;
    @BindView(R.id.iv_arrow_next)
    ImageButton mNextImageButton;
    @BindView(R.id.v_line)
    ImageView mLineImageView;
    @BindView(R.id.ic_circle_end)
    ImageView mEndCircleImageView;
    @BindView(R.id.iv_top_circle)
    ImageView mTopCircleImageView;
    @BindView(R.id.rv_items)
    RecyclerView mSubRecyclerView;

    protected CategoriesAdapter$ViewHolder() {
        super(null);
    }
}
