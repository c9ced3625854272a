/*
 * Connects the two name TextViews of a PlacesAdapter.ViewHolder to views found inside its row, and
 * later clears them. The binding keeps the holder only from construction until its single allowed
 * unbind call.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PlacesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlacesAdapter.ViewHolder target;

  public PlacesAdapter$ViewHolder_ViewBinding(PlacesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPrimaryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_primary_name, "field 'mPrimaryNameTv'", TextView.class);
    target.mSecondaryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_secondary_name, "field 'mSecondaryNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrimaryNameTv = null;
    target.mSecondaryNameTv = null;
  }
}
