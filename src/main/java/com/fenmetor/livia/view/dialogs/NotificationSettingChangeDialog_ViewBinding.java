/*
 * Binds a NotificationSettingChangeDialog to its layout by attaching debounced click listeners:
 * button_thanks calls onViewClicked and button_ok calls onViewCancel. No fields of the dialog are
 * set. The two button views are kept here so unbind can remove their listeners.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NotificationSettingChangeDialog_ViewBinding implements Unbinder {
  private NotificationSettingChangeDialog target;

  private View viewOk;

  private View viewThanks;

  public NotificationSettingChangeDialog_ViewBinding(NotificationSettingChangeDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_thanks, "method 'onViewClicked'");
    viewThanks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Required lookup: a layout without button_ok throws here, with a message naming onViewCancel.
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onViewCancel'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewThanks.setOnClickListener(null);
    viewThanks = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
