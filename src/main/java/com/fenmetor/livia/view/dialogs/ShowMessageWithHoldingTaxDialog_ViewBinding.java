/*
 * Connects the withholding-tax dialog's text view and its cancel and proceed buttons. Only the
 * text view is stored in a target field. Both buttons route through debouncing listeners to the
 * one onViewClicked(View), which receives the clicked view and switches on its ID. unbind() runs
 * once after construction; it nulls the text view field and removes both listeners.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ShowMessageWithHoldingTaxDialog_ViewBinding implements Unbinder {
  private ShowMessageWithHoldingTaxDialog target;

  /**
   * The button views are held only for listener removal; the dialog declares no fields for them.
   */
  private View btnCancelView;

  private View btnProceedView;

  @UiThread
  public ShowMessageWithHoldingTaxDialog_ViewBinding(final ShowMessageWithHoldingTaxDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The lookup fails with IllegalStateException if the layout has no view with this ID.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler tell cancel from proceed by ID.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMessageWithHoldingTaxDialog target = this.target;
    // A repeat call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
