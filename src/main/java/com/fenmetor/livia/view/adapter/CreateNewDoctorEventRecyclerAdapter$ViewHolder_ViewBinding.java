/*
 * Looks up the event-type row's ImageTextTextView by R.id.itt_item, stores it in the holder, and
 * releases it again on unbind. ButterKnife's findRequiredViewAsType throws if the id is missing or
 * the view is of another type. Clearing target makes a second unbind call fail with
 * IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

public class CreateNewDoctorEventRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateNewDoctorEventRecyclerAdapter.ViewHolder target;

  public CreateNewDoctorEventRecyclerAdapter$ViewHolder_ViewBinding(
      CreateNewDoctorEventRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageTextTextView = Utils.findRequiredViewAsType(source, R.id.itt_item, "field 'imageTextTextView'", ImageTextTextView.class);
  }

  @Override
  public void unbind() {
    CreateNewDoctorEventRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTextTextView = null;
  }
}
