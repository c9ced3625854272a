/*
 * Connects ConfirmationExitPaymentPageDialog's two buttons to its onViewClicked. Each button gets
 * a debouncing listener, and the tapped view is passed along so the dialog can switch on its id.
 * No view fields are filled. unbind detaches both listeners and throws if it is called twice.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ConfirmationExitPaymentPageDialog_ViewBinding implements Unbinder {
  private ConfirmationExitPaymentPageDialog target;

  private View viewOk;

  private View viewChangePayout;

  public ConfirmationExitPaymentPageDialog_ViewBinding(
      final ConfirmationExitPaymentPageDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when btn_ok is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_payout, "method 'onViewClicked'");
    viewChangePayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Here unbind clears the target field directly, because there are no dialog fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewChangePayout.setOnClickListener(null);
    viewChangePayout = null;
  }
}
