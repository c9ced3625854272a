/*
 * Binds ProfilePaymentFragment's annotated fields to the views in its layout and sends clicks on
 * three views to the fragment's handler methods. unbind undoes both steps once, clearing the
 * fields and the listeners.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ProfilePaymentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, so a second unbind
   * throws.
   */
  private ProfilePaymentFragment target;

  /**
   * The views that received click listeners are kept so that unbind can remove those listeners.
   */
  private View fabAddView;

  private View vdpsView;

  private View insurancePayoutView;

  /**
   * Each lookup throws if the id is missing from source, and the message names the field or method
   * that needed it. castView also checks the view's type. The click listeners are debounced, so
   * rapid repeated clicks are dropped.
   */
  public ProfilePaymentFragment_ViewBinding(final ProfilePaymentFragment target, View source) {
    this.target = target;

    View view;
    target.mPaymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'mPaymentsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_insurance_payout, "field 'mLlInsurancePayout' and method 'choosePayoutMethod'");
    target.mLlInsurancePayout = Utils.castView(view, R.id.ll_insurance_payout, "field 'mLlInsurancePayout'", LinearLayout.class);
    insurancePayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePayoutMethod();
      }
    });
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vdps, "field 'llVdps' and method 'openVdpsScreen'");
    target.llVdps = Utils.castView(view, R.id.ll_vdps, "field 'llVdps'", LinearLayout.class);
    vdpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVdpsScreen();
      }
    });
    // The divider is stored as a plain View, so no type check is made.
    target.viewDvider = Utils.findRequiredView(source, R.id.view_dvider, "field 'viewDvider'");
    target.llOPtionHolder = Utils.findRequiredViewAsType(source, R.id.ll_option_holder, "field 'llOPtionHolder'", LinearLayout.class);
    target.tvInsurancePayoutSelectedType = Utils.findRequiredViewAsType(source, R.id.tv_insurance_pay_time, "field 'tvInsurancePayoutSelectedType'", TextView.class);
    target.tvVdpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_vdps_status, "field 'tvVdpsStatus'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_view_no_data, "field 'rlNoData'", RelativeLayout.class);
    // fab_add is bound only to the add() handler and is not stored in any field.
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'add'");
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  /**
   * The target is set to null before its fields are cleared, so calling unbind again fails at
   * once.
   */
  @Override
  public void unbind() {
    ProfilePaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentsRecyclerView = null;
    target.mLlInsurancePayout = null;
    target.mRlList = null;
    target.tvNoData = null;
    target.llVdps = null;
    target.viewDvider = null;
    target.llOPtionHolder = null;
    target.tvInsurancePayoutSelectedType = null;
    target.tvVdpsStatus = null;
    target.rlNoData = null;

    insurancePayoutView.setOnClickListener(null);
    insurancePayoutView = null;
    vdpsView.setOnClickListener(null);
    vdpsView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
