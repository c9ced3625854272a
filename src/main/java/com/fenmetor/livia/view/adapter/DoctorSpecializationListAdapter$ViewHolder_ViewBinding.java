/*
 * Binds the specialization list holder's name text, check icon and clickable row layout to views
 * looked up by id, throwing with the field name when any is missing or of another type. unbind
 * nulls the three fields and may run only once per binding; a second call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorSpecializationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorSpecializationListAdapter.ViewHolder target;

  public DoctorSpecializationListAdapter$ViewHolder_ViewBinding(DoctorSpecializationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheckIcon = Utils.findRequiredViewAsType(source, R.id.iv_check_icon, "field 'ivCheckIcon'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DoctorSpecializationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheckIcon = null;
    target.rlItem = null;
  }
}
