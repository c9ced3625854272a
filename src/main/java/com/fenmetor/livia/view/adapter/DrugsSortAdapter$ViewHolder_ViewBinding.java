/*
 * Extends the parent holder binding with one optional title view for drug sort rows.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugsSortAdapter$ViewHolder_ViewBinding extends CategorySortAdapter$Holder_ViewBinding {
  private DrugsSortAdapter$ViewHolder target;

  public DrugsSortAdapter$ViewHolder_ViewBinding(DrugsSortAdapter$ViewHolder target,
      View source) {
    // The parent binding runs first, so inherited fields are set before this one.
    super(target, source);
    this.target = target;

    // An optional lookup leaves the field null when the layout has no such view, so readers must
    // check it.
    target.mViewTitleTextView = Utils.findOptionalViewAsType(source, R.id.tv_view_title, "field 'mViewTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugsSortAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitleTextView = null;

    // The parent unbind runs last and releases the inherited fields.
    super.unbind();
  }
}
