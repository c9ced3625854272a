/*
 * Binds the grid view holder's delete icon and title text to views found by id in the item layout,
 * and clears those fields again on unbind. A missing id or a view of another type throws at
 * construction, naming the field. unbind works once per binding; a second call throws because the
 * target is already null.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorSpecialitiesGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorSpecialitiesGridRecyclerAdapter.ViewHolder target;

  public DoctorSpecialitiesGridRecyclerAdapter$ViewHolder_ViewBinding(DoctorSpecialitiesGridRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorSpecialitiesGridRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.mTitleTextView = null;
  }
}
