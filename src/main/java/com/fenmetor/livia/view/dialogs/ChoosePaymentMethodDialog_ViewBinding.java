/*
 * Connects ChoosePaymentMethodDialog to its inflated layout. The constructor stores the insurance
 * list in the dialog's field and routes taps on the self-pay row to onClickSelfPay. unbind undoes
 * both steps. The findRequired helpers throw if an id is missing from the layout.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChoosePaymentMethodDialog_ViewBinding implements Unbinder {
  private ChoosePaymentMethodDialog target;

  private View viewSelfPaidOrder;

  public ChoosePaymentMethodDialog_ViewBinding(final ChoosePaymentMethodDialog target, View source) {
    this.target = target;

    View view;
    target.rvInsurances = Utils.findRequiredViewAsType(source, R.id.rv_insurances, "field 'rvInsurances'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_self_paid_order, "method 'onClickSelfPay'");
    viewSelfPaidOrder = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so
    // one quick double tap cannot report self-pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelfPay();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePaymentMethodDialog target = this.target;
    // Unbinding is one-shot: a second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInsurances = null;

    viewSelfPaidOrder.setOnClickListener(null);
    viewSelfPaidOrder = null;
  }
}
