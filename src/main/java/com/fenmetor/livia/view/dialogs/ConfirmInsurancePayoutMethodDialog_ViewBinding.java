/*
 * Connects ConfirmInsurancePayoutMethodDialog to its inflated layout. The constructor stores both
 * buttons in the dialog's fields. It gives each button a debouncing click listener that calls the
 * shared onViewClicked with the tapped view, and that method tells the buttons apart by id. unbind
 * clears the fields and the listeners. A missing id or a view of the wrong type makes the lookup
 * throw.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ConfirmInsurancePayoutMethodDialog_ViewBinding implements Unbinder {
  private ConfirmInsurancePayoutMethodDialog target;

  private View viewCancel;

  private View viewUpdate;

  public ConfirmInsurancePayoutMethodDialog_ViewBinding(
      final ConfirmInsurancePayoutMethodDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    // castView checks the view is a Button, so a layout change to another widget type fails here
    // at bind time.
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmInsurancePayoutMethodDialog target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnUpdate = null;

    // Removing the click listeners means a button that is still alive can no longer call into the
    // released dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
