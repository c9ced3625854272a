/*
 * Binds BaseHistoryOrdersFragment's view fields from an inflated layout and clears them again on
 * unbind.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.FilterOrderTypesLayout;

public class BaseHistoryOrdersFragment_ViewBinding implements Unbinder {
  private BaseHistoryOrdersFragment target;

  public BaseHistoryOrdersFragment_ViewBinding(BaseHistoryOrdersFragment target, View source) {
    this.target = target;

    // The refresh layout is optional and may come back null; the other four views are required,
    // and a missing one makes binding fail.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srl_items, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mOrdersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'mOrdersRecyclerView'", RecyclerView.class);
    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterOrderTypesLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.tvOnEmptyList = Utils.findRequiredViewAsType(source, R.id.tv_onEmptyList, "field 'tvOnEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseHistoryOrdersFragment target = this.target;
    // unbind may run once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail fast.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mOrdersRecyclerView = null;
    target.baseFilterLayout = null;
    target.shadowView = null;
    target.tvOnEmptyList = null;
  }
}
