/*
 * Connects MissedCallFragment's rvItems and tvMessage fields to the views with ids rv_items and
 * tv_message under the given root, failing when either is absent or of another type. unbind nulls
 * both fields and the stored target, so calling it twice throws IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MissedCallFragment_ViewBinding implements Unbinder {
  private MissedCallFragment target;

  @UiThread
  public MissedCallFragment_ViewBinding(MissedCallFragment target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissedCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.tvMessage = null;
  }
}
