/*
 * Looks up the title TextView of a SmallPharmaciesSearchRecyclerAdapter.ViewHolder, failing when
 * the row lacks it, and nulls that field in unbind(). unbind() throws if the bindings were already
 * cleared.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SmallPharmaciesSearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallPharmaciesSearchRecyclerAdapter.ViewHolder target;

  public SmallPharmaciesSearchRecyclerAdapter$ViewHolder_ViewBinding(
      SmallPharmaciesSearchRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallPharmaciesSearchRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind() hit the exception above.
    this.target = null;

    target.mTitleTextView = null;
  }
}
