/*
 * Fills the four view fields of a SavedLocationAdapter.ViewHolder from a row view and clears them
 * again on unbind(). Each lookup is required, so if the layout lacks one of the ids, construction
 * fails instead of leaving a null field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SavedLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SavedLocationAdapter.ViewHolder target;

  public SavedLocationAdapter$ViewHolder_ViewBinding(SavedLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SavedLocationAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind() throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvAddressType = null;
    target.ivSelected = null;
    target.mItem = null;
  }
}
