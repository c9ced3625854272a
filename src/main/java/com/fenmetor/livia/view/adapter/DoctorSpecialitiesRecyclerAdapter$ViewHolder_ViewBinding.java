/*
 * Binds the checkbox list holder's icon, title, checkbox and divider to views found by id in the
 * item layout, and nulls them on unbind. Each lookup is required: a missing id or, for the typed
 * fields, a view of another type throws at construction with the field name. The divider is kept
 * as a plain View, so no type check applies to it. unbind works once; a repeat call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorSpecialitiesRecyclerAdapter.ViewHolder target;

  public DoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding(DoctorSpecialitiesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_doctor_category, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    DoctorSpecialitiesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.mTitleTextView = null;
    target.appCompatCheckBox = null;
    target.divider = null;
  }
}
