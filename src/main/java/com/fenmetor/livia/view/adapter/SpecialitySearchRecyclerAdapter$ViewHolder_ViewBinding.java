/*
 * Binds and releases the one title view of a SpecialitySearchRecyclerAdapter.ViewHolder. The
 * constructor finds tv_title in the row view and stores it in the holder, and unbind clears it.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SpecialitySearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialitySearchRecyclerAdapter.ViewHolder target;

  public SpecialitySearchRecyclerAdapter$ViewHolder_ViewBinding(SpecialitySearchRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_title is missing from source or is not a TextView; the quoted field name goes
    // into that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialitySearchRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
