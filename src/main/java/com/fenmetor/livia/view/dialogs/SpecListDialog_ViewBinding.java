/*
 * Binds a SpecListDialog to its layout. The constructor fills tvMessage, rvItems and btnContinue
 * from required views and makes a click on btn_continue call onViewClicked; unbind clears those
 * fields and that listener once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SpecListDialog_ViewBinding implements Unbinder {
  private SpecListDialog target;

  /**
   * Kept so unbind can remove the listener from the same button it wired.
   */
  private View viewContinue;

  @UiThread
  public SpecListDialog_ViewBinding(final SpecListDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    // Throws IllegalStateException naming the field and method if btn_continue is missing or not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, since onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecListDialog target = this.target;
    // A second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.rvItems = null;
    target.btnContinue = null;

    // Dropping the listener releases its captured reference to the dialog.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
