/*
 * Connects the name, row layout and second name view of a recent-search row to
 * RecentSearchAdapter.ViewHolder, and later clears them. ButterKnife.bind locates it by binary
 * class name plus "_ViewBinding".
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RecentSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentSearchAdapter.ViewHolder target;

  public RecentSearchAdapter$ViewHolder_ViewBinding(RecentSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    target.mLLRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'mLLRow'", LinearLayout.class);
    target.tvTextApiName = Utils.findRequiredViewAsType(source, R.id.tv_item_name_api, "field 'tvTextApiName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentSearchAdapter.ViewHolder target = this.target;
    // A second unbind throws; the first nulls all three fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mLLRow = null;
    target.tvTextApiName = null;
  }
}
