/*
 * Finds the end-call view in the dialog's layout and sends its clicks to
 * NetworkMessageDialog.onViewClicked through a debouncing listener, which drops rapid repeat
 * clicks. unbind detaches that listener and throws if it is called twice.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NetworkMessageDialog_ViewBinding implements Unbinder {
  private NetworkMessageDialog target;

  private View endCallView;

  public NetworkMessageDialog_ViewBinding(final NetworkMessageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    endCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops later clicks from reaching a dialog that has been unbound.
    endCallView.setOnClickListener(null);
    endCallView = null;
  }
}
