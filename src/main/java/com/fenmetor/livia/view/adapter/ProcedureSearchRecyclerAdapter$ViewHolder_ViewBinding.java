/*
 * Binds the title TextView of a ProcedureSearchRecyclerAdapter.ViewHolder to the view with the
 * title id inside the row, and nulls the field again on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ProcedureSearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcedureSearchRecyclerAdapter.ViewHolder target;

  public ProcedureSearchRecyclerAdapter$ViewHolder_ViewBinding(
      ProcedureSearchRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so construction fails if the row has no view with this id or that
    // view is not a TextView.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureSearchRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
