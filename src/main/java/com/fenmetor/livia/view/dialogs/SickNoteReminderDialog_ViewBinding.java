/*
 * Binds the reminder dialog's close image as both a field and a click source, so a tap calls
 * onClickClose(). unbind(), called once, nulls the field and removes the listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SickNoteReminderDialog_ViewBinding implements Unbinder {
  private SickNoteReminderDialog target;

  /**
   * Held only so unbind() can remove the listener it attached.
   */
  private View ivCloseView;

  @UiThread
  public SickNoteReminderDialog_ViewBinding(final SickNoteReminderDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this ID; castView then requires an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing means a rapid double tap calls onClickClose() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SickNoteReminderDialog target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    // Removing the listener releases the anonymous class's reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
