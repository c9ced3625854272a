/*
 * Binds a doctor speciality row holder to its views. The constructor stores the holder, then looks
 * up four required typed views and the divider by id and assigns them. unbind nulls all five
 * fields and throws on a second call because target is already null.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InnerDoctorSpecialitiesRecyclerAdapter.ViewHolder target;

  public InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding(
      InnerDoctorSpecialitiesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.mViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_self_collect_type, "field 'mViewHolder'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
    // The divider is used as a plain View, so it is fetched without a type check.
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    InnerDoctorSpecialitiesRecyclerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.mViewHolder = null;
    target.ivIcon = null;
    target.mTitleTextView = null;
    target.divider = null;
  }
}
