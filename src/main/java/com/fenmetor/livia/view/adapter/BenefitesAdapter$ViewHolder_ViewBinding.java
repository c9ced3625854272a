/*
 * Looks up the benefit row's title text view in the row layout and stores it in the holder, then
 * on unbind nulls that reference so the holder no longer keeps the view; a second unbind throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BenefitesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BenefitesAdapter.ViewHolder target;

  public BenefitesAdapter$ViewHolder_ViewBinding(BenefitesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
