/*
 * Fills a category sort holder's title, icon and selection-mark fields from a row view, and clears
 * them on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CategorySortAdapter$Holder_ViewBinding implements Unbinder {
  private CategorySortAdapter$Holder holder;

  public CategorySortAdapter$Holder_ViewBinding(CategorySortAdapter$Holder holder, View source) {
    this.holder = holder;

    // Optional lookups leave a field null when the layout lacks that id instead of failing, so
    // code using these fields must allow null.
    holder.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    holder.mIconImageView = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'mIconImageView'", ImageView.class);
    holder.mSelectedImageView = Utils.findOptionalViewAsType(source, R.id.iv_selected, "field 'mSelectedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategorySortAdapter$Holder holder = this.holder;
    // Unbind drops the holder reference first, so a second call fails here instead of clearing
    // twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTitleTextView = null;
    holder.mIconImageView = null;
    holder.mSelectedImageView = null;
  }
}
