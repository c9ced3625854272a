/*
 * Finds the name label of a SubcategoriesRecyclerAdapter.ViewHolder in its row view and stores it
 * in the holder; unbind clears it and refuses to run twice.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SubcategoriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubcategoriesRecyclerAdapter.ViewHolder target;

  public SubcategoriesRecyclerAdapter$ViewHolder_ViewBinding(SubcategoriesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when tv_subcategory_name is absent or is not a TextView, and names mTvName in the
    // error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_subcategory_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SubcategoriesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
