/*
 * Attaches DialogForTakeAllFilesAccessPermission's two button handlers to its layout:
 * button_thanks calls onViewClicked and button_ok calls onViewCancel. unbind detaches them once,
 * and a second call throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DialogForTakeAllFilesAccessPermission_ViewBinding implements Unbinder {
  private DialogForTakeAllFilesAccessPermission target;

  private View viewThanks;

  private View viewOk;

  public DialogForTakeAllFilesAccessPermission_ViewBinding(
      final DialogForTakeAllFilesAccessPermission target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the layout lacks the id. No field is assigned because the dialog
    // keeps no view references.
    view = Utils.findRequiredView(source, R.id.button_thanks, "method 'onViewClicked'");
    viewThanks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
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
    // The dialog has no view fields to clear, so the target needs no local copy and is only nulled
    // to mark the bindings cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewThanks.setOnClickListener(null);
    viewThanks = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
