/*
 * Binds ConfirmationPayoutDialog's message view and two buttons from an inflated layout, and sends
 * both clicks to its onViewClicked. unbind later clears those references, and a second unbind call
 * throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ConfirmationPayoutDialog_ViewBinding implements Unbinder {
  private ConfirmationPayoutDialog target;

  private View viewOk;

  private View viewChangePayout;

  public ConfirmationPayoutDialog_ViewBinding(final ConfirmationPayoutDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Both buttons reach the same onViewClicked with the clicked view, so the dialog must tell
    // them apart by id. A layout without this id makes the lookup throw.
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
    ConfirmationPayoutDialog target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewChangePayout.setOnClickListener(null);
    viewChangePayout = null;
  }
}
