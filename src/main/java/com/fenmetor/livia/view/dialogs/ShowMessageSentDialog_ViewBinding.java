/*
 * Binds the message-sent dialog's text view and two buttons from its layout, routes the buttons to
 * the dialog's handlers, and later clears all of this. The constructor fills the dialog's three
 * fields and attaches debouncing listeners: continue calls onViewClicked() and cancel calls
 * onClickCancel(). unbind() may run once after construction; it nulls the fields and detaches both
 * listeners.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ShowMessageSentDialog_ViewBinding implements Unbinder {
  private ShowMessageSentDialog target;

  /**
   * Each button view is kept only so unbind() can remove the listener attached here.
   */
  private View btnContinueView;

  private View btnCancelView;

  @UiThread
  public ShowMessageSentDialog_ViewBinding(final ShowMessageSentDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the ID is absent or has the wrong view
    // type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The shared local view is reassigned here; the continue listener was already attached, so
    // reusing the variable does not affect it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMessageSentDialog target = this.target;
    // After the first unbind() the target is null, so a repeat call throws instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnContinue = null;
    target.btnCancel = null;

    // Detaching the listeners drops the anonymous classes' hold on the target.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
