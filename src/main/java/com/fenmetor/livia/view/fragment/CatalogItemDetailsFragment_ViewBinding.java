/*
 * Binds the fragment's RecyclerView field to the rv_root view and clears it again on unbind, which
 * may run only once per binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CatalogItemDetailsFragment_ViewBinding implements Unbinder {
  private CatalogItemDetailsFragment target;

  public CatalogItemDetailsFragment_ViewBinding(CatalogItemDetailsFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if rv_root is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatalogItemDetailsFragment target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
