/*
 * Connects the insurance list row's title, clickable container and avatar to
 * CustomerInsuranceAdapter.ViewHolder, and drops them on unbind. Every lookup is required: a
 * missing id or a view of another type throws when the holder is built.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CustomerInsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerInsuranceAdapter.ViewHolder target;

  public CustomerInsuranceAdapter$ViewHolder_ViewBinding(CustomerInsuranceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivInsuranceImage = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'ivInsuranceImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerInsuranceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call throws instead of running
    // twice; afterwards the holder's three view fields are null.
    this.target = null;

    target.mTitleTextView = null;
    target.rlItem = null;
    target.ivInsuranceImage = null;
  }
}
