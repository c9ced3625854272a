/*
 * Binds the cart's RecyclerView and order button, and wires debounced clicks on the order and
 * add-drug buttons to makeOrder and addDrug; unbind releases all of it.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseCartFragment_ViewBinding implements Unbinder {
  private BaseCartFragment target;

  private View viewMakeOrder;

  private View viewAddDrug;

  public BaseCartFragment_ViewBinding(final BaseCartFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    // The order button is looked up once and serves both as the mOrderButton field and as the
    // makeOrder click target.
    view = Utils.findRequiredView(source, R.id.btn_make_order, "field 'mOrderButton' and method 'makeOrder'");
    target.mOrderButton = Utils.castView(view, R.id.btn_make_order, "field 'mOrderButton'", Button.class);
    viewMakeOrder = view;
    // The debouncing listener drops clicks that come too close together before they reach the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.makeOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_drug, "method 'addDrug'");
    viewAddDrug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.addDrug();
      }
    });
  }

  @Override
  public void unbind() {
    final BaseCartFragment target = this.target;
    // A second unbind throws; with no base binding, clearing these fields and listeners is the
    // whole teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mOrderButton = null;

    viewMakeOrder.setOnClickListener(null);
    viewMakeOrder = null;
    viewAddDrug.setOnClickListener(null);
    viewAddDrug = null;
  }
}
