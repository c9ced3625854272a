/*
 * Connects the insurance-company row holder to its views. The constructor finds three views by id
 * in the given root view, casts them to ImageView or TextView, and stores them in the holder's
 * fields. unbind later clears those fields and the held target.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MyInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInsuranceCompanyRecyclerAdapter.ViewHolder target;

  public MyInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding(
      MyInsuranceCompanyRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_incurance_company_avatar, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_incurance_company_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInsuranceCompanyRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
