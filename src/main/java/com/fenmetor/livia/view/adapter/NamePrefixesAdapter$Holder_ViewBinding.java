/*
 * Attaches the name-prefix row holder to its single text view by finding it by id in the root
 * view. unbind clears that field and the target, and a second unbind throws IllegalStateException
 * because the target is already null.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NamePrefixesAdapter$Holder_ViewBinding implements Unbinder {
  private NamePrefixesAdapter.Holder target;

  public NamePrefixesAdapter$Holder_ViewBinding(NamePrefixesAdapter.Holder target, View source) {
    this.target = target;

    target.mCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_name_prefix, "field 'mCodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NamePrefixesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeTextView = null;
  }
}
