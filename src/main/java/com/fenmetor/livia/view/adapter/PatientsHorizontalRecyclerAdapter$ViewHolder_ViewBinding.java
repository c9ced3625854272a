/*
 * Connects the name text view and the photo image view of a horizontal patient row holder, and
 * clears them on unbind. Both lookups are required, so a layout missing either id throws during
 * construction.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class PatientsHorizontalRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientsHorizontalRecyclerAdapter.ViewHolder target;

  public PatientsHorizontalRecyclerAdapter$ViewHolder_ViewBinding(
      PatientsHorizontalRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_photo, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatientsHorizontalRecyclerAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mImageView = null;
  }
}
