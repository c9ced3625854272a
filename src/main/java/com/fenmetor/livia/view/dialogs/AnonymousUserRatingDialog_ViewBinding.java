/*
 * Connects the dialog's continue button to AnonymousUserRatingDialog.onViewClicked when
 * constructed, and removes that link in unbind, which may run only once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AnonymousUserRatingDialog_ViewBinding implements Unbinder {
  private AnonymousUserRatingDialog target;

  private View btnContinueView;

  public AnonymousUserRatingDialog_ViewBinding(AnonymousUserRatingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming onViewClicked if the layout has no btn_continue,
    // so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's captured reference to the dialog, so the
    // button no longer keeps it reachable.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
