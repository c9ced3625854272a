/*
 * Wires the three views of a drug list row into a DrugListAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id in the row layout and stores it on the holder.
 * unbind clears those references and may run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugListAdapter.ViewHolder target;

  public DrugListAdapter$ViewHolder_ViewBinding(DrugListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    target.mLLRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'mLLRow'", LinearLayout.class);
    target.tvTextApiName = Utils.findRequiredViewAsType(source, R.id.tv_item_name_api, "field 'tvTextApiName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mLLRow = null;
    target.tvTextApiName = null;
  }
}
