/*
 * Adds a title text view to the CategorySortAdapter$Holder fields for drug sort rows.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class DrugsSortAdapter$ViewHolder extends CategorySortAdapter$Holder {
  @BindView(R.id.tv_view_title) TextView mViewTitleTextView;
}
