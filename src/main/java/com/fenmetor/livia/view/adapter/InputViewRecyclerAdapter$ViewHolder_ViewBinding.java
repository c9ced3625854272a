/*
 * Binds an input-list holder to an input field, a delete icon and an add button, each by id. All
 * three lookups are optional because a button row and an input row each contain only some of these
 * views, so missing ones stay null and the holder checks for null before use. unbind clears the
 * fields once and throws on a repeat call.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class InputViewRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InputViewRecyclerAdapter.ViewHolder target;

  public InputViewRecyclerAdapter$ViewHolder_ViewBinding(InputViewRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.inputLayout = Utils.findOptionalViewAsType(source, R.id.input_layout, "field 'inputLayout'", InputLayout.class);
    target.mDeleteImageView = Utils.findOptionalViewAsType(source, R.id.iv_delete, "field 'mDeleteImageView'", ImageView.class);
    target.buttonAdd = Utils.findOptionalViewAsType(source, R.id.btn_add, "field 'buttonAdd'", Button.class);
  }

  @Override
  public void unbind() {
    InputViewRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail on the null check instead of touching the
    // holder.
    this.target = null;

    target.inputLayout = null;
    target.mDeleteImageView = null;
    target.buttonAdd = null;
  }
}
