/*
 * Connects MyInsuranceListFragment to its layout. The constructor fills the list, no-data text,
 * hint and next button fields and routes next clicks to showInsuranceDetails; unbind clears them.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MyInsuranceListFragment_ViewBinding implements Unbinder {
  private MyInsuranceListFragment target;

  private View viewNext;

  public MyInsuranceListFragment_ViewBinding(MyInsuranceListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so all
    // four views must exist.
    target.mInsurancesRv = Utils.findRequiredViewAsType(source, R.id.rv_insurances, "field 'mInsurancesRv'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'showInsuranceDetails'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    // Debounced, so a quick second tap on next is ignored until the first click is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsuranceDetails();
      }
    });
  }

  @Override
  public void unbind() {
    MyInsuranceListFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInsurancesRv = null;
    target.tvNoData = null;
    target.tvHint = null;
    target.btnNext = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
