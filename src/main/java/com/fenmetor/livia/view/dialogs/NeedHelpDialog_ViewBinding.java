/*
 * Connects a NeedHelpDialog to its inflated layout. The constructor looks up two required text
 * views and two buttons by id, stores the text views in the dialog's fields and routes both button
 * clicks to the dialog's single onViewClicked handler. The button views are kept here so unbind
 * can detach their listeners. unbind must run once, after the constructor.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NeedHelpDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws IllegalStateException.
   */
  private NeedHelpDialog target;

  private View viewCancel;

  private View viewProceed;

  public NeedHelpDialog_ViewBinding(NeedHelpDialog target, View source) {
    this.target = target;

    target.tvMessageError = Utils.findRequiredViewAsType(source, R.id.tv_message_error, "field 'tvMessageError'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    // Both buttons pass the clicked view, so onViewClicked has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
    viewProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NeedHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageError = null;
    target.tvMessage = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
