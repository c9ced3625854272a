/*
 * Connects DeclineMessageDialog to its inflated layout by filling its tvMessage field and making
 * the close icon call onViewClickedClose. unbind clears both, and a second call throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DeclineMessageDialog_ViewBinding implements Unbinder {
  private DeclineMessageDialog target;

  private View viewClose;

  public DeclineMessageDialog_ViewBinding(final DeclineMessageDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The lookup throws when the layout has no such id; the debouncing listener drops repeated
    // taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClickedClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedClose();
      }
    });
  }

  @Override
  public void unbind() {
    DeclineMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    // Removing the listener stops the view from keeping the dialog reachable after unbind.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
