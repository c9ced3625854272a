/*
 * Binds the dialog's message, Cancel and Proceed views from an inflated layout into the fragment's
 * fields, and routes clicks on both buttons to onViewClicked, which tells them apart by view id.
 * unbind reverses this exactly once, clearing the fields and the click listeners.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ConfirmProceedDialogFragment_ViewBinding implements Unbinder {
  private ConfirmProceedDialogFragment target;

  /**
   * Kept so unbind can detach the click listeners set in the constructor.
   */
  private View cancelClickView;
  private View proceedClickView;

  public ConfirmProceedDialogFragment_ViewBinding(final ConfirmProceedDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proceed, "field 'tvProceed' and method 'onViewClicked'");
    target.tvProceed = Utils.castView(view, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
    proceedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmProceedDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvCancel = null;
    target.tvProceed = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    proceedClickView.setOnClickListener(null);
    proceedClickView = null;
  }
}
