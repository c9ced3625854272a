/*
 * Binds AddAdapter.ViewHolder's ivBanner to the row's iv_banner view, failing if that view is
 * missing or is not an ImageView, and clears the field on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAdapter.ViewHolder target;

  public AddAdapter$ViewHolder_ViewBinding(AddAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
