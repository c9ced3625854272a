/*
 * Binds AppealDialog's message text view and sends clicks on both the cancel and proceed buttons
 * to its onViewClicked, passing the clicked view so the dialog can switch on its id; unbind
 * reverses all of it, once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AppealDialog_ViewBinding implements Unbinder {
  private AppealDialog target;

  private View btnCancelView;

  private View btnProceedView;

  public AppealDialog_ViewBinding(AppealDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that tv_message is a TextView and fails with the field
    // name if it is not.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppealDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    // Each button's listener is detached so the views no longer hold the captured dialog.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
