/*
 * Binds six view fields of HistoryPaymentsFragment from the root view in the constructor and
 * clears them in unbind. The swipe refresh layout is looked up with Butter Knife's optional
 * lookup, so a layout without srl_items leaves that field null. The other five use the required
 * lookup, which throws during construction when an id is missing. unbind works once: it nulls the
 * stored target first, so a second call fails the check and throws IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.FilterPayout;

public class HistoryPaymentsFragment_ViewBinding implements Unbinder {
  private HistoryPaymentsFragment target;

  public HistoryPaymentsFragment_ViewBinding(HistoryPaymentsFragment target, View source) {
    this.target = target;

    // Optional lookup: the fragment has to cope with mSwipeRefreshLayout being null when the
    // layout lacks this id.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srl_items, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPaymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'mPaymentsRecyclerView'", RecyclerView.class);
    target.linearCurrentBalance = Utils.findRequiredViewAsType(source, R.id.ll_currentBalance, "field 'linearCurrentBalance'", LinearLayout.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_currentBalance, "field 'tvCurrentBalance'", TextView.class);
    target.tvEmptyPaymentHistory = Utils.findRequiredViewAsType(source, R.id.tv_emptyPaymentHistory, "field 'tvEmptyPaymentHistory'", TextView.class);
    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterPayout.class);
  }

  @Override
  public void unbind() {
    HistoryPaymentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields marks this binding as spent, so any later
    // unbind call hits the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPaymentsRecyclerView = null;
    target.linearCurrentBalance = null;
    target.tvCurrentBalance = null;
    target.tvEmptyPaymentHistory = null;
    target.baseFilterLayout = null;
  }
}
