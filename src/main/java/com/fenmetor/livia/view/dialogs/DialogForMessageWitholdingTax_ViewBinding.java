/*
 * Connects DialogForMessageWitholdingTax to its layout by assigning tvMessage and sending clicks
 * on both Cancel and Proceed to onViewClicked, which branches on the clicked view's id. unbind
 * undoes this once, and a second call throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DialogForMessageWitholdingTax_ViewBinding implements Unbinder {
  private DialogForMessageWitholdingTax target;

  private View viewCancel;

  private View viewProceed;

  public DialogForMessageWitholdingTax_ViewBinding(final DialogForMessageWitholdingTax target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Each lookup throws when the layout lacks the id, so the layout must contain tv_message,
    // btn_cancel and btn_proceed.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
    viewProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the dialog's view
    // field is cleared.
    DialogForMessageWitholdingTax target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
