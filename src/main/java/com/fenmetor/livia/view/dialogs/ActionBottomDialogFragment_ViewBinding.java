/*
 * Fills and clears the three view fields of ActionBottomDialogFragment from an inflated layout.
 * fabAdd and rvPayout are looked up with a type check, while viewDvider is a plain View and needs
 * none. unbind() sets the fields to null and throws IllegalStateException if it runs twice.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ActionBottomDialogFragment_ViewBinding implements Unbinder {
  private ActionBottomDialogFragment target;

  public ActionBottomDialogFragment_ViewBinding(ActionBottomDialogFragment target, View source) {
    this.target = target;

    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAdd'", Button.class);
    target.viewDvider = Utils.findRequiredView(source, R.id.view_dvider, "field 'viewDvider'");
    target.rvPayout = Utils.findRequiredViewAsType(source, R.id.rv_payout, "field 'rvPayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.viewDvider = null;
    target.rvPayout = null;
  }
}
