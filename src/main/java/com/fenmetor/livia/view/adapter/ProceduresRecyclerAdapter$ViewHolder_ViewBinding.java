/*
 * Fills the title field of a ProceduresRecyclerAdapter$ViewHolder from the row view given at
 * construction. It clears the field on unbind, which may run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ProceduresRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProceduresRecyclerAdapter$ViewHolder target;

  public ProceduresRecyclerAdapter$ViewHolder_ViewBinding(ProceduresRecyclerAdapter$ViewHolder holder, View source) {
    this.target = holder;

    // The field is set through the holder argument, which is the same object stored as target.
    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProceduresRecyclerAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
