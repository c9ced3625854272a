/*
 * Binds DrugItemDetailsFragment's recycler view and root layout from the inflated layout, failing
 * if either id is missing or has the wrong type; unbind nulls both fields so the fragment stops
 * referring to them, and a second call throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugItemDetailsFragment_ViewBinding implements Unbinder {
  private DrugItemDetailsFragment target;

  public DrugItemDetailsFragment_ViewBinding(DrugItemDetailsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_drug_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrugItemDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRoot = null;
  }
}
