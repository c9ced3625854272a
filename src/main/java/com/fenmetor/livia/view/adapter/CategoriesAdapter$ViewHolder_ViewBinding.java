/*
 * Fills a CategoriesAdapter$ViewHolder with its title, icon, next-arrow button, line, two circle
 * images and nested item list, each looked up by id in the row view, and nulls all seven on
 * unbind. Each lookup is required, so a missing id or a view of another type fails in the
 * constructor.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapter$ViewHolder target;

  public CategoriesAdapter$ViewHolder_ViewBinding(CategoriesAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_catalog_name, "field 'mTitleTextView'", TextView.class);
    target.mCatalogImageView = Utils.findRequiredViewAsType(source, R.id.ic_catalog, "field 'mCatalogImageView'", ImageView.class);
    // The arrow is cast to ImageButton, so the layout must declare that id as an ImageButton or a
    // subclass.
    target.mNextImageButton = Utils.findRequiredViewAsType(source, R.id.iv_arrow_next, "field 'mNextImageButton'", ImageButton.class);
    target.mLineImageView = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'mLineImageView'", ImageView.class);
    target.mEndCircleImageView = Utils.findRequiredViewAsType(source, R.id.ic_circle_end, "field 'mEndCircleImageView'", ImageView.class);
    target.mTopCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_top_circle, "field 'mTopCircleImageView'", ImageView.class);
    // Only the reference to the nested RecyclerView is bound; its adapter and layout manager are
    // not set here.
    target.mSubRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mSubRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapter$ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mCatalogImageView = null;
    target.mNextImageButton = null;
    target.mLineImageView = null;
    target.mEndCircleImageView = null;
    target.mTopCircleImageView = null;
    target.mSubRecyclerView = null;
  }
}
