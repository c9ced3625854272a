/*
 * Connects the name text and avatar image of a recommendation row to
 * RecommedationListAdapter.ViewHolder, and later clears them. ButterKnife.bind finds it by binary
 * class name plus "_ViewBinding".
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RecommedationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommedationListAdapter.ViewHolder target;

  public RecommedationListAdapter$ViewHolder_ViewBinding(RecommedationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or is not of the requested type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
    target.ivInsuranceImage = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'ivInsuranceImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommedationListAdapter.ViewHolder target = this.target;
    // A second unbind throws; the first sets both views to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.ivInsuranceImage = null;
  }
}
