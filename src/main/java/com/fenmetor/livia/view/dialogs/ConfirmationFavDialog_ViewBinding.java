/*
 * Connects ConfirmationFavDialog to its inflated layout. The message view goes to tvMessage, and
 * both buttons go to their fields. Continue is routed to onViewClicked and Cancel to
 * onClickCancel, each through a debouncing listener that drops rapid repeat taps. unbind clears
 * the three fields and both listeners, and it throws if it is called a second time. The required
 * lookups throw if an id is missing or a view has the wrong type.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ConfirmationFavDialog_ViewBinding implements Unbinder {
  private ConfirmationFavDialog target;

  private View viewContinue;

  private View viewCancel;

  public ConfirmationFavDialog_ViewBinding(final ConfirmationFavDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The method name in this description says which handler Continue is bound to: onViewClicked,
    // not onClickCancel.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local variable before the field is nulled, so the dialog's views can still be
    // cleared below.
    ConfirmationFavDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnContinue = null;
    target.btnCancel = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
