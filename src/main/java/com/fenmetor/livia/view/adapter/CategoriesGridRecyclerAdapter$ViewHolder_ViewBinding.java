/*
 * Connects a category grid cell's name text and category image to its holder's fields, and later
 * clears them. After the first unbind the holder reference is null, so unbind may run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CategoriesGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesGridRecyclerAdapter.ViewHolder holder;

  public CategoriesGridRecyclerAdapter$ViewHolder_ViewBinding(CategoriesGridRecyclerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the cell lacks the id or the view has another type.
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvName'", TextView.class);
    holder.mIvCategoryImage = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'mIvCategoryImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoriesGridRecyclerAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvName = null;
    holder.mIvCategoryImage = null;
  }
}
