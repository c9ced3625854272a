/*
 * Binds BaseMapFragment's required map container FrameLayout by id, throwing if it is missing or
 * has the wrong type. unbind clears that field, and a second unbind call throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseMapFragment_ViewBinding implements Unbinder {
  /**
   * A null value after unbind makes any repeat unbind call fail.
   */
  private BaseMapFragment target;

  public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
    this.target = target;

    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.fl_map_container, "field 'mMapContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapContainer = null;
  }
}
