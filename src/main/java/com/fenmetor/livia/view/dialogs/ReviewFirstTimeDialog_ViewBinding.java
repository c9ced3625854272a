/*
 * Attaches the continue button's click to the dialog's onViewClicked; there are no fields to
 * assign. unbind detaches the listener and throws if the bindings were already cleared.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ReviewFirstTimeDialog_ViewBinding implements Unbinder {
  private ReviewFirstTimeDialog target;

  private View continueView;

  @UiThread
  public ReviewFirstTimeDialog_ViewBinding(final ReviewFirstTimeDialog target, View source) {
    this.target = target;

    View view;
    // The view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first call, so a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    continueView.setOnClickListener(null);
    continueView = null;
  }
}
