/*
 * Finds the root layout, circle image and name text of a BenefitsAdapter row by id and stores them
 * in the holder; each lookup is required, so a layout missing one of these ids fails at bind time.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BenefitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BenefitsAdapter.ViewHolder target;

  public BenefitsAdapter$ViewHolder_ViewBinding(BenefitsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vRoot = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'vRoot'", ConstraintLayout.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;
    target.ivCircle = null;
    target.tvName = null;
  }
}
