/*
 * Holds the icon, selection-mark and title views of a category sort row, as fields that view
 * binding fills in.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class CategorySortAdapter$Holder extends ViewHolderBaseAdapter.ViewHolder<Object> {
  @BindView(R.id.iv_icon) ImageView mIconImageView;
  @BindView(R.id.iv_selected) ImageView mSelectedImageView;
  @BindView(R.id.tv_title) TextView mTitleTextView;

  protected CategorySortAdapter$Holder() {
    super(null);
  }
}
