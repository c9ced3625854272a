/*
 * Binds the end-call dialog's message text view to its field and sends clicks on the end-call
 * view, through a debounced listener, to the dialog's onViewClicked. unbind clears the field and
 * the listener, and throws when called a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class EndAppointmentDialogCallDuration_ViewBinding implements Unbinder {
  private EndAppointmentDialogCallDuration target;

  private View endCallView;

  public EndAppointmentDialogCallDuration_ViewBinding(
      final EndAppointmentDialogCallDuration target, View view) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.tv_end_call, "method 'onViewClicked'");
    endCallView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // The clicked view is passed on as the method's argument.
            target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind() {
    EndAppointmentDialogCallDuration target = this.target;
    if (target == null)
    {
        throw new IllegalStateException("Bindings already cleared.");
    } else
    {
          // Nulled first, so a repeated unbind reaches the exception above.
          this.target = null;
          target.tvMessage = null;
          // Removing the listener stops a late click from reaching a dialog whose views are gone.
          endCallView.setOnClickListener(null);
          endCallView = null;
      
    }
  }
}
