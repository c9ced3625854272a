/*
 * Binds a NoPrescriptionDialog to its layout. The constructor stores the message text view in the
 * dialog and attaches debounced click listeners to the close icon, the continue button and the
 * cancel button, each calling its own handler on the dialog. The three clickable views are kept so
 * unbind can remove their listeners. unbind also clears the dialog's field and throws if it is
 * called a second time.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NoPrescriptionDialog_ViewBinding implements Unbinder {
  private NoPrescriptionDialog target;

  private View viewClose;

  private View viewContinue;

  private View viewCancel;

  public NoPrescriptionDialog_ViewBinding(NoPrescriptionDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // handler so a layout change points back to the method it broke.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClickedClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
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
    NoPrescriptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
