/*
 * Binds an ErrorDialogForFlutterWave to its layout. The update button is found, cast and stored,
 * and its debounced clicks are forwarded to onViewClicked with the clicked view; the message text
 * view is also assigned. unbind clears both fields, detaches the click listener and drops the
 * stored button view, throwing IllegalStateException if the bindings were already cleared.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ErrorDialogForFlutterWave_ViewBinding implements Unbinder {
  private ErrorDialogForFlutterWave target;

  /**
   * A separate reference so unbind can remove the click listener after the dialog's own field is
   * set to null.
   */
  private View btnUpdateView;

  public ErrorDialogForFlutterWave_ViewBinding(final ErrorDialogForFlutterWave target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorDialogForFlutterWave target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.tvMessage = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
