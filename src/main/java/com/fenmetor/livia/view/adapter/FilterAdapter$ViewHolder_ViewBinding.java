/*
 * Binds the checked text view and the attention label of a filter row to FilterAdapter.ViewHolder.
 * Both ids are required, so a row without them fails at holder creation with a message naming the
 * field. unbind clears both references and may run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.appCompatCheckedTextView = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'appCompatCheckedTextView'", AppCompatCheckedTextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'attention'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatCheckedTextView = null;
    target.attention = null;
  }
}
