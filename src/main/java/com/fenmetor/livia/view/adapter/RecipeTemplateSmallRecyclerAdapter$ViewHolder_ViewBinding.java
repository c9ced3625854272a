/*
 * Connects the template name and delete icon of a recipe-template row to
 * RecipeTemplateSmallRecyclerAdapter.ViewHolder, and later clears them. ButterKnife.bind finds it
 * by the holder's binary name plus "_ViewBinding".
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RecipeTemplateSmallRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecipeTemplateSmallRecyclerAdapter.ViewHolder target;

  public RecipeTemplateSmallRecyclerAdapter$ViewHolder_ViewBinding(
      RecipeTemplateSmallRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the id is absent or is not of the requested type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_recipe_template_name, "field 'mTitleTextView'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecipeTemplateSmallRecyclerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws; after the first call both fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.ivDelete = null;
  }
}
