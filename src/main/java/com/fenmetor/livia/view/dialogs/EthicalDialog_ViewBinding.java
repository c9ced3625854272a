/*
 * Connects the continue and learn-more buttons of an EthicalDialog view to the dialog's single
 * onViewClicked(View) handler, and removes that wiring on unbind. Both buttons share one handler,
 * which gets the clicked View and so can tell them apart by its id.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class EthicalDialog_ViewBinding implements Unbinder {
  private EthicalDialog target;

  private View btnContinue;
  private View btnLearnMore;

  public EthicalDialog_ViewBinding(final EthicalDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, and its message names the
    // 'onViewClicked' method, so a missing button fails at bind time instead of staying silently
    // unwired.
    btnContinue = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    btnContinue.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    btnLearnMore = Utils.findRequiredView(source, R.id.btn_learn_more, "method 'onViewClicked'");
    btnLearnMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnContinue.setOnClickListener(null);
    btnContinue = null;
    btnLearnMore.setOnClickListener(null);
    btnLearnMore = null;
  }
}
