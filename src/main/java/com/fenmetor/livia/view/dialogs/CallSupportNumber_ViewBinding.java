/*
 * Binds CallSupportNumber's number list and cancel label and sends cancel taps to onClickCancel;
 * unbind clears both fields and the cancel listener, and may run only once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CallSupportNumber_ViewBinding implements Unbinder {
  private CallSupportNumber target;

  private View cancelView;

  public CallSupportNumber_ViewBinding(CallSupportNumber target, View source) {
    this.target = target;

    View view;
    // Only checks that rv_insurances exists and is a RecyclerView; the list gets no click handler
    // here, because the rows handle their own taps.
    target.rvNumbers = Utils.findRequiredViewAsType(source, R.id.rv_insurances, "field 'rvNumbers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    CallSupportNumber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNumbers = null;
    target.tvCancel = null;

    // Detaching the listener drops its hold on the sheet, so the view no longer keeps it
    // reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
