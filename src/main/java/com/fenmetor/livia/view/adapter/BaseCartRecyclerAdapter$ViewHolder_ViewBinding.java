/*
 * Binds BaseCartRecyclerAdapter.ViewHolder's drug name text, info button and cancel view, each
 * looked up by id in the row and required to exist, and sets all three fields to null on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseCartRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseCartRecyclerAdapter.ViewHolder target;

  public BaseCartRecyclerAdapter$ViewHolder_ViewBinding(BaseCartRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'mTitleTextView'", TextView.class);
    target.mInfoButton = Utils.findRequiredViewAsType(source, R.id.ib_info, "field 'mInfoButton'", ImageButton.class);
    // ivCancel is taken as a plain View with no type check, so a view of any type with the
    // iv_cancel id is accepted.
    target.ivCancel = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel'");
  }

  @Override
  public void unbind() {
    BaseCartRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mInfoButton = null;
    target.ivCancel = null;
  }
}
