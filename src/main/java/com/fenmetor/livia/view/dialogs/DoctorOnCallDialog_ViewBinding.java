/*
 * Connects a DoctorOnCallDialog to its inflated layout. The constructor looks up the message text
 * view and both buttons in the given source view, and routes each button's debounced click to the
 * dialog's onViewClicked with the clicked view. unbind reverses this once: it clears the dialog
 * field, detaches both click listeners and drops the held button views.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorOnCallDialog_ViewBinding implements Unbinder {
  private DoctorOnCallDialog dialog;

  /**
   * Held only so unbind can detach its click listener, since the dialog has no field for this
   * button.
   */
  private View btnGoBack;

  private View btnPayMore;

  public DoctorOnCallDialog_ViewBinding(final DoctorOnCallDialog target, View source) {
    this.dialog = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_go_back, "method 'onViewClicked'");
    btnGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_more, "method 'onViewClicked'");
    btnPayMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorOnCallDialog target = this.dialog;
    // A second unbind fails here because the first call already set dialog to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    target.tvMessage = null;

    btnGoBack.setOnClickListener(null);
    btnGoBack = null;
    btnPayMore.setOnClickListener(null);
    btnPayMore = null;
  }
}
